/*
 * AppCompatSpinner that reports a selection even when the already selected position is chosen
 * again. Both setSelection overloads notify the listener themselves in that case, then hand the
 * call to the superclass.
 */
package com.dorderio.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

public class CSpinner extends AppCompatSpinner {

    public CSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setSelection(int position) {
        // Runs before super so it compares against the selection that was current before the call.
        // For example, with position 2 selected, setSelection(2) calls the listener with 2, while
        // setSelection(3) calls nothing here.
        notifyItemSelected(position);
        super.setSelection(position);
    }

    @Override
    public void setSelection(int position, boolean animate) {
        notifyItemSelected(position);
        super.setSelection(position, animate);
    }

    // Selecting the already selected position still notifies the listener
    private void notifyItemSelected(int position) {
        if (position == getSelectedItemPosition()) {
            OnItemSelectedListener listener = getOnItemSelectedListener();
            if (listener != null) {
                // Passes the current selected view and item id, which are the same as the
                // requested position's view and id because the positions match.
                listener.onItemSelected(this, getSelectedView(), position, getSelectedItemId());
            }
        }
    }
}
