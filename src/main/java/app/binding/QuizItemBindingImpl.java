/*
 * Binds one quiz answer row to a QuizAnswerItem. A checkbox shows whether the answer is selected
 * and a text view shows its formatted text, with enabled and option state applied through
 * BindingAdapters. Property changes on the item set bits in dirtyFlags, and executeBindings
 * refreshes only the views whose mask contains a set bit. Clicks on the row, the checkbox and the
 * text are all forwarded to the item's onClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;
import app.callback.ClickListenerFactory;
import com.dorderio.android.ui.landing.elearning.quiz.QuizAnswerItem;

public class QuizItemBindingImpl extends QuizItemBinding implements ClickListenerFactory.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Null because every mapped view has a binding expression, so the 3-slot bindings array holds
    // only the root, the checkbox and the question text.
    sViewsWithIds = null;
  }

  private final LinearLayout rootLayout;

  private final CheckBox checkBox;

  private final AppCompatTextView questionText;

  private final android.view.View.OnClickListener checkboxClickListener;

  private final android.view.View.OnClickListener checkClickListener;

  private final android.view.View.OnClickListener rootClickListener;

  /**
   * Bits: 0x1 item replaced or wholly changed, 0x2 selection changed (field 227), 0x4 text changed
   * (field 278), 0x8 full rebind.
   */
  private long dirtyFlags = -1L;

  public QuizItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private QuizItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.checkBox = (CheckBox) bindings[1];
    this.checkBox.setTag(null);
    this.questionText = (AppCompatTextView) bindings[2];
    this.questionText.setTag(null);
    setRootTag(root);
    // listeners
    this.checkboxClickListener = new ClickListenerFactory(this, 2);
    this.checkClickListener = new ClickListenerFactory(this, 3);
    this.rootClickListener = new ClickListenerFactory(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (90 == variableId) {
        setQuizItem((QuizAnswerItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setQuizItem(QuizAnswerItem QuizItem) {
    updateRegistration(0, QuizItem);
    this.quizItem = QuizItem;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(90);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeQuizItem((QuizAnswerItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeQuizItem(QuizAnswerItem QuizItem, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 227) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 278) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are taken and cleared under the lock, so a change that lands during this pass is
      // kept for the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    QuizAnswerItem quizItem = this.quizItem;
    boolean quizItemSelected = false;
    java.lang.String quizItemText = null;

    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xbL) != 0 && quizItem != null) {
                quizItemSelected = quizItem.isSelected();
        }
        if ((dirtyFlags & 0xdL) != 0 && quizItem != null) {
                quizItemText = quizItem.getText();
        }
    }
    // Listeners are attached only on a full rebind (0x8), not on each data change.
    if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(rootClickListener);
            this.checkBox.setOnClickListener(checkboxClickListener);
            this.questionText.setOnClickListener(checkClickListener);
    }
    // Mask 0xb covers 0x1, 0x2 and 0x8, so the check state follows a new item, a selection change
    // or a full rebind; a null item leaves it false, which means unchecked.
    if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, quizItemSelected);
    }
    // Enabled and option state receive the whole item and refresh only when the item is replaced
    // or on a full rebind, not when only the selection or text changes.
    if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setAnswerEnabled(this.checkBox, quizItem);
            BindingAdapters.setOptionState(this.questionText, quizItem);
    }
    if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setFormattedText(this.questionText, quizItemText);
    }
  }
  // callback impls: every clickable part of the row toggles the answer
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // Every case makes the same call, so sourceId only tells which view was tapped; an id other
    // than 1 to 3, or a null item, does nothing.
    switch (sourceId) {
      case 1: {
        QuizAnswerItem quizItem = this.quizItem;
        if (quizItem != null) {
            quizItem.onClick();
        }
        break;
      }
      case 2: {
        QuizAnswerItem quizItem = this.quizItem;
        if (quizItem != null) {
            quizItem.onClick();
        }
        break;
      }
      case 3: {
        QuizAnswerItem quizItem = this.quizItem;
        if (quizItem != null) {
            quizItem.onClick();
        }
        break;
      }
    }
  }
}
