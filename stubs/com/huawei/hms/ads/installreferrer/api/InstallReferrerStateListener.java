// Stand-in for Huawei's install-referrer listener (com.huawei.hms:ads-installreferrer, not served here).
// Branch's StoreReferrerHuaweiAppGallery passes a listener of this type; the JVM verifier needs the
// type to load that class. Huawei's InstallReferrerClient stays absent, so Branch never asks for it.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
