/*
 * Receives Firebase push messages, logs each data map, then routes it by its keys and values to
 * one handler on App.dataManager. Location-update requests and HubSpot chat pushes are handled
 * whatever the sign-in state; every other kind is handled only when signed in, and one matching no
 * check is dropped after logging.
 */
package com.dorderio.android.data.fcm

import com.dorderio.android.App
import com.dorderio.android.data.model.NotificationPayload
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.hubspot.mobilesdk.HubspotManager
import com.hubspot.mobilesdk.firebase.PushNotificationChatData

import push.token.PushTokenManager

import timber.log.Timber

class FcmService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Timber.d("PUSH received: %s", remoteMessage.data)
        // Searches the map's whole text form, so the marker may appear in any key or value; this
        // check runs first and wins over all others.
        if (remoteMessage.data.toString().contains("UPDATE_LOCATION_REQUEST")) {
            App.dataManager.handleLocationRequest(remoteMessage.data)
        } else if (HubspotManager.isHubspotNotification(remoteMessage.data)) {
            App.dataManager.handleHubspotChat(PushNotificationChatData(remoteMessage.data))
        } else when {
            App.dataManager.isSignedIn() -> {
                // Only the first matching branch runs, so a payload with both conversationId and
                // message keys only opens the conversation.
                when {
                    remoteMessage.data.containsKey("conversationId") -> {
                        remoteMessage.data["conversationId"]?.let { App.dataManager.openConversation(it) }
                    }
                    // NEW_SHIFT_FEEDBACK is matched as a value under any key.
                    remoteMessage.data.containsKey("shift") || remoteMessage.data.containsKey("shifts") || remoteMessage.data.containsValue(
                        "NEW_SHIFT_FEEDBACK"
                    ) -> App.dataManager.handleShiftNotification(NotificationPayload.getPayload(remoteMessage.data))
                    remoteMessage.data.containsKey("message") -> App.dataManager.handleMessageNotification(
                        NotificationPayload.getPayload(
                            remoteMessage.data
                        )
                    )
                    remoteMessage.data.containsValue("VACCINATION_DOCUMENT_REJECTED") -> App.dataManager.handleVaccinationRejected(
                        NotificationPayload.getPayload(
                            remoteMessage.data
                        )
                    )
                    remoteMessage.data.containsValue("VIRTUAL_TRAINING_REMINDER") -> {
                        App.dataManager.handleTrainingReminder(
                            NotificationPayload.getPayload(
                                remoteMessage.data
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onNewToken(refreshedToken: String) {
        super.onNewToken(refreshedToken)
        // refreshedToken itself is not passed on; fetchToken receives null.
        PushTokenManager.fetchToken(null)
    }

    companion object
}
