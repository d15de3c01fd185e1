/*
 * Base binding for the available-shifts screen. It keeps the action button, list, pull-to-refresh
 * container and tab strip as public fields, and holds the AvailableShiftsViewModel that a subclass
 * assigns and reads when handling clicks.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorderio.android.ui.availableshifts.AvailableShiftsViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class AvailableShiftsBaseBinding
  extends ViewDataBinding {
  public final ImageButton actionButton;
  public final RecyclerView recyclerView;
  public final SwipeRefreshLayout refreshLayout;
  public final TabLayout tabLayout;
  protected AvailableShiftsViewModel viewModel;

  /**
   * Parameters map to fields by position, so a subclass must pass the four views in this order.
   */
  protected AvailableShiftsBaseBinding(Object object, View view, int localFieldCount, ImageButton imageButton, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TabLayout tabLayout) {
    super(object, view, localFieldCount);
    this.actionButton = imageButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
  }
}
