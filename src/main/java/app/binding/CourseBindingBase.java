/*
 * Abstract data-binding base that holds one protected module item for subclasses to bind; the
 * constructor only passes its arguments to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.landing.elearning.course.ELearningModuleItem;

public abstract class CourseBindingBase extends ViewDataBinding {

    protected ELearningModuleItem course;

    protected CourseBindingBase(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
