/*
 * Stand-in for the AWS Android SDK's AWSIotMqttManager (aws-android-sdk-iot), not served here. It
 * speaks plain MQTT through Eclipse Paho to the endpoint (tcp://host:port, or host for
 * ssl://host:8883), with the access key and secret key as user name and password, and reports
 * the connection states the app reads.
 */
package com.amazonaws.mobileconnectors.iot;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AWSCredentialsProvider;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

import data.store.KeyValueStore;

public class AWSIotMqttManager {
    private final String clientId;
    private final String endpoint;
    private final Map<String, AWSIotMqttNewMessageCallback> topics = new ConcurrentHashMap<>();
    private int keepAliveSeconds = 60;
    private boolean autoReconnect;
    private MqttAsyncClient client;

    public AWSIotMqttManager(String clientId, String endpoint) {
        this.clientId = clientId;
        this.endpoint = endpoint.contains("://") ? endpoint : "ssl://" + endpoint + ":8883";
    }

    /** Keep-alive interval in seconds. */
    public void a0(int seconds) {
        keepAliveSeconds = seconds;
    }

    /** Reconnect by itself after a lost connection. */
    public void Y(boolean enabled) {
        autoReconnect = enabled;
    }

    public void connect(AWSCredentialsProvider provider, final AWSIotMqttClientStatusCallback status) {
        status.onStatusChanged(AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connecting, null);
        try {
            client = new MqttAsyncClient(endpoint, clientId, new KeyValueStore());
            client.setCallback(new MqttCallbackExtended() {
                @Override
                public void connectComplete(boolean reconnect, String serverURI) {
                    status.onStatusChanged(AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connected, null);
                }

                @Override
                public void connectionLost(Throwable cause) {
                    status.onStatusChanged(autoReconnect ? AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Reconnecting
                            : AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.ConnectionLost, cause);
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    // The lookup uses the exact topic the message arrived on, so a subscription
                    // made with + or # wildcards never gets its messages here, whereas the AWS SDK
                    // matches incoming topics against wildcard filters.
                    AWSIotMqttNewMessageCallback callback = topics.get(topic);
                    if (callback != null) callback.onMessageArrived(topic, message.getPayload());
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                }
            });
            AWSCredentials credentials = provider.getCredentials();
            MqttConnectOptions options = new MqttConnectOptions();
            // Only the access key and secret key are sent, as user name and password, and a
            // session token from session credentials is never read, while the AWS SDK signs its
            // WebSocket connection with all three.
            options.setUserName(credentials.a());
            options.setPassword(credentials.c().toCharArray());
            options.setKeepAliveInterval(keepAliveSeconds);
            options.setAutomaticReconnect(autoReconnect);
            client.connect(options, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken token) {
                }

                @Override
                public void onFailure(IMqttToken token, Throwable e) {
                    status.onStatusChanged(AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.ConnectionLost, e);
                }
            });
        } catch (MqttException | RuntimeException e) {
            status.onStatusChanged(AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.ConnectionLost, e);
        }
    }

    public void subscribeToTopic(String topic, AWSIotMqttQos qos, AWSIotMqttNewMessageCallback callback) {
        topics.put(topic, callback);
        try {
            client.subscribe(topic, qos.ordinal());
        } catch (MqttException e) {
            throw new IllegalStateException(e);
        }
    }

    public void publishData(byte[] data, String topic, AWSIotMqttQos qos) {
        try {
            client.publish(topic, data, qos.ordinal(), false);
        } catch (MqttException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Disconnects and releases the client. */
    public void D() {
        try {
            if (client != null && client.isConnected()) client.disconnect();
            if (client != null) client.close();
        } catch (MqttException ignored) {
            // Already gone.
        }
        client = null;
    }
}
