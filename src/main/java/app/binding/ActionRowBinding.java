/*
 * Declares the abstract binding for an action row. It exposes an error container and an action
 * label as final view references, and holds a BaseViewModel action handler that subclasses assign
 * through setActionHandler.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.widget.CLinearLayout;

import ui.base.BaseViewModel;

public abstract class ActionRowBinding extends ViewDataBinding {

  public final CLinearLayout errorView;

  public final AppCompatTextView actionText;

  protected BaseViewModel actionHandler;

  protected ActionRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CLinearLayout errorView, AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.actionText = actionText;
  }

  public abstract void setActionHandler(BaseViewModel actionHandler);

}
