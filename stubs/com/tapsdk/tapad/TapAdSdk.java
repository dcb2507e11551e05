/*
 * Stand-in for the TapAd ad SDK's entry point (an ad service, not rebuilt and not served here):
 * init keeps the configuration and logs it; no ad is ever loaded or shown.
 */
package com.tapsdk.tapad;

import android.content.Context;
import android.util.Log;

public final class TapAdSdk {
    private static TapAdConfig config;

    private TapAdSdk() {
    }

    public static void init(Context context, TapAdConfig tapAdConfig) {
        config = tapAdConfig;
        Log.i("TapAdSdk", "stand-in initialised for media " + config.mediaId + " (" + config.mediaName
                + ", channel " + config.gameChannel + "); no ads are served");
    }
}
