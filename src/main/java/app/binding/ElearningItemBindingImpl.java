/*
 * Binds a CourseItemViewModel to a course list item: text views, two status icons and a root click
 * that calls onClick on the item. Each observed property of the item has its own bit in
 * mDirtyFlags, set by mObj, plus bit 0x1 for the whole item and 0x100 for invalidateAll.
 * executeBindings takes and clears the flags, calls only the getters whose masks intersect them,
 * derives visibility and the third icon, and pushes each result only to the views whose mask
 * matched.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickListenerFactory;
import app.binding2.BindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;
import com.dorderio.android.R;

import com.dorderio.android.ui.landing.elearning.CourseItemViewModel;

public class ElearningItemBindingImpl extends ElearningItemBinding implements ClickListenerFactory.ClickHandler {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Views reached by id only: iconSecond goes to slot 8 and divider to slot 9, and neither has
	 * its tag cleared in the constructor.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.iconSecond, 8);
		sViewsWithIds.put(R.id.divider, 9);
	}

	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	private final View.OnClickListener mCallback1;
	private final androidx.appcompat.widget.AppCompatTextView mboundView6;
	private final androidx.appcompat.widget.AppCompatTextView mboundView7;

	private long mDirtyFlags = -1;

	public ElearningItemBindingImpl(
		final DataBindingComponent bindingComponent,
		final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}

	private ElearningItemBindingImpl(
		final DataBindingComponent bindingComponent,
		final View root,
		final Object[] bindings) {
		// The base constructor takes the views in its own order, so slot 1 becomes iconThird, slot
		// 2 statusText and slot 4 iconFirst.
		super(
			bindingComponent,
			root,
			1,
			(ImageView) bindings[4],
			(ImageView) bindings[8],
			(ImageView) bindings[1],
			(AppCompatTextView) bindings[3],
			(AppCompatTextView) bindings[5],
			(AppCompatTextView) bindings[2],
			(View) bindings[9]);
		iconFirst.setTag(null);
		iconThird.setTag(null);
		mboundView0 = (ConstraintLayout) bindings[0];
		mboundView0.setTag(null);
		mboundView6 = (AppCompatTextView) bindings[6];
		mboundView6.setTag(null);
		mboundView7 = (AppCompatTextView) bindings[7];
		mboundView7.setTag(null);
		titleText.setTag(null);
		subtitleText.setTag(null);
		statusText.setTag(null);
		setRootTag(root);
		// listeners
		mCallback1 = new ClickListenerFactory(this, 1);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x100 is part of every mask in executeBindings, so this one bit refreshes all views
			// and attaches the root listener.
			mDirtyFlags = 0x100L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(
		final int localFieldId,
		final Object object,
		final int fieldId) {
		return switch (localFieldId) {
			case 0 -> mObj(((CourseItemViewModel) object), fieldId);
			default -> false;
		};
	}

	@Override
	public boolean setVariable(final int variableId, final Object variable) {
		boolean variableSet = true;
		// 90: item variable id
		if (90 == variableId) {
			setElearningItem((CourseItemViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	//=====[ Binding Implementation ]===============================================================

	private boolean mObj(
		final CourseItemViewModel elearningItem,
		final int fieldId) {

		// each observed property id marks its own dirty bit
		if (fieldId == 0) {
			// Field id 0 sets the same bit as setElearningItem; 0x1 is in every mask except the
			// lone 0x100, so every getter is read again.
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		} else if (fieldId == 265) {
			synchronized (this) {
				// Ids 265 and 79 (bits 0x2, 0x4) feed only the started check and so the third
				// icon; 181 (0x8) feeds courseName, 89 (0x10) curriculumText, 123 and 255 (0x20,
				// 0x40) the due-soon check, and 99 (0x80) courseDescription.
				mDirtyFlags |= 0x2L;
			}
			return true;
		} else if (fieldId == 79) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		} else if (fieldId == 181) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		} else if (fieldId == 89) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		} else if (fieldId == 123) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		} else if (fieldId == 255) {
			synchronized (this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		} else if (fieldId == 99) {
			synchronized (this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		// Unknown ids return false, which tells ViewDataBinding no rebind is needed.
		return false;
	}

	@Override
	public final void onClick(final int sourceId, final View callbackArg_0) {
		// localize variables for thread safety
		CourseItemViewModel elearningItem = this.elearningItem;

		if (elearningItem != null) {
			elearningItem.onClick();
		}
	}

	public void setElearningItem(
		final CourseItemViewModel elearningItem) {
		updateRegistration(0, elearningItem);
		this.elearningItem = elearningItem;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(90);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		CourseItemViewModel elearningItem = this.elearningItem;
		Drawable iconThirdDrawable = null;
		boolean inProgress = false;
		String curriculumText;
		String completionText;
		String courseDescription;
		boolean isDueSoon;
		String courseName;
		boolean started;
		// 0x1ff covers bits 0x1 through 0x100; if none is set every value falls to null or false,
		// and every view update below is skipped as well.
		if ((dirtyFlags & 0x1ffL) != 0) {
			curriculumText = (dirtyFlags & 0x111L) != 0 && elearningItem != null ? elearningItem.getCurriculumText() : null;
			// The completion text needs a Context, taken from the root view.
			completionText = (dirtyFlags & 0x101L) != 0 && elearningItem != null ? elearningItem.getCompletionText(getRoot().getContext()) : null;
			if ((dirtyFlags & 0x161L) != 0) {
				if (elearningItem != null) {
					isDueSoon = elearningItem.isDueSoon();
				} else {
					isDueSoon = false;
				}
				if ((dirtyFlags & 0x161L) != 0) {
					if (isDueSoon) {
						// Bit 0x400 or 0x200 records which branch the due-soon test took; 0x200
						// later allows isSignatureRequired to be read.
						dirtyFlags |= 0x400L;
					} else {
						dirtyFlags |= 0x200L;
					}
				}
			} else {
				isDueSoon = false;
			}
			if ((dirtyFlags & 0x181L) != 0 && elearningItem != null) {
				courseDescription = elearningItem.getCourseDescription();
			} else {
				courseDescription = null;
			}
			if ((dirtyFlags & 0x107L) != 0) {
				if (elearningItem != null) {
					started = elearningItem.isStarted();
				} else {
					started = false;
				}
				if ((dirtyFlags & 0x107L) != 0) {
					if (started) {
						// Bit 0x1000 (started) later allows isCompleted to be read; 0x800 marks
						// not started.
						dirtyFlags |= 0x1000L;
					} else {
						dirtyFlags |= 0x800L;
					}
				}
			} else {
				started = false;
			}
			if ((dirtyFlags & 0x109L) != 0 && elearningItem != null) {
				courseName = elearningItem.getCourseName();
			} else {
				courseName = null;
			}
		} else {
			curriculumText = null;
			courseDescription = null;
			completionText = null;
			courseName = null;
			isDueSoon = false;
			started = false;
		}
		// Starts true so a due-soon item keeps the icon visible without calling
		// isSignatureRequired; otherwise it takes that value, giving isDueSoon OR
		// signatureRequired. Example: not due soon but signature required gives true.
		boolean isDueSoonOrSignatureRequired = true;
		// isCompleted is only called for a started item.
		boolean notCompleted = (dirtyFlags & 0x1000L) != 0 ? !(elearningItem != null ? elearningItem.isCompleted() : false) : false;
		boolean signatureRequired = (dirtyFlags & 0x200L) != 0 && elearningItem != null ? elearningItem.isSignatureRequired() : false;
		if ((dirtyFlags & 0x161L) != 0) {
			if (!isDueSoon) {
				isDueSoonOrSignatureRequired = signatureRequired;
			}
		} else {
			isDueSoonOrSignatureRequired = false;
		}
		if ((dirtyFlags & 0x107L) != 0) {
			if (started) {
				inProgress = notCompleted;
			}
			if ((dirtyFlags & 0x107L) != 0) {
				dirtyFlags |= inProgress ? 0x4000L : 0x2000L;
			}
			// Example: started and not completed gives icCourseInProgress; not started, or started
			// and completed, gives icCourseDefault.
			iconThirdDrawable = AppCompatResources.getDrawable(iconThird.getContext(), inProgress ? R.drawable.icCourseInProgress : R.drawable.icCourseDefault);
		}
		if ((dirtyFlags & 0x161L) != 0) {
			BindingAdapters.setVisible(this.iconFirst, isDueSoonOrSignatureRequired);
		}
		if ((dirtyFlags & 0x107L) != 0) {
			ImageViewBindingAdapter.setImageDrawable(this.iconThird, iconThirdDrawable);
		}
		// Only invalidateAll sets 0x100, so the root listener and the fixed label text are set
		// once per full refresh.
		if ((dirtyFlags & 0x100L) != 0) {
			this.mboundView0.setOnClickListener(mCallback1);
			TextViewBindingAdapter.setText(this.mboundView7, mboundView7.getResources().getString(R.string.elearningLabel));
		}
		if ((dirtyFlags & 0x101L) != 0) {
			TextViewBindingAdapter.setText(this.mboundView6, completionText);
		}
		// The label's visibility follows bit 0x20 but not 0x40, while iconFirst watches both
		// due-soon bits.
		if ((dirtyFlags & 0x121L) != 0) {
			BindingAdapters.setVisible(this.mboundView7, isDueSoon);
		}
		if ((dirtyFlags & 0x111L) != 0) {
			TextViewBindingAdapter.setText(this.titleText, curriculumText);
		}
		if ((dirtyFlags & 0x181L) != 0) {
			TextViewBindingAdapter.setText(this.subtitleText, courseDescription);
		}
		if ((dirtyFlags & 0x109L) != 0) {
			TextViewBindingAdapter.setText(this.statusText, courseName);
		}
	}
}
