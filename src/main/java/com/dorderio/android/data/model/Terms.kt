/*
 * Models one terms agreement: its id, a nullable feature that can be reassigned, the terms URL,
 * the current status and the text used to present it.
 */
package com.dorderio.android.data.model

data class Terms(
    val id: Int,
    var feature: TermsFeature?,
    val termsUrl: String,
    val status: TermsStatus,
    val presentation: Presentation
) {

    /**
     * Holds every display string for the terms screen; only negativePrompt may be null.
     */
    class Presentation(
        val title: String,
        val confirmationLabel: String,
        val positiveCheckBox: String,
        val negativeCheckBox: String,
        val body: String,
        val termsLabel: String,
        val buttonLabel: String,
        val negativePrompt: NegativePrompt?
    ) {

        /**
         * Title, body and two button labels for the prompt tied to the negative choice.
         */
        class NegativePrompt(
            val title: String,
            val body: String,
            val positiveButton: String,
            val negativeButton: String
        )
    }
}
