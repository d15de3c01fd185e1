/*
 * Abstract binding base for a quiz screen. It holds a RecyclerView, a StatusView and seven text
 * views, plus a protected ELearningQuizViewModel for a subclass to bind. It only stores the
 * references that its subclass passes in.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderio.android.ui.landing.elearning.quiz.ELearningQuizViewModel;
import com.dorderio.android.ui.widget.StatusView;

public abstract class ELearningQuizBinding extends ViewDataBinding {

    // views
    public final AppCompatTextView mTextFive;
    public final AppCompatTextView mTextFour;
    public final AppCompatTextView mTextOne;
    public final AppCompatTextView mTextSeven;
    public final AppCompatTextView mTextSix;
    public final AppCompatTextView mTextThree;
    public final AppCompatTextView mTextTwo;
    public final RecyclerView quizList;
    public final StatusView statusView;
    // data
    protected ELearningQuizViewModel mViewModel;

    /**
     * The int goes straight to ViewDataBinding as its count of observable fields. The view
     * arguments arrive as list, status, then text one to seven, which is not the order of the
     * field declarations, so a subclass must follow this parameter order.
     */
    protected ELearningQuizBinding(Object bindings, View root, int varyBindings
            , RecyclerView quizList
            , StatusView statusView
            , AppCompatTextView mTextOne
            , AppCompatTextView mTextTwo
            , AppCompatTextView mTextThree
            , AppCompatTextView mTextFour
            , AppCompatTextView mTextFive
            , AppCompatTextView mTextSix
            , AppCompatTextView mTextSeven
    ) {
        super(bindings, root, varyBindings);
        this.quizList = quizList;
        this.statusView = statusView;
        this.mTextOne = mTextOne;
        this.mTextTwo = mTextTwo;
        this.mTextThree = mTextThree;
        this.mTextFour = mTextFour;
        this.mTextFive = mTextFive;
        this.mTextSix = mTextSix;
        this.mTextSeven = mTextSeven;
    }

}
