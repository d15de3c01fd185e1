/*
 * Carries a course id that cannot change after construction.
 */
package com.dorderio.android.data.event

class CourseUpdatedEvent(val courseId: Int) {
}
