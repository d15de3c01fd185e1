/*
 * Keeps a FrameLayout content frame together with two view models: a NameViewModel2 supplied
 * through the abstract setProfile, and a NameViewModel held in mViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import profilename.NameViewModel2;
import com.dorderio.android.ui.profile.name.NameViewModel;

public abstract class NameBinding extends ViewDataBinding {
    public final FrameLayout contentFrame;
    protected NameViewModel2 mModel;
    protected NameViewModel mViewModel;

    public abstract void setProfile(NameViewModel2 model);

    protected NameBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout contentFrame) {
        super(bindingComponent, view, localFieldCount);
        this.contentFrame = contentFrame;
    }
}
