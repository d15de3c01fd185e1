/* Stand-in for the AWS Android SDK (aws-android-sdk-core), not served here: the credentials the IoT chat connects with. */
package com.amazonaws.auth;

public interface AWSCredentials {
    /** Access key id. */
    String a();

    /** Secret key. */
    String c();
}
