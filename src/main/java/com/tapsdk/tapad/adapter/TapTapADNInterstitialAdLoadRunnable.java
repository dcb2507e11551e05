/*
 * Loads an interstitial ad from the Tap ad SDK for the space id in the inherited config, and
 * forwards success or failure to the listener. TapAdNative instances are cached per Context in
 * TapTapADNManagerHolder's shared map, so a Context gets one instance across loads. A loaded ad is
 * wrapped in TapInterstitialAdImpl and delivered as a one-element list.
 */
package com.tapsdk.tapad.adapter;

import android.content.Context;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapInterstitialAd;
import com.tapsdk.tapad.group.AdLoadRunnable;
import com.tapsdk.tapad.group.AdNetworkType;
import com.tapsdk.tapad.group.DirichletAdRequest;
import com.tapsdk.tapad.group.IAdIpc;
import com.tapsdk.tapad.group.ads.DirichletInterstitialAd;

public class TapTapADNInterstitialAdLoadRunnable extends AdLoadRunnable<DirichletInterstitialAd> {

    @Override
    public AdNetworkType getAdNetworkType() {
        return AdNetworkType.AD_TAP;
    }

    @Override
    protected void loadAd(Context context, DirichletAdRequest adRequest, IAdIpc.IAdLoadListener<DirichletInterstitialAd> listener) {
        TapAdNative tapAdNative;

        // Creates and caches a TapAdNative on the first load for this Context; otherwise reuses
        // the cached one.
        if (!TapTapADNManagerHolder.tapAdNativeMap.containsKey(context)) {
            tapAdNative = TapAdManager.get().createAdNative(context);
            TapTapADNManagerHolder.tapAdNativeMap.put(context, tapAdNative);
        } else {
            tapAdNative = TapTapADNManagerHolder.tapAdNativeMap.get(context);
        }

        if (tapAdNative == null) {
            // A null instance produces error code 9999 and no SDK request.
            listener.onLoadFail(9999, "tapAdNative is null");
            return;
        }

        tapAdNative.loadInterstitialAd(new AdRequest.Builder()
                .withSpaceId(Long.parseLong(config.getNetworkSpaceId()))
                .build(), new TapAdNative.InterstitialAdListener() {
            @Override
            public void onError(int code, String message) {
                // SDK error codes and messages pass through unchanged.
                listener.onLoadFail(code, message);
            }

            @Override
            public void onInterstitialAdLoad(TapInterstitialAd tapInterstitialAd) {
                listener.onLoadSuccess(java.util.Collections.singletonList(new TapInterstitialAdImpl(tapInterstitialAd)));
            }
        });
    }
}
