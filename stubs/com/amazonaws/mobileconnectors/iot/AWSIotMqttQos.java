// Stand-in for com.amazonaws.mobileconnectors.iot.AWSIotMqttQos of the AWS IoT SDK (not served here).
package com.amazonaws.mobileconnectors.iot;

public enum AWSIotMqttQos {
    QOS0(0);

    final int level;

    AWSIotMqttQos(int level) {
        this.level = level;
    }
}
