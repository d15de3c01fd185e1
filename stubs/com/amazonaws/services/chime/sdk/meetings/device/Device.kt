// Stand-in for the media device types of the Amazon Chime SDK (not served here): c() = label,
// d() = sort order, e() = type.
package com.amazonaws.services.chime.sdk.meetings.device

enum class MediaDeviceType { AUDIO_BUILTIN_SPEAKER, AUDIO_HANDSET, OTHER }

class MediaDevice(private val label: String, private val type: MediaDeviceType, private val order: Int) {
    fun c() = label
    fun d() = order
    fun e() = type
}

interface DeviceChangeObserver {
    /** The list of audio devices changed. */
    fun K(freshAudioDeviceList: List<MediaDevice>)
}
