/*
 * Exposes the views of a passcode layout as public fields and holds the PasscodeViewModel bound to
 * it. The constructor takes the views in the order icon, content layout, card, message switcher,
 * title, subtitle and stores each one. The field declarations list them in another order, so a
 * subclass must pass arguments in constructor order, not field order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.passcode.PasscodeViewModel;
import com.dorderio.android.ui.widget.CLinearLayout;

/**
 * Data binding generated class.
 */
public abstract class PasscodeBinding extends ViewDataBinding {

	// views
	public final CLinearLayout cardLayout;
	/**
	 * A TextSwitcher holds two child views and animates between them when its text changes.
	 */
	public final TextSwitcher messageSwitcher;
	public final AppCompatTextView subtitleText;
	public final AppCompatTextView titleText;
	public final ImageView iconView;
	public final LinearLayout contentLayout;

	protected PasscodeViewModel viewModel;

	//=====[ Methods ]==============================================================================

	protected PasscodeBinding(
		final Object bindingComponent,
		final View root,
		final int localFieldCount,
		final ImageView iconView,
		final LinearLayout contentLayout,
		final CLinearLayout cardLayout,
		final TextSwitcher messageSwitcher,
		final AppCompatTextView titleText,
		final AppCompatTextView subtitleText) {
		super(bindingComponent, root, localFieldCount);
		this.iconView = iconView;
		this.contentLayout = contentLayout;
		this.cardLayout = cardLayout;
		this.messageSwitcher = messageSwitcher;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}
}
