package app.feed

/**
 * The kinds of completion card on the feed.
 */
enum class ObserverCallback { ELEARNING, PROFILE }
