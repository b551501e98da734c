/*
 * Holds one Facebook interstitial ad built from the application context, starting its load at
 * construction and reloading it each time the user dismisses it. The companion's init must run
 * first, because instance stays null until then. On dismissal, the single static close listener is
 * notified before the next load begins. Callers take the ad from getFbAd to show it.
 */
package com.eldano.milionaire_quotes.activities.ads

import android.content.Context
import android.util.Log
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.eldano.milionaire_quotes.R

class InterstitialAdsSingleton  {

    var context: Context
    private var interstitialAdFb: InterstitialAd? = null

    companion object {

        /**
         * Only one listener is kept, so registering again replaces the previous one; with none
         * registered, a dismissal only triggers the reload.
         */
        private var  adCloseListener: AdCloseByUser? = null
        var instance: InterstitialAdsSingleton? = null
            private set
        fun registerAdCloseListener(onAdClosedCallBack: AdCloseByUser) {
            adCloseListener = onAdClosedCallBack
        }

        fun init(context: Context) {
            // Each call builds a new instance and starts another load; using the application
            // context keeps no activity alive.
            instance = InterstitialAdsSingleton(context.applicationContext)
        }
    }

    constructor(context: Context) {
        this.context = context

        setupFacebookAd()
    }

     fun setupFacebookAd() {
        interstitialAdFb = InterstitialAd(context, context.getString(R.string.fb_interstitial_id))
        val listener: InterstitialAdListener = object : InterstitialAdListener {
            override fun onError(ad: Ad, adError: AdError) {
                Log.e(
                    "FaceBookError",
                    adError.errorCode.toString() + adError.errorMessage
                )
            }

            override fun onAdLoaded(ad: Ad) {

            }

            override fun onAdClicked(ad: Ad) {}
            override fun onLoggingImpression(ad: Ad) {}
            override fun onInterstitialDismissed(ad: Ad) {
               adCloseListener?.adClosedByUser()
               // Preload the next ad once the current one is closed
               interstitialAdFb!!.loadAd()
            }

            override fun onInterstitialDisplayed(ad: Ad) {
            }
        }
        // Load errors are only logged, and nothing here retries a failed load.
        interstitialAdFb!!.loadAd(interstitialAdFb!!.buildLoadAdConfig()?.withAdListener(listener)?.build())
    }

     /**
      * The returned ad may still be loading or may have failed to load.
      */
     fun getFbAd(): InterstitialAd? {

         return interstitialAdFb
    }


    interface AdCloseByUser {
         fun adClosedByUser()
    }

}
