/*
 * Carries one mutable mute flag, copied from the constructor's isMuted argument.
 */
package com.dorderio.android.data.event

class ChimeSpeakerMuteEvent(isMuted: Boolean) {
    var mute: Boolean = isMuted
}
