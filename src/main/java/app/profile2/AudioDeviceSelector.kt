/*
 * Picks an audio device for the meeting session: it sorts the list from C() with DeviceComparator,
 * takes the first entry, and passes it to x() only when it differs from the stored selection.
 */
package app.profile2

import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoFacade
import com.amazonaws.services.chime.sdk.meetings.device.MediaDevice

class AudioDeviceSelector(private val audioVideo: AudioVideoFacade) { private var selectedDevice: MediaDevice? = null; fun selectDefaultDevice() { val devices = audioVideo.C(); val sortedDevices = devices.sortedWith(DeviceComparator()); if (sortedDevices.isNotEmpty()) { val device = sortedDevices[0]; if (device != selectedDevice) { audioVideo.x(device); setSelectedDevice(device) } } } fun setSelectedDevice(device: MediaDevice) { selectedDevice = device } }
