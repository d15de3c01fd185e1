/*
 * Holds references to the views of a list screen: a root layout, a container holding the list, an
 * icon image and a title, plus a bindable ComplianceListViewModel slot. The constructor forwards
 * the standard binding arguments to ViewDataBinding, then stores each view in a public final
 * field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderio.android.ui.profile.compliance.list.ComplianceListViewModel;

public abstract class ComplianceListBinding extends ViewDataBinding {
  /**
   * The field is protected and has no setter in this class, so only subclasses or same-package
   * code can fill it. It is null by default.
   */
  @Bindable
  protected ComplianceListViewModel viewModel;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final RecyclerView complianceList;

  @NonNull
  public final AppCompatTextView titleText;

  protected ComplianceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, FrameLayout listContainer, ImageView emptyIcon,
      RecyclerView complianceList, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.listContainer = listContainer;
    this.emptyIcon = emptyIcon;
    this.complianceList = complianceList;
    this.titleText = titleText;
  }
}
