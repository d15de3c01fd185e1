/*
 * Positions run 0 to 4 in declaration order, matching ordinal.
 */
package app.di

/**
 * The tabs of the landing screen, with their pager position.
 */
enum class LandingTab(val position: Int) {
    FEED(0),
    ELEARNING(1),
    SHIFTS(2),
    CHAT(3),
    PREFERENCES(4)
}
