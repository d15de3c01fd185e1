/*
 * Wraps one ELearningModule for data binding, deriving its completed, in-progress and
 * attempts-exhausted states from the module's dates and attempt counts. Start clicks go to the
 * listener supplied at construction.
 */
package com.dorderio.android.ui.landing.elearning.course

import androidx.databinding.BaseObservable
import com.dorderio.android.data.model.ELearningModule

class ELearningModuleItem(
    val module: ELearningModule,
    private val listener: ModuleActionListener
) : BaseObservable() {

    interface ModuleActionListener {
        fun onModuleClick(module: ELearningModule)
    }

    fun getDisplayName() = module.displayName
    fun isCompleted() = module.dateCompleted != null
    /**
     * True only for an uncompleted module whose attempt count equals the maximum, e.g. 3 of 3
     * attempts with no completion date.
     */
    fun isAttemptsExhausted(): Boolean =
        module.dateCompleted == null && module.attemptCount == module.maxAttemptCount
    fun isInProgress(): Boolean =
        module.dateStarted != null && module.dateCompleted == null

    fun onStartClick() = listener.onModuleClick(module)
}
