/*
 * Runs chat over MQTT with the AWS IoT manager. connect() stores the details and user id, builds
 * the manager once, and subscribes only after the status callback reports Connected. Outgoing
 * messages and read acks are turned into JSON by the shared Gson and published to the publish
 * topic. Arrivals, status changes and unpublished messages all leave the class as EventBus posts.
 * disconnect() drops the manager and the user id.
 */
package app.iot;

import app.adapter.DateTimeTypeAdapter;
import app.converter.DateTimeConverter;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.AWSSessionCredentials;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttNewMessageCallback;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos;
import com.dorderio.android.App;
import com.dorderio.android.data.event.ChatConnectionStatusEvent;
import com.dorderio.android.data.event.ConversationMessageEvent;
import com.dorderio.android.data.model.ConnectDetails;
import com.dorderio.android.data.model.IotReadAck;
import com.dorderio.android.data.model.IotReceivedMessage;
import com.dorderio.android.data.model.IotSentMessage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import timber.log.Timber;

public class IotChatClient implements ChatClient {
    private String currentUserId;
    private ConnectDetails connectDetails;
    private AWSIotMqttManager mqttManager;
    /**
     * Each getter reads connectDetails at call time rather than from a copy. After a repeat
     * connect(), the manager therefore gets the newer keys and token the next time it asks.
     */
    private AWSSessionCredentials sessionCredentials = new AWSSessionCredentials() {
        @Override
        public String c() {
            return IotChatClient.this.connectDetails.getSecretKey();
        }

        @Override
        public String b() {
            return IotChatClient.this.connectDetails.getSessionToken();
        }

        @Override
        public String a() {
            return IotChatClient.this.connectDetails.getAccessKey();
        }
    };
    private AWSCredentialsProvider credentialsProvider = new AWSCredentialsProvider() {
        @Override
        public AWSCredentials getCredentials() {
            return IotChatClient.this.sessionCredentials;
        }
    };
    /**
     * One Gson serves both directions. DateTime fields, such as the UTC timestamp in a read ack,
     * go through the registered adapters.
     */
    private Gson gson = new GsonBuilder().registerTypeAdapter(DateTime.class, new DateTimeTypeAdapter()).registerTypeAdapter(DateTime.class, new DateTimeConverter()).create();

    /**
     * Called from the status callback each time the status becomes Connected, so every
     * reconnection subscribes again. QOS0 means at-most-once delivery, with no redelivery of a
     * lost message.
     */
    private void subscribeToTopics() {
        this.mqttManager.subscribeToTopic(this.connectDetails.getTopics().getSubscribe(), AWSIotMqttQos.QOS0, new AWSIotMqttNewMessageCallback() {
            @Override
            public void onMessageArrived(String topic, byte[] data) {
                String payload;
                try {
                    // If this encoding fails, the trace is printed and an empty payload is parsed
                    // in its place.
                    payload = new String(data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    payload = "";
                }
                Timber.d("onMessageArrived: %s %s", topic, payload);
                IotReceivedMessage received = (IotReceivedMessage) IotChatClient.this.gson.fromJson(payload, IotReceivedMessage.class);
                // Every arrival is wrapped in a ConversationMessageEvent and handed to
                // EventBus.getDefault().post.
                org.greenrobot.eventbus.EventBus.getDefault().post(new ConversationMessageEvent(received));
            }
        });
    }

    /**
     * Wraps the outgoing message in the same event type as arrivals, for the cases where it was
     * not published.
     */
    private void publishLocalMessage(IotSentMessage message) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new ConversationMessageEvent(message));
    }

    @Override
    public void sendMessage(String conversationId, String message, String messageId) {
        IotSentMessage it = new IotSentMessage();
        it.setType("message");
        it.setConversationId(conversationId);
        it.setText(message);
        // A fresh random UUID is made on each call, so sending the same text twice yields two
        // distinct message ids.
        it.setMessageId(UUID.randomUUID().toString());
        // When offline, publishing is skipped and the message is posted locally. When online,
        // publishData runs, and if it throws (including before connect(), while the manager is
        // still null), the failure is logged and the local post runs instead. A successful publish
        // posts nothing locally.
        if (App.requireDataManager().isOnline()) {
            Object[] objArr = new Object[1];
            String json = this.gson.toJson(it);
            objArr[0] = json;
            Timber.d("sendMessage: %s", objArr);
            try {
                this.mqttManager.publishData(json.getBytes(), this.connectDetails.getTopics().getPublish(), AWSIotMqttQos.QOS0);
            } catch (Exception e) {
                Timber.d("sendMessage failed: %s", json);
                publishLocalMessage(it);
            }
        } else {
            publishLocalMessage(it);
        }
    }

    @Override
    public void markAsRead(String conversationId) {
        // Unlike sendMessage, there is no online check and no local fallback here: a failed
        // publish is only logged.
        IotReadAck it = new IotReadAck();
        it.setType("readack");
        it.setConversationId(conversationId);
        it.setTimestamp(DateTime.now(DateTimeZone.UTC));
        String json = this.gson.toJson(it);
        Timber.d("markAsRead: %s", json);
        try {
            this.mqttManager.publishData(json.getBytes(), this.connectDetails.getTopics().getPublish(), AWSIotMqttQos.QOS0);
        } catch (Exception e) {
            Timber.d("markAsRead failed: %s", json);
        }
    }

    @Override
    public void connect(ConnectDetails details, String userId) {
        // Null details are ignored, leaving the stored user id and details as they were.
        if (details != null) {
            this.currentUserId = userId;
            this.connectDetails = details;
            // If a manager already exists, only the user id and details are replaced, and no new
            // connection or subscription starts. Each new manager gets a random UUID as its client
            // id.
            if (this.mqttManager == null) {
                AWSIotMqttManager manager = new AWSIotMqttManager(UUID.randomUUID().toString(), this.connectDetails.getEndpoint());
                this.mqttManager = manager;
                manager.a0(10);
                this.mqttManager.Y(true);
                this.mqttManager.connect(this.credentialsProvider, new AWSIotMqttClientStatusCallback() {
                    @Override
                    public void onStatusChanged(AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus status, Throwable throwable) {
                        Timber.d("status changed: %s", status);
                        // Every status change posts a ChatConnectionStatusEvent whose flag is true
                        // only for Connected. The subscribe request goes out before that post.
                        AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus connected = AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connected;
                        if (status == connected) {
                            subscribeToTopics();
                        }
                        org.greenrobot.eventbus.EventBus.getDefault().post(new ChatConnectionStatusEvent(status == connected, status));
                    }
                });
            }
        }
    }

    @Override
    public void disconnect() {
        AWSIotMqttManager manager = this.mqttManager;
        if (manager != null) {
            // After D(), the manager is dropped so the next connect() builds a new one.
            // connectDetails is kept, and a second call only clears the user id again.
            manager.D();
            this.mqttManager = null;
        }
        this.currentUserId = null;
    }

    @Override
    public String getUserId() {
        // Null before any connect() and after disconnect().
        return this.currentUserId;
    }
}
