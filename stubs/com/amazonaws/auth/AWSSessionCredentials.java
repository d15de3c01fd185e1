// Stand-in for com.amazonaws.auth.AWSSessionCredentials of the AWS Android SDK (not served here):
// credentials plus b() = session token (minified name, as the app implements it).
package com.amazonaws.auth;

public interface AWSSessionCredentials extends AWSCredentials {
    String b();
}
