/*
 * Holds typed references to the views of a tabbed screen: a header with title and back button, a
 * row of buttons, a list, and a tab strip paired with a pager. A subclass passes each view to the
 * protected constructor, which forwards the binding component, root and local field count to
 * ViewDataBinding and stores the views in public final fields that callers read directly.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorderio.android.ui.chime.ChimeTabbedViewModel;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class ChimeTabbedBinding extends ViewDataBinding {
  @Bindable
  protected ChimeTabbedViewModel viewModel;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final Button fifthButton;

  @NonNull
  public final Button sixthButton;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TabItem firstTabItem;

  @NonNull
  public final TabItem secondTabItem;

  @NonNull
  public final TabItem thirdTabItem;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The arguments arrive in the same order as the fields they fill. Callers must supply non-null
   * views, because each one is stored without a check.
   */
  protected ChimeTabbedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, Button firstButton, Button secondButton, ImageButton backButton,
      Button thirdButton, Button fourthButton, Button fifthButton, Button sixthButton,
      LinearLayout buttonRow, RelativeLayout headerLayout, ConstraintLayout contentLayout,
      FrameLayout tabContainer, RecyclerView listView, TabItem firstTabItem, TabItem secondTabItem,
      TabItem thirdTabItem, TabLayout tabLayout, ViewPager2 viewPager) {
    // Java requires the superclass call first. ViewDataBinding keeps the component and root view,
    // and uses the local field count to size its tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Every final field must be assigned exactly once in this constructor, and the compiler
    // rejects the class if one is skipped.
    this.titleText = titleText;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.backButton = backButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.sixthButton = sixthButton;
    this.buttonRow = buttonRow;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.tabContainer = tabContainer;
    this.listView = listView;
    this.firstTabItem = firstTabItem;
    this.secondTabItem = secondTabItem;
    this.thirdTabItem = thirdTabItem;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
