// Stand-in for com.amazonaws.mobileconnectors.iot.AWSIotMqttManager of the AWS IoT SDK (not served
// here), with the members the app calls (a0 = keep-alive seconds, Y = automatic reconnect,
// D = disconnect are its minified names). It hands on to the served Eclipse Paho MQTT v3 client.
package com.amazonaws.mobileconnectors.iot;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.util.Timer;
import java.util.TimerTask;

public class AWSIotMqttManager {
    private final String clientId;
    private final String serverUri;
    private int keepAliveSeconds = 60;
    private boolean autoReconnect;
    private MqttAsyncClient client;
    private Timer retryTimer;

    public AWSIotMqttManager(String clientId, String endpoint) {
        this.clientId = clientId;
        this.serverUri = serverUri(endpoint);
    }

    /**
     * The real client reaches AWS IoT with MQTT over a signed WebSocket (wss://host/mqtt) or over
     * TLS to a bare IoT host name. Here the broker is a plain MQTT broker (the backend stand-in
     * hands out a local mosquitto at tcp://127.0.0.1:1883), so tcp:// and ssl:// URIs are used as
     * given and any other endpoint (bare host, host:port, ws:// or wss:// URL) becomes
     * tcp://host:1883, plain MQTT on the standard port of the same host.
     */
    static String serverUri(String endpoint) {
        if (endpoint.startsWith("tcp://") || endpoint.startsWith("ssl://")) {
            return endpoint;
        }
        String host = endpoint.replaceFirst("^[A-Za-z]+://", "").replaceFirst("[:/].*$", "");
        return "tcp://" + host + ":1883";
    }

    public void a0(int seconds) {
        keepAliveSeconds = seconds;
    }

    public void Y(boolean enabled) {
        autoReconnect = enabled;
    }

    /**
     * Reports Connecting, then Connected or ConnectionLost; a lost connection reports Reconnecting
     * (and Connected again) when automatic reconnect is on, and a failed first attempt is then
     * retried every two seconds. The credentials go to the broker as user name and password.
     */
    public void connect(AWSCredentialsProvider provider, AWSIotMqttClientStatusCallback callback) {
        MqttConnectOptions options = new MqttConnectOptions();
        options.setKeepAliveInterval(keepAliveSeconds);
        options.setAutomaticReconnect(autoReconnect);
        options.setCleanSession(true);
        AWSCredentials credentials = provider.getCredentials();
        if (credentials != null && credentials.a() != null && credentials.c() != null) {
            options.setUserName(credentials.a());
            options.setPassword(credentials.c().toCharArray());
        }
        MqttAsyncClient mqtt;
        try {
            mqtt = new MqttAsyncClient(serverUri, clientId, new MemoryPersistence());
        } catch (MqttException e) {
            callback.onStatusChanged(AWSIotMqttClientStatus.ConnectionLost, e);
            return;
        }
        client = mqtt;
        mqtt.setCallback(new MqttCallbackExtended() {
            @Override
            public void connectComplete(boolean reconnect, String serverURI) {
                if (reconnect) {
                    callback.onStatusChanged(AWSIotMqttClientStatus.Connected, null);
                }
            }

            @Override
            public void connectionLost(Throwable cause) {
                callback.onStatusChanged(autoReconnect ? AWSIotMqttClientStatus.Reconnecting
                        : AWSIotMqttClientStatus.ConnectionLost, cause);
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                // Delivered to the listener given with each subscription.
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }
        });
        callback.onStatusChanged(AWSIotMqttClientStatus.Connecting, null);
        attempt(mqtt, options, callback);
    }

    private void attempt(MqttAsyncClient mqtt, MqttConnectOptions options, AWSIotMqttClientStatusCallback callback) {
        IMqttActionListener listener = new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken token) {
                callback.onStatusChanged(AWSIotMqttClientStatus.Connected, null);
            }

            @Override
            public void onFailure(IMqttToken token, Throwable e) {
                if (client != mqtt) {
                    return; // disconnected meanwhile
                }
                if (!autoReconnect) {
                    callback.onStatusChanged(AWSIotMqttClientStatus.ConnectionLost, e);
                    return;
                }
                callback.onStatusChanged(AWSIotMqttClientStatus.Reconnecting, e);
                if (retryTimer == null) {
                    retryTimer = new Timer("mqtt-retry", true);
                }
                retryTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (client == mqtt) {
                            attempt(mqtt, options, callback);
                        }
                    }
                }, 2000);
            }
        };
        try {
            mqtt.connect(options, null, listener);
        } catch (MqttException e) {
            listener.onFailure(null, e);
        }
    }

    public void subscribeToTopic(String topic, AWSIotMqttQos qos, AWSIotMqttNewMessageCallback callback) {
        try {
            connected().subscribe(topic, qos.level, (t, message) -> callback.onMessageArrived(t, message.getPayload()));
        } catch (MqttException e) {
            throw new IllegalStateException("Subscribe to " + topic + " failed", e);
        }
    }

    public void publishData(byte[] data, String topic, AWSIotMqttQos qos) {
        try {
            connected().publish(topic, data, qos.level, false);
        } catch (MqttException e) {
            throw new IllegalStateException("Publish to " + topic + " failed", e);
        }
    }

    private MqttAsyncClient connected() {
        if (client == null || !client.isConnected()) {
            throw new IllegalStateException("The MQTT client is not connected");
        }
        return client;
    }

    public void D() {
        MqttAsyncClient mqtt = client;
        client = null;
        if (retryTimer != null) {
            retryTimer.cancel();
            retryTimer = null;
        }
        if (mqtt == null) {
            return;
        }
        try {
            mqtt.disconnect(0).waitForCompletion(1000);
        } catch (MqttException e) {
            // not connected: nothing to end
        }
        try {
            mqtt.close();
        } catch (MqttException e) {
            // still connecting: the connection is dropped with the client
        }
    }
}
