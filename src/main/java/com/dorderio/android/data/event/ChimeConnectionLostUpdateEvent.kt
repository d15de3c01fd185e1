/*
 * Carries a lost flag, stored as nullable Boolean though always constructed non-null.
 */
package com.dorderio.android.data.event

class ChimeConnectionLostUpdateEvent(lost: Boolean) {
    var lost: Boolean? = lost
}
