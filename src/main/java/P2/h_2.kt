/*
 * Builds a client from the application context, so the client never holds an activity, and from an
 * AppConfig of both ids adjusted by the optional block.
 */
package P2

import android.content.Context
import core.AppConfig

/**
 * Entry of the in-app content SDK (obfuscated name the app calls): a() builds the client.
 */
object h_2 {
    @JvmStatic
    fun a(context: Context, accountId: String, applicationId: String, config: AppConfig.() -> Unit = {}): d_2 =
        d_2(context.applicationContext, AppConfig(accountId, applicationId).apply(config))
}
