/*
 * Holds the ShiftItemViewModel for a shift action layout; ActionItemBindingImpl sets it and reads
 * it on click, and the constructor just forwards to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.shift.viewmodel.ShiftItemViewModel;

public abstract class ActionItemBinding extends ViewDataBinding {

	// attributes
	protected ShiftItemViewModel actionItem;

	//=====[ Methods ]==============================================================================

	protected ActionItemBinding(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}
}
