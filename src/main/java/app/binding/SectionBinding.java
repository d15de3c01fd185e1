/*
 * Abstract binding without view fields. It only holds a MonthHeader variable for subclasses to
 * bind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import sdp.transactions.MonthHeader;

public abstract class SectionBinding extends ViewDataBinding {

    protected MonthHeader dataHolder;

    protected SectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
