/*
 * Holds direct references to the views of a document upload layout: title, subtitle, status,
 * counter and action texts, an icon, a document list, loading, content, bottom and footer
 * containers and a constraint barrier, so callers reach them without lookups. Two view models are
 * kept as protected fields for a concrete subclass to bind, and only the presenter has an abstract
 * setter here. The base ViewDataBinding constructor receives the binding component, root view and
 * number of observed local fields before any view field is assigned.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vaccination.VaccinationViewModel;
import com.dorderio.android.ui.documentupload.DocumentUploadViewModel;

public abstract class DocumentUploadBinding extends ViewDataBinding {
    public final AppCompatTextView actionText;

    public final LinearLayout bottomLayout;

    public final Barrier barrier;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView counterText;

    public final RecyclerView documentList;

    public final LinearLayout footerLayout;

    public final AppCompatImageView icon;

    public final FrameLayout loadingLayout;

    public final AppCompatTextView statusText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    /**
     * Stays null until a subclass stores a value through setPresenter.
     */
    protected VaccinationViewModel presenter;

    /**
     * No setter is declared for this field here, so it stays null unless a subclass assigns it.
     */
    protected DocumentUploadViewModel documentViewModel;

    /**
     * Arguments arrive in a different order from the field declarations, and several share the
     * AppCompatTextView or LinearLayout type, so swapping two of them still compiles but binds the
     * wrong view.
     */
    protected DocumentUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView actionText, AppCompatTextView counterText, Barrier barrier, AppCompatImageView icon, FrameLayout loadingLayout, ConstraintLayout contentLayout, AppCompatTextView statusText, RecyclerView documentList, LinearLayout bottomLayout, AppCompatTextView subtitleText, AppCompatTextView titleText, LinearLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.bottomLayout = bottomLayout;
        this.barrier = barrier;
        this.contentLayout = contentLayout;
        this.counterText = counterText;
        this.documentList = documentList;
        this.footerLayout = footerLayout;
        this.icon = icon;
        this.loadingLayout = loadingLayout;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setPresenter(VaccinationViewModel presenter);
}
