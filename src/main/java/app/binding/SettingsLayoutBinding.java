/*
 * Exposes the settings layout's title, subtitle and container views as public fields and holds the
 * SettingsViewModel; the constructor stores the views SettingsLayoutBindingImpl takes from its id
 * table.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.settings.SettingsViewModel;

public abstract class SettingsLayoutBinding extends ViewDataBinding {

	// attributes
	public final AppCompatTextView titleText;
	public final FrameLayout container;
	public final AppCompatTextView subtitleText;

	/**
	 * Set through SettingsLayoutBindingImpl.setViewModel and read by its click handlers at the
	 * moment of each click.
	 */
	protected SettingsViewModel viewModel;

	//=====[ Methods ]==============================================================================

	protected SettingsLayoutBinding(Object bindingComponent, View root, int localFieldCount,
									AppCompatTextView titleText, FrameLayout container, AppCompatTextView subtitleText) {
		super(bindingComponent, root, localFieldCount);
		this.titleText = titleText;
		this.container = container;
		this.subtitleText = subtitleText;
	}

}
