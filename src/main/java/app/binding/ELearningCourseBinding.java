/*
 * Declares the abstract binding for an e-learning course screen. The constructor receives every
 * view the layout exposes and stores each one in a public final field, so callers reach views
 * directly instead of looking them up. Two bound variables are held: a CourseItemViewModel and an
 * ELearningCourseViewModel. Only the course has an abstract setter here, which a concrete subclass
 * implements. Because the view fields are final, a reference taken from one stays the same for the
 * binding's whole lifetime.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorderio.android.ui.landing.elearning.CourseItemViewModel;
import com.dorderio.android.ui.landing.elearning.course.ELearningCourseViewModel;
import com.dorderio.android.ui.widget.CSpinner;
import com.dorderio.android.ui.widget.CustomGauge;

public abstract class ELearningCourseBinding extends ViewDataBinding {

  public final CustomGauge progressGauge;

  public final ConstraintLayout rootLayout;

  public final FrameLayout contentFrame;

  public final FrameLayout emptyFrame;

  public final FrameLayout loadingFrame;

  public final ImageView backImage;

  public final ImageView shareImage;

  public final ImageView menuImage;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final RecyclerView lessonList;

  public final RecyclerView quizList;

  public final RecyclerView resourceList;

  public final CSpinner filterSpinner;

  public final SwipeRefreshLayout refreshLayout;

  public final AppCompatTextView durationText;

  public final AppCompatTextView progressText;

  public final AppCompatTextView scoreText;

  public final AppCompatTextView dateText;

  public final AppCompatTextView authorText;

  public final AppCompatTextView categoryText;

  public final LinearLayout infoRow;

  public final AppCompatTextView levelText;

  public final AppCompatTextView statusText;

  public final AppCompatTextView actionText;

  public final AppCompatTextView detailText;

  public final AppCompatTextView noteText;

  public final AppCompatTextView labelText;

  public final AppCompatTextView hintText;

  public final View divider;

  public final View dividerTop;

  public final View dividerBottom;

  public final View dividerStart;

  public final View dividerEnd;

  /**
   * Course item bound to the layout; it is protected so the concrete subclass that implements
   * setCourse can store and read it.
   */
  protected CourseItemViewModel course;

  /**
   * Screen view model; this class declares no setter for it, so it stays null unless code outside
   * this class assigns it.
   */
  protected ELearningCourseViewModel viewModel;

  /**
   * The views arrive in a fixed parameter order that must match the order the concrete subclass
   * passes them. Many parameters share a type (AppCompatTextView, View, RecyclerView), so swapping
   * two of them still compiles but wires the wrong view to a field.
   */
  protected ELearningCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomGauge progressGauge, ConstraintLayout rootLayout, FrameLayout contentFrame,
      FrameLayout emptyFrame, FrameLayout loadingFrame, ImageView backImage, ImageView shareImage,
      ImageView menuImage, AppCompatTextView titleText, AppCompatTextView subtitleText,
      RecyclerView lessonList, RecyclerView quizList, RecyclerView resourceList,
      CSpinner filterSpinner, SwipeRefreshLayout refreshLayout, AppCompatTextView durationText,
      AppCompatTextView progressText, AppCompatTextView scoreText, AppCompatTextView dateText,
      AppCompatTextView authorText, AppCompatTextView categoryText, LinearLayout infoRow,
      AppCompatTextView levelText, AppCompatTextView statusText, AppCompatTextView actionText,
      AppCompatTextView detailText, AppCompatTextView noteText, AppCompatTextView labelText,
      AppCompatTextView hintText, View divider, View dividerTop, View dividerBottom,
      View dividerStart, View dividerEnd) {
    // The parent constructor runs first with the binding component, the inflated root and the
    // count of observable slots; the view fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressGauge = progressGauge;
    this.rootLayout = rootLayout;
    this.contentFrame = contentFrame;
    this.emptyFrame = emptyFrame;
    this.loadingFrame = loadingFrame;
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.menuImage = menuImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.lessonList = lessonList;
    this.quizList = quizList;
    this.resourceList = resourceList;
    this.filterSpinner = filterSpinner;
    this.refreshLayout = refreshLayout;
    this.durationText = durationText;
    this.progressText = progressText;
    this.scoreText = scoreText;
    this.dateText = dateText;
    this.authorText = authorText;
    this.categoryText = categoryText;
    this.infoRow = infoRow;
    this.levelText = levelText;
    this.statusText = statusText;
    this.actionText = actionText;
    this.detailText = detailText;
    this.noteText = noteText;
    this.labelText = labelText;
    this.hintText = hintText;
    this.divider = divider;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.dividerStart = dividerStart;
    this.dividerEnd = dividerEnd;
  }

  /**
   * Implemented by the concrete binding to store the course item used by the layout.
   */
  public abstract void setCourse(CourseItemViewModel course);

}
