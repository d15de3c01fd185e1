/*
 * Carries one alert flag that cannot change after construction.
 */
package com.dorderio.android.data.event

class ELearningUpdatedEvent(val alert: Boolean) {
}
