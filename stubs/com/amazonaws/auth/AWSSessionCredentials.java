/* Stand-in for the AWS Android SDK (aws-android-sdk-core), not served here. */
package com.amazonaws.auth;

public interface AWSSessionCredentials extends AWSCredentials {
    /** Session token. */
    String b();
}
