/*
 * Ordered from silent to verbose; the client logs unless the level is NONE.
 */
package P2

/**
 * Log levels of the in-app content SDK (obfuscated name the app calls), set with AppConfig.p().
 */
enum class p_2 {
    NONE,
    INFO,
    DEBUG
}
