/*
 * Binds a document-upload screen to two variables: a VaccinationViewModel presenter, which is
 * observed, and a DocumentUploadViewModel, which receives clicks and is passed on to two included
 * layout bindings. Setters and presenter property callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears that mask under the lock, calls only
 * the presenter getters whose bits are set, and then writes the results into the views in one
 * pass. Click listeners are attached only on the full pass and route by source id to the view
 * model. The included bindings are invalidated, checked for pending work and executed together
 * with this one.
 */
package app.binding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.BindingAdapters;
import app.binding2.TextWithIndex;
import app.callback.ClickListenerFactory;
import com.dorderio.android.R;
import app.di.ResourceIdsGroupD;
import app.routing.FileInfo;
import app.vaccination.VaccinationViewModel;
import com.dorderio.android.ui.documentupload.DocumentUploadViewModel;
import ui.base.BaseViewModel;

/**
 * Each ClickListenerFactory built below carries a source id that comes back through onClick, so
 * the ids chosen in the constructor and the cases in onClick must stay in step.
 */
public class DocumentUploadBinding2 extends DocumentUploadBinding implements ClickListenerFactory.ClickHandler {

    /**
     * The inline-error include sits inside the view at slot 0, the root, and fills slot 21; the
     * button include sits inside the FrameLayout at slot 1 and fills slot 20.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views are found by resource id rather than by binding tag and take slots 22 to 25,
     * after the tagged views and includes, which is why 26 slots are mapped.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final ImageButton mDeleteButton;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final AppCompatImageView mPreviewImage;
    @NonNull
    private final AppCompatTextView mAttachText;
    @NonNull
    private final AppCompatTextView mFileNameText;
    @NonNull
    private final AppCompatTextView mFileSizeText;
    @NonNull
    private final ImageButton mPickButton;
    @NonNull
    private final ImageView mFileIcon;
    @NonNull
    private final AppCompatTextView mStatusText;
    @NonNull
    private final NestedScrollView mScrollView;
    @NonNull
    private final AppCompatTextView mErrorText;
    @NonNull
    private final AppCompatTextView mHintText;
    @NonNull
    private final LinearActionBinding mIncludeInlineError;
    @NonNull
    private final HubspotButtonBinding mIncludeHubspot;
    // listeners
    private final View.OnClickListener mDeleteClickListener;
    private final View.OnClickListener mAttachClickListener;
    private final View.OnClickListener mPickClickListener;
    /**
     * Starting at -1 sets every bit until invalidateAll replaces it. 0x1 marks a new presenter or
     * a whole-object change, 0x2 a new view model, 0x4 to 0x800 single presenter properties, and
     * 0x1000 a full pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[]{"view_inline_error"}, new int[]{21}, new int[]{ResourceIdsGroupD.view_inline_error});
        sIncludes.setIncludes(1, new String[]{"view_hubspot_button"}, new int[]{20}, new int[]{ResourceIdsGroupD.view_hubspot_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.document_upload_container, 22);
        sViewsWithIds.put(R.id.document_upload_barrier, 23);
        sViewsWithIds.put(R.id.document_upload_label, 24);
        sViewsWithIds.put(R.id.document_upload_list, 25);
    }

    public DocumentUploadBinding2(@NonNull DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array indexed by slot; the
        // private constructor then casts each slot to the view type the layout puts there.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private DocumentUploadBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable-registration slot in the base class, the one setPresenter
        // fills with updateRegistration(0, ...).
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[24]
                , (Barrier) bindings[23]
                , (AppCompatImageView) bindings[11]
                , (FrameLayout) bindings[1]
                , (ConstraintLayout) bindings[9]
                , (AppCompatTextView) bindings[14]
                , (RecyclerView) bindings[25]
                , (LinearLayout) bindings[16]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[8]
                , (LinearLayout) bindings[22]
        );
        // Clearing the tags the layout used for lookup leaves these views free to carry ordinary
        // tags at run time.
        this.titleText.setTag(null);
        this.icon.setTag(null);
        this.loadingLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.counterText.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mIncludeInlineError = (LinearActionBinding) bindings[21];
        // Registering each include as contained lets the include follow this binding's lifecycle
        // owner.
        setContainedBinding(this.mIncludeInlineError);
        this.mIncludeHubspot = (HubspotButtonBinding) bindings[20];
        setContainedBinding(this.mIncludeHubspot);
        this.mPreviewImage = (AppCompatImageView) bindings[10];
        this.mPreviewImage.setTag(null);
        this.mAttachText = (AppCompatTextView) bindings[12];
        this.mAttachText.setTag(null);
        this.mDeleteButton = (ImageButton) bindings[13];
        this.mDeleteButton.setTag(null);
        this.mFileNameText = (AppCompatTextView) bindings[17];
        this.mFileNameText.setTag(null);
        this.mFileSizeText = (AppCompatTextView) bindings[18];
        this.mFileSizeText.setTag(null);
        this.mPickButton = (ImageButton) bindings[2];
        this.mPickButton.setTag(null);
        this.mFileIcon = (ImageView) bindings[3];
        this.mFileIcon.setTag(null);
        this.mStatusText = (AppCompatTextView) bindings[4];
        this.mStatusText.setTag(null);
        this.mScrollView = (NestedScrollView) bindings[5];
        this.mScrollView.setTag(null);
        this.mErrorText = (AppCompatTextView) bindings[6];
        this.mErrorText.setTag(null);
        this.mHintText = (AppCompatTextView) bindings[7];
        this.mHintText.setTag(null);
        this.footerLayout.setTag(null);
        this.actionText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        this.mDeleteClickListener = new ClickListenerFactory(this, 2);
        this.mAttachClickListener = new ClickListenerFactory(this, 3);
        this.mPickClickListener = new ClickListenerFactory(this, 1);
        // Marks a full pass, so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    /**
     * Returns true if this binding or either include still has work; the lock guards only this
     * binding's own mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mIncludeHubspot.hasPendingBindings()) {
            return true;
        }
        if (mIncludeInlineError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 0x1000 is in every mask tested in executeBindings, so
            // this single bit makes every block run.
            mDirtyFlags = 0x1000L;
        }
        mIncludeHubspot.invalidateAll();
        mIncludeInlineError.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the presenter registered in setPresenter, is observed; any other
        // slot returns false, so no rebind is requested for it.
        switch (localFieldId) {
            case 0:
                return onChangeViewState((VaccinationViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps each presenter property id to its own bit so that only the views fed by that property
     * are refreshed; id 0 means the whole object changed and sets 0x1, which is in every presenter
     * mask. Example: id 139 sets 0x4, which only mask 0x1005 tests among the single-property
     * masks, so only the type icon is reloaded.
     */
    private boolean onChangeViewState(VaccinationViewModel ViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 139) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 165) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 79) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 61) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 148) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 219) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 149) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 273) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 269) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns false for an unknown id so the caller can tell this layout has no such variable; 90
     * selects the presenter and 299 the view model.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (90 == variableId) {
            setPresenter((VaccinationViewModel) variable);
        } else if (299 == variableId) {
            setViewModel((DocumentUploadViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable VaccinationViewModel Presenter) {
        // Moves the property listener from the previous presenter to this one in slot 0; passing
        // null just drops the old registration.
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies anyone observing this binding that variable 90 changed, then schedules the
        // rebind that the 0x1 bit will drive.
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    /**
     * The view model is not registered for observation: its own property changes never dirty this
     * binding, and only replacing it sets 0x2.
     */
    public void setViewModel(@Nullable DocumentUploadViewModel ViewModel) {
        this.documentViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the mask under the lock means that changes arriving while the views
        // update set bits for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VaccinationViewModel Presenter = this.presenter;
        DocumentUploadViewModel ViewModel = this.documentViewModel;

        // These defaults apply when the presenter is null: null texts, false visibilities and icon
        // resource 0.
        String counterTextPickerImageInfo = null;
        boolean ViewStateSplitScreen = false;
        int pickIcon = 0;
        TextWithIndex fileName = null;
        boolean attachVisible = false;
        String fileType = null;
        boolean fileVisible = false;
        boolean pdfCounter = false;
        String title = null;
        String status = null;
        boolean editOrAdd = false;
        String counterTextPickerInfo = null;
        boolean titleVisible = false;
        String downloadUrl = null;
        boolean form = false;
        boolean ViewStateDropInputs = false;
        boolean showStatus = false;

        // Gathers the preview inputs, the document's content type and its Uri path. Example: with
        // no presenter, or a document without a Uri, downloadUrl stays null.
        if ((dirtyFlags & 0x10c3L) != 0) {
            FileInfo file = null;
            if (Presenter != null) {
                file = Presenter.getDocument();
                fileType = file != null ? file.getContentType() : null;
            }

            Uri fileUri = null;
            if (file != null) {
                fileUri = file.getUri();
            }
            if (fileUri != null) {
                downloadUrl = fileUri.getPath();
            }

            // Every bit of 0x1041 is also in 0x10c3, so this value is always computed on the
            // passes where the delete-button block below runs.
            fileVisible = (dirtyFlags & 0x1041L) != 0 && file != null;
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            if (Presenter != null) {
                pdfCounter = Presenter.isUploadRequired();
            }
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            if (Presenter != null) {
                pickIcon = Presenter.getTypeIconRes();
            }
        }
        if ((dirtyFlags & 0x1001L) != 0) {

            if (Presenter != null) {
                // All five texts take the root view's context for resources and refresh only on
                // 0x1001, which means a new presenter, a whole-object change or a full pass.
                counterTextPickerImageInfo = Presenter.getImageInfoText(this.getRoot().getContext());
                counterTextPickerInfo = Presenter.getTypeLabel(this.getRoot().getContext());
                title = Presenter.getDocumentUploadTitle(this.getRoot().getContext());
                status = Presenter.getSubmissionDateText(this.getRoot().getContext());
                fileName = Presenter.getUploadStatusBadge(this.getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            if (Presenter != null) {
                showStatus = Presenter.isReuploadNeeded();
            }

            // editOrAdd is the inverse of showStatus, so on each pass the content group is shown
            // in the opposite state to the error and hint texts.
            editOrAdd = !showStatus;
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            if (Presenter != null) {
                attachVisible = Presenter.canUpload();
            }
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            if (Presenter != null) {
                ViewStateSplitScreen = Presenter.hasPendingDocument();
            }

        }
        if ((dirtyFlags & 0x1401L) != 0) {

            if (Presenter != null) {
                ViewStateDropInputs = Presenter.isNotValidating();
            }

        }
        if ((dirtyFlags & 0x1801L) != 0) {

            if (Presenter != null) {
                titleVisible = Presenter.isCompleted();
            }

        }
        if ((dirtyFlags & 0x1009L) != 0) {

            if (Presenter != null) {
                form = Presenter.hasComplianceBlocks();
            }
        }

        // the hubspot include only receives the view model while the preview bits are dirty
        DocumentUploadViewModel hubspotViewModel =
                (dirtyFlags & 0x10c3L) != 0 && (dirtyFlags & 0x1002L) != 0 ? ViewModel : null;

        if ((dirtyFlags & 0x1021L) != 0) {

            // attachVisible drives three things together: the icon's visibility, whether the
            // content layout is enabled, and the attach text's visibility.
            BindingAdapters.setVisible(this.icon, attachVisible);

            this.contentLayout.setEnabled(attachVisible);
            BindingAdapters.setVisible(this.mAttachText, attachVisible);
        }

        if ((dirtyFlags & 0x1001L) != 0) {
            TextViewBindingAdapter.setText(this.counterText, counterTextPickerImageInfo);

            // The badge is a TextWithIndex rather than a plain string, so it goes through
            // setTextWithColor instead of setText.
            BindingAdapters.setTextWithColor(this.mFileNameText, fileName);
            // The submission-date text fills both the size label and the hint label, which
            // therefore refresh together.
            TextViewBindingAdapter.setText(this.mFileSizeText, status);

            TextViewBindingAdapter.setText(this.mStatusText, counterTextPickerInfo);
            TextViewBindingAdapter.setText(this.mHintText, status);
            TextViewBindingAdapter.setText(this.statusText, title);
        }

        if ((dirtyFlags & 0x1041L) != 0) {

            BindingAdapters.setVisible(this.mDeleteButton, fileVisible);
        }

        if ((dirtyFlags & 0x1101L) != 0) {

            BindingAdapters.setVisible(this.counterText, pdfCounter);
        }

        if ((dirtyFlags & 0x1201L) != 0) {

            BindingAdapters.setVisible(this.actionText, ViewStateSplitScreen);
        }

        if ((dirtyFlags & 0x1401L) != 0) {

            BindingAdapters.setGroupVisible(this.footerLayout, ViewStateDropInputs);
        }

        if ((dirtyFlags & 0x1801L) != 0) {

            BindingAdapters.setVisible(this.titleText, titleVisible);
        }

        if ((dirtyFlags & 0x1011L) != 0) {

            BindingAdapters.setGroupVisible(this.contentLayout, editOrAdd);
            BindingAdapters.setVisible(this.mErrorText, showStatus);
            BindingAdapters.setVisible(this.mHintText, showStatus);
        }

        if ((dirtyFlags & 0x1005L) != 0) {

            BindingAdapters.setImageRes(this.mFileIcon, pickIcon);
        }

        if ((dirtyFlags & 0x1009L) != 0) {

            BindingAdapters.setGroupVisible(this.mScrollView, form);
        }

        // Listeners are attached only on the full pass; the listener objects are final, so later
        // passes have no need to set them again.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.mDeleteButton.setOnClickListener(mDeleteClickListener);
            this.mPickButton.setOnClickListener(mPickClickListener);
            this.actionText.setOnClickListener(mAttachClickListener);
        }

        // Both includes are handed their view model only when 0x2 or the full bit is set; their
        // own executeBindings below then apply it.
        if ((dirtyFlags & 0x1002L) != 0) {
            this.mIncludeInlineError.setViewModel(ViewModel);
            this.mIncludeHubspot.setViewModel(hubspotViewModel);
        }

        if ((dirtyFlags & 0x10c3L) != 0) {

            // The preview reloads on a new presenter, a new view model, properties 148 or 219, or
            // a full pass, and always receives the path, the type and the view model together.
            BindingAdapters.loadVaccinationImage(this.mPreviewImage, downloadUrl, fileType, ViewModel);
        }
        // The includes run after this binding's own updates, so they see the view models set just
        // above.
        executeBindingsOn(mIncludeHubspot);
        executeBindingsOn(mIncludeInlineError);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Case 1 needs only openDialog from BaseViewModel, so the field is read through
                // that wider type.
                BaseViewModel ViewModel1 = documentViewModel;

                if (ViewModel1 != null) {

                    ViewModel1.openDialog();
                }
                break;
            }
            case 2: {
                DocumentUploadViewModel ViewModel2 = documentViewModel;

                if (ViewModel2 != null) {
                    ViewModel2.clearDocument();
                }
                break;
            }
            case 3: {
                DocumentUploadViewModel ViewModel3 = documentViewModel;

                if (ViewModel3 != null) {
                    ViewModel3.submitDocument();
                }
                break;
            }
        }
    }
}
