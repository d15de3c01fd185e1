/*
 * Declares the abstract binding for a feedback-style layout. The concrete subclass looks up every
 * view and passes it to the constructor, which stores each one in a public final field so callers
 * can reach views without searching the hierarchy. The layout's two variables sit in protected
 * fields for the subclass's binding code, but only the item model has an abstract setter declared
 * here. contentLayout is itself a binding rather than a view, so its views are reached through it.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.alrora.AlroRaItemViewModel;

import com.dorderio.android.ui.feedback.AlroRaViewModel;
import com.dorderio.android.ui.widget.CScrollView;

public abstract class AlroRaBinding extends ViewDataBinding {

    /**
     * Held for the subclass's binding code; this class declares no setter for it, unlike
     * mFeedbackModel.
     */
    protected AlroRaViewModel mViewModel;
    protected AlroRaItemViewModel mFeedbackModel;
    // views
    public final Button option1Button;
    public final Button option2Button;
    public final Button option3Button;
    public final Button option4Button;
    public final Button option5Button;
    public final ConstraintLayout option1Layout;
    public final ConstraintLayout option2Layout;
    public final ConstraintLayout option3Layout;
    public final ConstraintLayout option4Layout;
    /**
     * A nested binding object rather than a view, so any access to its views goes through this
     * field.
     */
    public final ProfileSummaryBinding contentLayout;
    public final ConstraintLayout footerLayout;
    public final FrameLayout overlayFrame;
    public final ImageView iconImage;
    public final LinearLayout commentsLayout;
    public final LinearLayout tagsLayout;
    public final RecyclerView itemsList;
    public final ConstraintLayout sheetLayout;
    public final CScrollView scrollView;
    public final AppCompatTextView label1Text;
    /**
     * label10Text sits between label1Text and label2Text both here and in the constructor, so the
     * labels are ordered as strings rather than by number; match constructor arguments by
     * position, not by the digit in the name.
     */
    public final AppCompatTextView label10Text;
    public final AppCompatTextView label2Text;
    public final AppCompatTextView label3Text;
    public final AppCompatTextView label4Text;
    public final AppCompatTextView label5Text;
    public final AppCompatTextView label6Text;
    public final AppCompatTextView label7Text;
    public final AppCompatTextView label8Text;
    public final AppCompatTextView label9Text;

    /**
     * Each parameter maps one to one onto the field of the same name, in the same order;
     * localFieldCount goes straight to ViewDataBinding and sets how many observable locals the
     * subclass can track.
     */
    protected AlroRaBinding(Object bindingComponent, View root, int localFieldCount
            , Button option1Button
            , Button option2Button
            , Button option3Button
            , Button option4Button
            , Button option5Button
            , ConstraintLayout option1Layout
            , ConstraintLayout option2Layout
            , ConstraintLayout option3Layout
            , ConstraintLayout option4Layout
            , ProfileSummaryBinding contentLayout
            , ConstraintLayout footerLayout
            , FrameLayout overlayFrame
            , ImageView iconImage
            , LinearLayout commentsLayout
            , LinearLayout tagsLayout
            , RecyclerView itemsList
            , ConstraintLayout sheetLayout
            , CScrollView scrollView
            , AppCompatTextView label1Text
            , AppCompatTextView label10Text
            , AppCompatTextView label2Text
            , AppCompatTextView label3Text
            , AppCompatTextView label4Text
            , AppCompatTextView label5Text
            , AppCompatTextView label6Text
            , AppCompatTextView label7Text
            , AppCompatTextView label8Text
            , AppCompatTextView label9Text
            ) {
        super(bindingComponent, root, localFieldCount);
        this.option1Button = option1Button;
        this.option2Button = option2Button;
        this.option3Button = option3Button;
        this.option4Button = option4Button;
        this.option5Button = option5Button;
        this.option1Layout = option1Layout;
        this.option2Layout = option2Layout;
        this.option3Layout = option3Layout;
        this.option4Layout = option4Layout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.overlayFrame = overlayFrame;
        this.iconImage = iconImage;
        this.commentsLayout = commentsLayout;
        this.tagsLayout = tagsLayout;
        this.itemsList = itemsList;
        this.sheetLayout = sheetLayout;
        this.scrollView = scrollView;
        this.label1Text = label1Text;
        this.label10Text = label10Text;
        this.label2Text = label2Text;
        this.label3Text = label3Text;
        this.label4Text = label4Text;
        this.label5Text = label5Text;
        this.label6Text = label6Text;
        this.label7Text = label7Text;
        this.label8Text = label8Text;
        this.label9Text = label9Text;
    }

    /**
     * Abstract so that each concrete binding decides how a new item model is stored and applied to
     * its views.
     */
    public abstract void setFeedbackModel(AlroRaItemViewModel feedbackModel);
}
