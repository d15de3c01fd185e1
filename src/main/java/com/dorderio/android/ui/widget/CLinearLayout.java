/*
 * LinearLayoutCompat whose background is a BackgroundDrawable chosen by a string. The XML
 * attribute backgroundType is read at inflation, and setBackgroundType lets code replace that
 * background later.
 */
package com.dorderio.android.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dorderio.android.R;

public class CLinearLayout extends LinearLayoutCompat {

    public CLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(attrs);
    }

    private void setup(AttributeSet attrs) {
        // attrs is null when the view is built without XML attributes; in that case no background
        // is set here.
        if (attrs != null) {
            TypedArray array = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.CLinearLayout, 0, 0);
            String str;
            try {
                // The string is null when the attribute is absent, and that null still reaches
                // setBackgroundType.
                str = array.getString(R.styleable.CLinearLayout_backgroundType);
            }
            finally {
                // Recycled in finally so the TypedArray is released even if reading fails; the
                // value is already copied into str before recycling.
                array.recycle();
            }
            setBackgroundType(str);
        }
    }

    public void setBackgroundType(String str) {
        // Each call builds a new drawable from the current context and string.
        BackgroundDrawable backgroundDrawable = new BackgroundDrawable(getContext(), str);
        setBackground(backgroundDrawable);
    }

}
