// Stand-in for the Audience Network ad SDK: no server here, so nothing is fetched or shown.
package com.facebook.ads

import android.content.Context

interface Ad

class AdError(val errorCode: Int, val errorMessage: String)

interface InterstitialAdListener {
    fun onError(ad: Ad, adError: AdError)
    fun onAdLoaded(ad: Ad)
    fun onAdClicked(ad: Ad)
    fun onLoggingImpression(ad: Ad)
    fun onInterstitialDismissed(ad: Ad)
    fun onInterstitialDisplayed(ad: Ad)
}

class InterstitialAd(context: Context, val placementId: String) : Ad {
    var listener: InterstitialAdListener? = null
    var loads = 0

    /**
     * Returns the ad itself, whereas the real SDK returns a separate load-config builder.
     */
    fun buildLoadAdConfig() = this
    fun withAdListener(listener: InterstitialAdListener) = apply { this.listener = listener }
    fun build() = this
    /**
     * Only counts calls and never invokes the listener, whereas the real SDK reports through
     * onAdLoaded or onError.
     */
    fun loadAd(config: Any? = null) { loads++ }
}
