/*
 * Loads a splash ad from the Tap ad SDK for the space id in the inherited config, and reports the
 * outcome to the listener. A TapAdNative per Context is cached in TapTapADNManagerHolder's shared
 * map and reused on later loads. A loaded ad is wrapped in TapSplashAdImpl and delivered as a
 * one-element list.
 */
package com.tapsdk.tapad.adapter;

import android.content.Context;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapSplashAd;
import com.tapsdk.tapad.group.AdLoadRunnable;
import com.tapsdk.tapad.group.AdNetworkType;
import com.tapsdk.tapad.group.DirichletAdRequest;
import com.tapsdk.tapad.group.IAdIpc;
import com.tapsdk.tapad.group.ads.DirichletSplashAd;

public class TapTapADNSplashAdLoadRunnable extends AdLoadRunnable<DirichletSplashAd> {

    @Override
    public AdNetworkType getAdNetworkType() {
        return AdNetworkType.AD_TAP;
    }

    @Override
    protected void loadAd(Context context, DirichletAdRequest adRequest, IAdIpc.IAdLoadListener<DirichletSplashAd> listener) {
        TapAdNative tapAdNative;

        // Creates and stores a TapAdNative on the first load for this Context, and reads the
        // stored one afterwards.
        if (!TapTapADNManagerHolder.tapAdNativeMap.containsKey(context)) {
            tapAdNative = TapAdManager.get().createAdNative(context);
            TapTapADNManagerHolder.tapAdNativeMap.put(context, tapAdNative);
        } else {
            tapAdNative = TapTapADNManagerHolder.tapAdNativeMap.get(context);
        }

        if (tapAdNative == null) {
            // A null instance is reported with code 9999 and the request is skipped.
            listener.onLoadFail(9999, "tapAdNative is null");
            return;
        }

        tapAdNative.loadSplashAd(new AdRequest.Builder()
                .withSpaceId(Long.parseLong(config.getNetworkSpaceId()))
                .build(), new TapAdNative.SplashAdListener() {

            @Override
            public void onError(int code, String message) {
                listener.onLoadFail(code, message);
            }

            @Override
            public void onSplashAdLoad(TapSplashAd splashAd) {
                // The ad is wrapped and passed on without a null check.
                listener.onLoadSuccess(java.util.Collections.singletonList(new TapSplashAdImpl(splashAd)));
            }
        });
    }
}
