// Stand-in for the Kuaishou ad SDK: the app facts of a native ad (only read; no ad of this kind is loaded here).
package com.kwad.sdk.api;

public interface KsNativeAd {
    String getAppName();

    String getAppVersion();

    String getAppPackageName();

    String getCorporationName();

    String getAppPrivacyUrl();

    String getIntroductionInfoUrl();

    long getAppPackageSize();

    String getPermissionInfo();

    String getPermissionInfoUrl();
}
