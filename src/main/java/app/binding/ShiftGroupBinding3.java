/*
 * Abstract base binding for the shift-group screen. It holds every view a subclass resolves from
 * its layout, plus a ShiftGroupViewModel, a ShiftGroupViewModel2 view state and an ItemPresenter
 * for the subclass to bind. Subclasses hand in the views through the constructor and implement
 * setPresenter and setViewState to fill the presenter and view state.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderio.android.ui.appointment.shiftgroup.ShiftGroupViewModel;
import com.dorderio.android.ui.widget.CScrollView;
import com.dorderio.android.ui.widget.HeaderBackground;

import app.shift.ui.ShiftGroupViewModel2;
import shiftmap.ItemPresenter;

public abstract class ShiftGroupBinding3 extends ViewDataBinding {
    public final ImageView badgeView;
    public final ImageButton backButton;
    public final View bottomDivider;
    public final Button cancelButton;
    public final FrameLayout firstContainer;
    public final LinearLayout footer;
    public final HeaderBackground header;
    public final ImageView iconView;
    public final FrameLayout secondContainer;
    public final CScrollView scrollView;
    /**
     * Three separate bound variables; only mPresenter has a getter here, and the abstract setters
     * are the way to change the presenter and view state.
     */
    protected ShiftGroupViewModel mViewModel;
    protected ShiftGroupViewModel2 mViewState;
    protected ItemPresenter mPresenter;
    public final LinearLayout leftPanel;
    public final FrameLayout thirdContainer;
    public final View dividerView;
    public final LinearLayout rightPanel;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final Button saveButton;
    public final AppCompatTextView titleText;

    /**
     * Argument order differs from field order and is fixed: the first Button becomes saveButton
     * and the second cancelButton. The three FrameLayouts become the first, second and third
     * containers, divider becomes dividerView and the trailing View becomes bottomDivider.
     * Swapping two arguments of the same type would still compile but bind the wrong views.
     */
    protected ShiftGroupBinding3(Object obj, View view, int localFieldCount, Button button, Button button2, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, HeaderBackground headerBackground, View divider, ImageButton imageButton, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, LinearLayout linearLayout2, ConstraintLayout constraintLayout, LinearLayout linearLayout3, RecyclerView recyclerView, CScrollView cScrollView, AppCompatTextView appCompatTextView, View view2) {
        super(obj, view, localFieldCount);
        this.saveButton = button;
        this.cancelButton = button2;
        this.firstContainer = frameLayout;
        this.secondContainer = frameLayout2;
        this.thirdContainer = frameLayout3;
        this.header = headerBackground;
        this.dividerView = divider;
        this.backButton = imageButton;
        this.iconView = imageView;
        this.badgeView = imageView2;
        this.leftPanel = linearLayout;
        this.rightPanel = linearLayout2;
        this.rootLayout = constraintLayout;
        this.footer = linearLayout3;
        this.recyclerView = recyclerView;
        this.scrollView = cScrollView;
        this.titleText = appCompatTextView;
        this.bottomDivider = view2;
    }

    /**
     * Returns mPresenter as the subclass last stored it.
     */
    public ItemPresenter getPresenter() {
        return this.mPresenter;
    }

    public abstract void setPresenter(ItemPresenter itemPresenter);

    /**
     * Takes the ShiftGroupViewModel2 type held in mViewState, not the type of
     * mViewModel.
     */
    public abstract void setViewState(ShiftGroupViewModel2 viewState);
}
