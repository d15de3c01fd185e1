/*
 * ProgressBar whose spinner is tinted with the progressColor resource at construction; setColor
 * can apply a different tint later.
 */
package com.dorderio.android.ui.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.dorderio.android.R;

public class CProgressBar extends ProgressBar {

    public CProgressBar(Context context, AttributeSet attrs) {
        // Passes 0 as defStyleAttr, so no default style attribute is applied.
        this(context, attrs, 0);
    }

    public CProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int color = ContextCompat.getColor(context, R.color.progressColor);
        setColor(color);
    }

    public void setColor(int color) {
        // SRC_IN keeps the drawable's shape and alpha and replaces its colours; without an
        // indeterminate drawable nothing changes, and the determinate progress drawable is never
        // tinted.
        if (getIndeterminateDrawable() != null) {
            getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

}
