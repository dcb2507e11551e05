/*
 * Loads a banner ad from the Tap ad SDK for the network space id held in the base class's config,
 * and reports the outcome to the given listener. One TapAdNative is reused per Context through the
 * shared map in TapTapADNManagerHolder, so repeated loads for the same Context skip creating a new
 * one. A loaded banner is wrapped in TapBannerAdImpl and delivered as a one-element list.
 */
package com.tapsdk.tapad.adapter;

import android.content.Context;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.group.AdLoadRunnable;
import com.tapsdk.tapad.group.AdNetworkType;
import com.tapsdk.tapad.group.DirichletAdRequest;
import com.tapsdk.tapad.group.IAdIpc;
import com.tapsdk.tapad.group.ads.DirichletBannerAd;

public class TapTapADNBannerLoadRunnable extends AdLoadRunnable<DirichletBannerAd> {
    @Override
    public AdNetworkType getAdNetworkType() {
        return AdNetworkType.AD_TAP;
    }

    @Override
    protected void loadAd(Context context, DirichletAdRequest adRequest, IAdIpc.IAdLoadListener<DirichletBannerAd> listener) {
        TapAdNative tapAdNative;
        // The first load for a Context creates the TapAdNative and stores it; later loads for that
        // Context read it back from the map.
        if (!TapTapADNManagerHolder.tapAdNativeMap.containsKey(context)) {
            tapAdNative = TapAdManager.get().createAdNative(context);
            TapTapADNManagerHolder.tapAdNativeMap.put(context, tapAdNative);
        } else {
            tapAdNative = TapTapADNManagerHolder.tapAdNativeMap.get(context);
        }

        if (tapAdNative == null) {
            // A null instance is reported with error code 9999 instead of making the load request.
            listener.onLoadFail(9999, "tapAdNative is null");
            return;
        }

        tapAdNative.loadBannerAd(new AdRequest.Builder()
                .withSpaceId(Long.parseLong(config.getNetworkSpaceId()))
                .build(), new TapAdNative.BannerAdListener() {

            @Override
            public void onBannerAdLoad(TapBannerAd bannerAd) {
                if (bannerAd == null) {
                    // A null banner is reported as a failure with code -1 rather than passed on as
                    // a success.
                    listener.onLoadFail(-1, "bannerAd is null");
                    return;
                }

                listener.onLoadSuccess(java.util.Collections.singletonList(new TapBannerAdImpl(bannerAd)));
            }

            @Override
            public void onError(int code, String message) {
                listener.onLoadFail(code, message);
            }
        });
    }
}
