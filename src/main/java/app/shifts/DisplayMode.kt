package app.shifts

/** How the matching shifts are shown: on the map or as a list. */
enum class DisplayMode { MAP, LIST }
