/*
 * On creation it checks that HubspotManager has a portal, makes a fresh chat id, and loads the
 * chat page for that id into a full-screen WebView. In the background it uploads metadata under
 * the same id. Back goes through the page's history first.
 */
package com.hubspot.mobilesdk

import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.hubspot.mobilesdk.errorhandling.NetworkError
import com.hubspot.mobilesdk.firebase.PushNotificationChatData
import com.hubspot.mobilesdk.usecases.CompileAndUploadMetaDataUseCase
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * The chat screen: a web view on the portal's chat page (the thread of a chat push when started
 * with its "hsPushData" extra). Each opening is one chat, whose device metadata is uploaded.
 */
class HubspotWebActivity : ComponentActivity() {
    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val manager = HubspotManager.getInstance(this)
        // Empty when configure never ran or failed; the early return leaves webView unset, which
        // onBackPressed checks.
        if (manager.portalId.isEmpty()) {
            Log.w(TAG, "HubspotManager is not configured; closing the chat")
            finish()
            return
        }
        // Null when the extra is absent or of another type; the general chat page then opens.
        val pushData = intent.getSerializableExtra(PUSH_DATA_EXTRA) as? PushNotificationChatData
        // Made on each onCreate, so a recreated activity starts a new chat.
        val chatId = UUID.randomUUID().toString()
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        webView.loadUrl(manager.chatUrl(chatId, pushData?.threadId))

        // Tied to the activity's lifecycle, so leaving the screen cancels an upload still running;
        // only NetworkError is caught here.
        lifecycleScope.launch {
            try {
                CompileAndUploadMetaDataUseCase(manager, applicationContext).setParameters(chatId).execute()
            } catch (error: NetworkError) {
                Log.w(TAG, "Chat metadata upload failed", error)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (::webView.isInitialized && webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    companion object {
        private const val TAG = "HubspotWebActivity"
        const val PUSH_DATA_EXTRA = "hsPushData"
    }
}
