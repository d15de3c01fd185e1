// Stand-in for DefaultModality/ModalityType of the Amazon Chime SDK (not served here). A content
// share joins as "<attendeeId>#content"; a() gives the base attendee id, b(type) whether the id has
// that modality.
package com.amazonaws.services.chime.sdk.meetings.utils

enum class ModalityType { Content }

class DefaultModality(private val id: String) {
    fun a(): String = id.substringBefore(SEPARATOR)

    fun b(type: ModalityType): Boolean = type == ModalityType.Content && id.endsWith(SEPARATOR + "content")

    private companion object {
        const val SEPARATOR = "#"
    }
}
