/*
 * Holds the root layout and one value container per preference list (additional, environment,
 * experience, language and skill) as public final fields for the screen to fill. It also keeps a
 * protected section field, which a concrete binding receives through setSection. The constructor
 * just stores the views it is handed and passes the observed field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.appointment.ShiftObservable;

/**
 * Base of the shift's additional information layout: one value row per preference list
 * (languages, skills, experience, environment, other), filled by the screen, and the section whose
 * lists decide which rows show.
 */
public abstract class HeaderBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final LinearLayout additionalValues;
    public final LinearLayout environmentValues;
    public final LinearLayout experienceValues;
    public final LinearLayout languageValues;
    public final LinearLayout skillValues;
    protected ShiftObservable section;

    protected HeaderBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, LinearLayout additionalValues, LinearLayout environmentValues, LinearLayout experienceValues, LinearLayout languageValues, LinearLayout skillValues) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.additionalValues = additionalValues;
        this.environmentValues = environmentValues;
        this.experienceValues = experienceValues;
        this.languageValues = languageValues;
        this.skillValues = skillValues;
    }

    public abstract void setSection(ShiftObservable section);
}
