/*
 * Pairs an isSubmitted flag with a QuizQuestion list, which may be empty.
 */
package com.dorderio.android.data.remote.request

import androidx.annotation.Keep
import com.dorderio.android.data.model.QuizQuestion

@Keep
data class QuizAnswersRequest(
    val isSubmitted: Boolean,
    val questions: List<QuizQuestion>,
)
