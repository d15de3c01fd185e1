/*
 * Event that reports a change in the chat connection as a boolean plus the MQTT client status.
 */
package com.dorderio.android.data.event;

import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback;

@SuppressWarnings("unused")
public class ChatConnectionStatusEvent {
    private boolean connected;
    private AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus status;

    public ChatConnectionStatusEvent(boolean connected, AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus status) {
        // The two values are stored independently, and nothing here checks that connected agrees
        // with the status.
        this.connected = connected;
        this.status = status;
    }

    public AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus getStatus() {
        return status;
    }

    public boolean isConnected() {
        return connected;
    }
}
