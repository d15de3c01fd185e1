/*
 * Abstract binding with no view fields, holding only a ProfileItem presenter that subclasses store
 * through setPresenter.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.profile.ProfileItem;

public abstract class PresenterBinding extends ViewDataBinding {

    protected ProfileItem presenter;

    protected PresenterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPresenter(@Nullable ProfileItem presenter);
}
