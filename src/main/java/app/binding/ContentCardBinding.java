/*
 * Abstract data binding that keeps final references to eight card views and a CourseItemModel
 * variable. The constructor passes component, root and len to ViewDataBinding and stores each
 * view, while each subclass supplies setItem to choose which views refresh.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model.CourseItemModel;

/**
 * View references for a course content card. Subclasses bind the CourseItemModel held in
 * viewModel.
 */
public abstract class ContentCardBinding extends ViewDataBinding {
    // views
    public final AppCompatTextView titleText;
    public final ImageView iconImage;
    public final AppCompatTextView dateText;
    public final AppCompatTextView timeText;
    public final LinearLayout groupLayout;
    public final ImageView statusIcon;
    public final AppCompatTextView valueText;
    public final AppCompatTextView actionText;
    // variables
    protected CourseItemModel viewModel;

    /**
     * len reaches ViewDataBinding as the observed local field count. Views are matched to fields
     * only by position, so swapping two arguments of the same type still compiles but binds the
     * wrong view.
     */
    protected ContentCardBinding(Object component, View root, int len, AppCompatTextView titleText, ImageView iconImage, AppCompatTextView dateText, AppCompatTextView timeText, LinearLayout groupLayout, ImageView statusIcon, AppCompatTextView valueText, AppCompatTextView actionText) {
        super(component, root, len);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.dateText = dateText;
        this.timeText = timeText;
        this.groupLayout = groupLayout;
        this.statusIcon = statusIcon;
        this.valueText = valueText;
        this.actionText = actionText;
    }


    /**
     * Each subclass decides which views refresh when the item changes.
     */
    public abstract void setItem(CourseItemModel Item);
}
