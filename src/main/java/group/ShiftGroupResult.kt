package group

import com.dorderio.android.data.remote.response.ShiftResponse

/** Outcome of submitting a group of shift actions: the shifts answered, and whether it was sent or failed. */
data class ShiftGroupResult(val responses: List<ShiftResponse>, val isSent: Boolean, val isFailed: Boolean)
