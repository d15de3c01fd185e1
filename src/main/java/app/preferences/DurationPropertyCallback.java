/*
 * Bridges preference changes to the duration widgets: when the observable reports change id 288 or
 * 0, it posts a DurationUpdateRunnable to the activity's UI thread, which reads the fields below
 * to redraw the label and move the seekbar.
 */
package app.preferences;

import android.app.Activity;
import android.widget.TextView;

import androidx.databinding.Observable;

import fi.finlabs.android.lib.widget.crystalrangeseekbar.widgets.CrystalSeekbar;

class DurationPropertyCallback extends Observable.OnPropertyChangedCallback {
    final Activity activity;
    final TextView view;
    final PreferencesObservable preferences;
    final CrystalSeekbar seekbar;

    DurationPropertyCallback(Activity activity, TextView view,
            PreferencesObservable preferencesViewModel, CrystalSeekbar crystalSeekbar) {
        this.activity = activity;
        this.view = view;
        this.preferences = preferencesViewModel;
        this.seekbar = crystalSeekbar;
    }

    @Override
    public void onPropertyChanged(Observable sender, int i) {
        // With no activity there is no UI thread to post to, so the change is dropped.
        if (activity != null) {
            if (i == 288) {
                activity.runOnUiThread(new DurationUpdateRunnable(this));
            } else  if (i == 0) {
                activity.runOnUiThread(new DurationUpdateRunnable(this));
            }
        }
    }
}
