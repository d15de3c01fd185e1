/*
 * Mutable holder of feed data; a fresh instance has empty lists, zero counts and null optional
 * sections.
 */
package com.dorderio.android.data.model

class Feed {
    var vaccinations: List<Vaccination> = emptyList<Vaccination>()
    var inserviceProgress = CompletionProgress(0.0, 1.0)
    var profileProgress = CompletionProgress(0.0, 1.0)
    var eLearningProgress = CompletionProgress(0.0, 1.0)
    var newInvitations = 0
    var paymentSummary: PaymentSummary? = null
    /**
     * Nullable, unlike vaccinations and features, so callers must null-check it.
     */
    var shiftGroups: List<ShiftGroup>? = null
    var shifts: Shifts? = null
    var features: List<String> = emptyList<String>()
    var feedbackCaregiverRecentUnansweredCount = 0
}
