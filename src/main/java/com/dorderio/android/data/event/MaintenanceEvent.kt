/*
 * Carries a body string that cannot change after construction.
 */
package com.dorderio.android.data.event

class MaintenanceEvent(val body: String) {
}
