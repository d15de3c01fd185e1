/*
 * Binds the travel duration seekbar and label to a PreferencesObservable, and tints icons. The
 * seekbar counts half hours, so minutes and slider values convert by a factor of 30.
 * bindDurationSeekbar sets the initial thumb and label, writes dragged values back as minutes,
 * re-places the thumb on release, and keeps a DurationPropertyCallback registered while the
 * seekbar is attached so outside changes to the minutes reach the widgets.
 */
package app.preferences;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import fi.finlabs.android.lib.widget.crystalrangeseekbar.widgets.CrystalSeekbar;

import com.dorderio.android.R;

import seekbar.SeekbarFinalValueListener;
import seekbar.SeekbarValueListener;

public abstract class SeekbarBindings {
    static float getSliderValue(int travelMinutes) {
        return minutesToSlider(travelMinutes);
    }

    static int getMinutesFromSlider(Number value) {
        return sliderToMinutes(value);
    }

    static void bindDurationText(Context context, TextView textView, PreferencesObservable preferencesViewModel) {
        formatDuration(context, textView, preferencesViewModel);
    }

    private static float minutesToSlider(int travelMinutes) {
        // One slider step is half an hour: 90 minutes is 1.5 hours, which gives 3.0.
        return (travelMinutes / 60f) / 0.5f;
    }

    private static void tintImageView(ImageView imageView, ColorStateList color) {
        // Wrapping with DrawableCompat lets the tint apply on older platform versions, and the
        // wrapped drawable must be set back on the view to take effect.
        Drawable[] drawables = {
                imageView.getDrawable(),
        };
        for (Drawable drawable : drawables) {
            // Views with no drawable are left untouched.
            if (drawable != null) {
                drawable = DrawableCompat.wrap(drawable);
                DrawableCompat.setTintList(drawable, color);
                imageView.setImageDrawable(drawable);
            }
        }
    }

    public static void bindDurationSeekbar
            (Activity activity, CrystalSeekbar crystalSeekbar,
             TextView textView, PreferencesObservable preferencesViewModel) {
        // Same conversion as minutesToSlider; for example, 45 minutes gives 1.5.
        crystalSeekbar.P(preferencesViewModel.getTravelMinutes() / 60f / 0.5f).a();
        formatDuration(activity, textView, preferencesViewModel);

        crystalSeekbar.setOnSeekbarChangeListener(new SeekbarValueListener() {
            @Override
            public void onValueChanged(Number value) {
                // Each drag step is stored as whole minutes, which the property callback then
                // shows in the label.
                preferencesViewModel.setTravelMinutes(getMinutesFromSlider(value));
            }
        });

        crystalSeekbar.setOnSeekbarFinalValueListener(new SeekbarFinalValueListener() {
            @Override
            public void onFinalValue(Number value) {
                // On release the thumb is re-placed from the stored minutes, so it lines up with
                // the whole step that sliderToMinutes kept.
                crystalSeekbar.P(getSliderValue(preferencesViewModel.getTravelMinutes())).a();
            }
        });


        final DurationPropertyCallback durationCallback = new DurationPropertyCallback(
                activity,textView, preferencesViewModel, crystalSeekbar);
        // Registered now, re-added on each attach, and removed on detach, so a detached seekbar
        // stops receiving updates.
        preferencesViewModel.addOnPropertyChangedCallback(durationCallback);
        crystalSeekbar.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                preferencesViewModel.addOnPropertyChangedCallback(durationCallback);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                preferencesViewModel.removeOnPropertyChangedCallback(durationCallback);
            }
        });
    }


    /**
     * Tints the three images with the same color state list.
     */
    public static void tintImages(Context context, ImageView imageView1,
                                  ImageView imageView2, ImageView imageView3) {
        final ColorStateList cs = ContextCompat.getColorStateList(context,
                R.color.icon_tint);
        tintImageView(imageView1, cs);
        tintImageView(imageView2, cs);
        tintImageView(imageView3, cs);
    }

    private static int sliderToMinutes(Number value) {
        // The fraction is dropped before scaling: a value of 2.7 becomes 2, which is 60 minutes.
        return (int) (value.intValue() * 0.5f * 60f);
    }

    private static void formatDuration(Context context,
                                       TextView textView,
                                       PreferencesObservable preferencesViewModel) {
        int hours = preferencesViewModel.getTravelMinutes() / 60;
        int minutes = preferencesViewModel.getTravelMinutes() % 60;
        StringBuilder sb = new StringBuilder();
        // For 90 minutes, hours is 1 and minutes is 30, so the text is 1, the hour string, 30 and
        // the minutes string; 120 gives 2 with the hours string, and 0 leaves the label empty.
        if (hours > 0) {
            sb.append(hours);
            sb.append(" ");
            if (hours > 1) {
                sb.append(context.getString(R.string.hours));
            } else {
                sb.append(context.getString(R.string.hour));
            }
        }
        if (minutes > 0) {
            if (sb.length() > 0) {
                sb.append(" ");
            }
            sb.append(minutes);
            sb.append(" ");
            sb.append(context.getString(R.string.minutes));
        }

        textView.setText(sb.toString());
    }

}
