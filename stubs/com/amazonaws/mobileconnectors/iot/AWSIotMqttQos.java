/* Stand-in for the AWS Android SDK (aws-android-sdk-iot), not served here. */
package com.amazonaws.mobileconnectors.iot;

public enum AWSIotMqttQos {
    QOS0, QOS1
}
