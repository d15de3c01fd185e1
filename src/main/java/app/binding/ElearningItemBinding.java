/*
 * Exposes the views of a course list item layout as public fields and holds the
 * CourseItemViewModel bound to it. The constructor only stores the views handed over by
 * ElearningItemBindingImpl, which decides which mapped view each field receives.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.landing.elearning.CourseItemViewModel;

public abstract class ElearningItemBinding extends ViewDataBinding {

	// attributes
	public final View divider;
	public final ImageView iconFirst;
	public final ImageView iconSecond;
	public final ImageView iconThird;
	public final AppCompatTextView titleText;
	public final AppCompatTextView subtitleText;
	public final AppCompatTextView statusText;

	/**
	 * Set through setElearningItem; a null value leaves the texts empty, hides iconFirst and shows
	 * the default third icon.
	 */
	protected CourseItemViewModel elearningItem;

	//=====[ Methods ]==============================================================================

	protected ElearningItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconFirst, ImageView iconSecond, ImageView iconThird, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView statusText, View divider) {
		super(bindingComponent, root, localFieldCount);
		this.iconFirst = iconFirst;
		this.iconSecond = iconSecond;
		this.iconThird = iconThird;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.statusText = statusText;
		this.divider = divider;
	}
}
