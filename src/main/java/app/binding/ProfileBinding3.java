/*
 * Abstract data-binding base for a profile layout. It keeps final references to a header frame, a
 * circular avatar, two RecyclerViews, a divider and five text views, plus two bindable view-model
 * variables. A subclass supplies the views from the inflated layout through the constructor and
 * implements setProfileDetails.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.ProfileViewModel2;

import com.dorderio.android.ui.profile.ProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBinding3 extends ViewDataBinding {
    public final FrameLayout headerContainer;
    public final CircleImageView avatarView;
    public final RecyclerView sectionList;
    public final RecyclerView itemList;
    public final View dividerView;
    public final AppCompatTextView nameText;
    public final AppCompatTextView emailText;
    public final AppCompatTextView phoneText;
    public final AppCompatTextView addressText;
    public final AppCompatTextView statusText;
    /**
     * Bindable variables that subclass binding code reads; both are null until assigned.
     */
    protected ProfileViewModel2 profileDetails;
    protected ProfileViewModel viewModel;

    protected ProfileBinding3(Object bindingComponent, View root, int localFieldCount, FrameLayout headerContainer, CircleImageView avatarView, RecyclerView sectionList, RecyclerView itemList, View dividerView, AppCompatTextView nameText, AppCompatTextView emailText, AppCompatTextView phoneText, AppCompatTextView addressText, AppCompatTextView statusText) {
        // Runs first, as Java requires, so the root and observed field count are registered before
        // any view reference is stored.
        super(bindingComponent, root, localFieldCount);
        this.headerContainer = headerContainer;
        this.avatarView = avatarView;
        this.sectionList = sectionList;
        this.itemList = itemList;
        this.dividerView = dividerView;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.statusText = statusText;
    }

    /**
     * Abstract so that callers holding only this base type can still set the profile details
     * variable.
     */
    public abstract void setProfileDetails(ProfileViewModel2 profileDetails);
}
