// Stand-in for com.amazonaws.auth.AWSCredentials of the AWS Android SDK (not served here), with the
// minified names the app implements: a() = access key id, c() = secret key.
package com.amazonaws.auth;

public interface AWSCredentials {
    String a();

    String c();
}
