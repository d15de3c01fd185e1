/*
 * NestedScrollView whose touch scrolling can be turned off. When it is off, both intercept and
 * touch handling return false, so drags neither scroll this view nor are taken from its children.
 * Programmatic scroll calls are not blocked.
 */
package com.dorderio.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class CScrollView extends NestedScrollView {

    /**
     * Starts as true, so the view acts as a plain NestedScrollView until
     * setScrollingEnabled(false) is called.
     */
    private boolean scrollingEnabled = true;

    public CScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollingEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        // Not intercepting leaves the gesture with the child views.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollingEnabled) {
            return super.onTouchEvent(ev);
        }
        // Returning false reports the event as unhandled, so the view scrolls no further.
        return false;
    }

    public void setScrollingEnabled(boolean enabled) {
        scrollingEnabled = enabled;
    }

}
