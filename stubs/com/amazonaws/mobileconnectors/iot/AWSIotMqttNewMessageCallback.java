/* Stand-in for the AWS Android SDK (aws-android-sdk-iot), not served here. */
package com.amazonaws.mobileconnectors.iot;

public interface AWSIotMqttNewMessageCallback {
    void onMessageArrived(String topic, byte[] data);
}
