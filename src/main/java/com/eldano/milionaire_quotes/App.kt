/*
 * Hands the application object to InterstitialAdsSingleton.init at process start, before any
 * activity exists.
 */
package com.eldano.milionaire_quotes

import android.app.Application
import com.eldano.milionaire_quotes.activities.ads.InterstitialAdsSingleton

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        InterstitialAdsSingleton.init(this)
    }
}
