/*
 * Abstract data-binding base that a concrete subclass extends. The subclass finds the six views
 * and passes them to the constructor. Nothing in this class reads or writes viewModel or
 * feedbackItem; it only declares them.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.alrora.AlroRaListViewModel2;
import com.dorderio.android.ui.feedback.AlroRaListViewModel;

/**
 * Base for the shift feedback layout. It holds the layout's views and two protected variables,
 * viewModel and feedbackItem. The view fields are final and assigned once in the
 * constructor.
 */
public abstract class AlroRaBinding2 extends ViewDataBinding {

    protected AlroRaListViewModel viewModel;
    protected AlroRaListViewModel2 feedbackItem;
    public final FrameLayout rootLayout;

    public final RecyclerView feedbackList;

    public final RecyclerView shiftList;

    public final ScrollView scrollView;

    public final AppCompatTextView headerText;

    public final LinearLayout footerLayout;

    /**
     * Passes the binding component, root view and observed-field count to ViewDataBinding first,
     * as Java requires, then stores each view exactly as passed, with no null check.
     */
    protected AlroRaBinding2(Object bindingComponent, View view, int localFieldCount,
                                    FrameLayout rootLayout, RecyclerView feedbackList, RecyclerView shiftList,
                                    ScrollView scrollView, AppCompatTextView headerText, LinearLayout footerLayout) {
            super(bindingComponent, view, localFieldCount);
            this.rootLayout = rootLayout;
        this.feedbackList = feedbackList;
        this.shiftList = shiftList;
        this.scrollView = scrollView;
        this.headerText = headerText;
        this.footerLayout = footerLayout;
    }
}
