// Stand-in for com.amazonaws.auth.AWSCredentialsProvider of the AWS Android SDK (not served here).
package com.amazonaws.auth;

public interface AWSCredentialsProvider {
    AWSCredentials getCredentials();
}
