/*
 * Holds an account and an application id, plus a log level that only p changes. apiHost is read
 * anew on each access, so a property set later still applies to clients created after it.
 */
package core

import P2.p_2

/**
 * Settings of the in-app content SDK for one account and application; h_2.a's block configures it.
 */
class AppConfig(val account: String, val applicationId: String) {
    var logLevel: p_2 = p_2.NONE
        private set

    /** Sets the log level (obfuscated name the app calls). */
    fun p(level: p_2) {
        logLevel = level
    }

    /** Names this application's database and preferences. */
    fun databaseId(): String = applicationId

    /**
     * The SDK server: the system property "seldevel.api.url" when set (the server stand-in's
     * address in tests), else the production host.
     */
    val apiHost: String
        get() = System.getProperty("seldevel.api.url") ?: "https://api.seldevel.com/"
}
