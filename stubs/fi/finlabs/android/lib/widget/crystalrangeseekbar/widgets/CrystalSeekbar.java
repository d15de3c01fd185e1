// Stand-in for CrystalSeekbar of the fi.finlabs crystal-range-seekbar fork (not served here):
// a framework SeekBar (range from android:min/android:max, 0 to 100 by default) with the members
// the app calls (P = set the start value, a = apply it). The value listener hears the user's moves,
// the final value listener the value where a drag ends.
package fi.finlabs.android.lib.widget.crystalrangeseekbar.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import seekbar.SeekbarFinalValueListener;
import seekbar.SeekbarValueListener;

/**
 * The library's CrystalSeekbar is a plain View that draws its own bar and takes float limits from
 * its own attributes or setters. This stub inherits SeekBar's whole-number progress instead, so
 * a() rounds the start value and getSelectedMinValue() only ever returns an int.
 */
public class CrystalSeekbar extends SeekBar {
    private float startValue;
    private SeekbarValueListener valueListener;
    private SeekbarFinalValueListener finalValueListener;

    public CrystalSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && valueListener != null) {
                    valueListener.onValueChanged(getSelectedMinValue());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (finalValueListener != null) {
                    finalValueListener.onFinalValue(getSelectedMinValue());
                }
            }
        });
    }

    public CrystalSeekbar P(float value) {
        startValue = value;
        return this;
    }

    /** Moves the thumb to the start value, rounded to a whole step. */
    public void a() {
        setProgress(Math.round(startValue));
    }

    public Number getSelectedMinValue() {
        return getProgress();
    }

    public void setOnSeekbarChangeListener(SeekbarValueListener listener) {
        valueListener = listener;
    }

    public void setOnSeekbarFinalValueListener(SeekbarFinalValueListener listener) {
        finalValueListener = listener;
    }
}
