/*
 * Robolectric tests that drive the stub InterstitialAd through the listener the singleton attached
 * to it. They check the placement id, load counts, error logging and the close notification. Every
 * test reaches the ad through instance, so all of them need the singleton to be initialized before
 * the test body runs.
 */
package com.eldano.milionaire_quotes.activities.ads

import com.facebook.ads.AdError
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class InterstitialAdsSingletonTest {
    /**
     * The getter re-reads the singleton on each access and throws if the singleton or its ad is
     * null.
     */
    private val ad get() = InterstitialAdsSingleton.instance!!.getFbAd()!!

    @Test
    fun startLoadsAdForPlacement() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.getString(app.resources.getIdentifier("fb_interstitial_id", "string", app.packageName)), ad.placementId)
        // Initialization alone must call loadAd exactly once.
        assertEquals(1, ad.loads)
    }

    @Test
    fun failedLoadIsLogged() {
        ad.listener!!.onError(ad, AdError(2, "fail"))
        // The code and message are joined with no separator, so 2 and fail give 2fail, logged once
        // under the FaceBookError tag.
        assertEquals("2fail", ShadowLog.getLogsForTag("FaceBookError").single().msg)
    }

    @Test
    fun closeTellsListenerAndPreloads() {
        var told = 0
        InterstitialAdsSingleton.registerAdCloseListener(object : InterstitialAdsSingleton.AdCloseByUser {
            override fun adClosedByUser() { told++ }
        })
        ad.listener!!.onInterstitialDismissed(ad)
        assertEquals(1, told)
        // The dismissal must trigger a second loadAd, so the next ad is preloaded right after the
        // first closes.
        assertEquals(2, ad.loads)
    }
}
