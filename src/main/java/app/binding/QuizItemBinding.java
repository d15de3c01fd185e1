/*
 * Declares an abstract binding with no exposed views, holding a QuizAnswerItem in a protected
 * field that QuizItemBindingImpl sets and reads.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.landing.elearning.quiz.QuizAnswerItem;

public abstract class QuizItemBinding extends ViewDataBinding {

  protected QuizAnswerItem quizItem;

  protected QuizItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
