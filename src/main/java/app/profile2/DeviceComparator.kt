/*
 * Orders devices with compareValues on each device's d() value, so a null value sorts first.
 */
package app.profile2

import com.amazonaws.services.chime.sdk.meetings.device.MediaDevice
import java.util.Comparator

class DeviceComparator : Comparator<MediaDevice> { override fun compare(p0: MediaDevice?, p1: MediaDevice?): Int { return compareValues(p0!!.d(), p1!!.d()) } }
