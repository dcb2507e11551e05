/*
 * Stand-in for the TapAd ad SDK's privacy controller (the SDK is not served here): the questions
 * HomeLogActivity answers when it configures the SDK.
 */
package com.tapsdk.tapad;

public interface TapAdCustomController {
    boolean alist();

    boolean isCanUsePhoneState();

    String getDevImei();

    boolean isCanUseLocation();

    TapAdLocation getTapAdLocation();

    boolean isCanUseWifiState();

    boolean isCanUseWriteExternal();

    boolean isCanUseAndroidId();

    CustomUser provideCustomUser();
}
