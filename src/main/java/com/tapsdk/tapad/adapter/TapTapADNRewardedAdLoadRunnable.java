/*
 * Loads a rewarded video ad from the Tap ad SDK and reports it to the listener. The request
 * carries the space id from the inherited config plus the reward amount, reward name, query, user
 * id and extra1 copied from the DirichletAdRequest. TapAdNative instances are shared per Context
 * through TapTapADNManagerHolder's map. Both the load and the cached callbacks can deliver the ad,
 * and only the first of them reaches the listener.
 */
package com.tapsdk.tapad.adapter;

import android.content.Context;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapRewardVideoAd;
import com.tapsdk.tapad.group.AdLoadRunnable;
import com.tapsdk.tapad.group.AdNetworkType;
import com.tapsdk.tapad.group.DirichletAdRequest;
import com.tapsdk.tapad.group.IAdIpc;
import com.tapsdk.tapad.group.ads.DirichletRewardVideoAd;

public class TapTapADNRewardedAdLoadRunnable extends AdLoadRunnable<DirichletRewardVideoAd> {
    @Override
    public AdNetworkType getAdNetworkType() {
        return AdNetworkType.AD_TAP;
    }

    @Override
    protected void loadAd(Context context, DirichletAdRequest adRequest, IAdIpc.IAdLoadListener<DirichletRewardVideoAd> listener) {
        TapAdNative tapAdNative;

        // The first load for a Context creates and caches its TapAdNative; later loads reuse it.
        if (!TapTapADNManagerHolder.tapAdNativeMap.containsKey(context)) {
            tapAdNative = TapAdManager.get().createAdNative(context);
            TapTapADNManagerHolder.tapAdNativeMap.put(context, tapAdNative);
        } else {
            tapAdNative = TapTapADNManagerHolder.tapAdNativeMap.get(context);
        }

        if (tapAdNative == null) {
            // A null instance is reported as error 9999 and no request is sent.
            listener.onLoadFail(9999, "tapAdNative is null");
            return;
        }

        tapAdNative.loadRewardVideoAd(new AdRequest.Builder()
                        .withSpaceId(Long.parseLong(config.getNetworkSpaceId()))
                        .withRewardAmount(adRequest.rewardAmount)
                        .withRewardName(adRequest.rewardName)
                        .withQuery(adRequest.query)
                        .withUserId(adRequest.userId)
                        .withExtra1(adRequest.extra1)
                        .build()
                , new TapAdNative.RewardVideoAdListener() {
                    // Records the first ad delivered; both callbacks are synchronized, so a check
                    // and its write on one callback thread finish before the other callback reads.
                    volatile TapRewardVideoAd ad;

                    @Override
                    public void onError(int code, String message) {
                        listener.onLoadFail(code, message);
                    }

                    @Override
                    public synchronized void onRewardVideoAdLoad(TapRewardVideoAd ad) {
                        // Example: if onRewardVideoAdLoad fires and then onRewardVideoCached
                        // fires, the first sets ad and reports success, and the second finds ad
                        // set and does nothing.
                        if (this.ad == null) {
                            this.ad = ad;
                            listener.onLoadSuccess(java.util.Collections.singletonList(new TapRewardVideoVideoAdImpl(ad)));
                        }
                    }

                    @Override
                    public synchronized void onRewardVideoCached(TapRewardVideoAd ad) {
                        // Same guard as the load callback, so whichever callback comes first
                        // reports the single success.
                        if (this.ad == null) {
                            this.ad = ad;
                            listener.onLoadSuccess(java.util.Collections.singletonList(new TapRewardVideoVideoAdImpl(ad)));
                        }
                    }
                }
        );
    }
}
