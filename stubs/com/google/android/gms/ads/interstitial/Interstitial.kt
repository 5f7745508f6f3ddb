// Stand-in for Google's Mobile Ads SDK, which no registry here serves: every load succeeds, a shown ad closes at once.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.*

class InterstitialAd {
    private var callback: FullScreenContentCallback? = null
    var shown = false

    fun setFullScreenContentCallback(callback: FullScreenContentCallback?) {
        this.callback = callback
    }

    fun show(activity: Activity) {
        if (shown) callback?.onAdFailedToShowFullScreenContent(AdError()) else {
            shown = true
            // Dismissed on the next looper task, whereas a real ad waits for the user.
            Handler(Looper.getMainLooper()).post { callback?.onAdDismissedFullScreenContent() }
        }
    }

    companion object {
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            // Never fails, unlike the SDK's network load.
            Handler(Looper.getMainLooper()).post { callback.onAdLoaded(InterstitialAd()) }
        }
    }
}

abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(interstitialAd: InterstitialAd) {}
    open fun onAdFailedToLoad(adError: LoadAdError) {}
}
