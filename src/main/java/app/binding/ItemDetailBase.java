/*
 * Only passes the root and the observed field count to ViewDataBinding, and keeps the message item
 * in a protected field for a concrete binding to fill.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ui.base.MessageModel;

/**
 * Base of the inline empty-list item: no views of its own, only the message item the subclass
 * binds.
 */
public abstract class ItemDetailBase extends ViewDataBinding {
    protected MessageModel item;

    protected ItemDetailBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
