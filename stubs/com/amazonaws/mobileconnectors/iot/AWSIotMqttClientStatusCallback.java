// Stand-in for com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback of the AWS IoT SDK
// (not served here).
package com.amazonaws.mobileconnectors.iot;

public interface AWSIotMqttClientStatusCallback {
    enum AWSIotMqttClientStatus {
        Connecting, Connected, Reconnecting, ConnectionLost
    }

    void onStatusChanged(AWSIotMqttClientStatus status, Throwable throwable);
}
