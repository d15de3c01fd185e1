/*
 * Three aliases of one repository class; code using any of these names gets the same type.
 */
package repository

/** The meeting screens' repository (app.meeting.MeetingRepository) under the names they use. */
typealias ChimeRepository = app.meeting.MeetingRepository
typealias Repository = app.meeting.MeetingRepository
typealias ClientTypeA = app.meeting.MeetingRepository
