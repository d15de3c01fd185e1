package app.shifts

/** How the matching shifts are grouped: one row per client or the shifts of the selected day. */
enum class ListMode { BY_CLIENT, BY_DAY }
