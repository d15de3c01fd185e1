package app.shifts

/** Whether a load of the matching shifts has started. */
data class LoadingFlag(val loading: Boolean)
