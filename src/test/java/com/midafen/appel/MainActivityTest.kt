/*
 * Robolectric tests for MainActivity covering its WebView page, window flags, banner request,
 * interstitial flow and JavaScript bridge. Each test drains the main looper after creating the
 * activity, because the stubbed ad SDK delivers every callback as a posted task.
 */
package com.midafen.appel

import android.os.Looper
import android.webkit.JavascriptInterface
import kotlin.concurrent.thread
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * setup() runs the lifecycle, then idle() runs the ad callbacks it posted.
     */
    private fun start() = buildActivity(MainActivity::class.java).setup().get().also { idle() }

    @Test
    fun launch() {
        val activity = start()
        val web = activity.myWebView
        assertEquals("file:///android_asset/appel.html", shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled && web.settings.domStorageEnabled)
        assertTrue(activity.assets.open("appel.html").reader().readText().contains("Android.ShowGecis()"))
    }

    @Test
    fun fullScreen() {
        val activity = start()
        assertEquals(1024, activity.window.attributes.flags and 1024)
        activity.window.clearFlags(1024)
        // Expects regaining focus to set the cleared bit again.
        activity.onWindowFocusChanged(true)
        assertEquals(1024, activity.window.attributes.flags and 1024)
    }

    @Test
    fun banner() = assertNotNull(start().mAdView.request)

    @Test
    fun interstitial() {
        val activity = buildActivity(MainActivity::class.java).get().apply { onCreate(null) }
        // onCreate runs without idling, so tasks are stepped one at a time to catch the ad just
        // after it loads.
        while (activity.mInterstitialAd == null) shadowOf(Looper.getMainLooper()).runOneTask()
        assertTrue(activity.mInterstitialAd!!.shown)
        // Runs the stub's posted dismissal, after which the test expects a fresh, unshown ad in
        // its place.
        idle()
        val ad = activity.mInterstitialAd!!
        assertFalse(ad.shown)
        // Called off the main thread, as WebView calls bridge methods, so the show must wait for
        // the looper.
        thread { activity.ShowGecis() }.join()
        assertFalse(ad.shown)
        idle()
        assertTrue(ad.shown)
    }

    @Test
    fun bridge() {
        val activity = start()
        assertSame(activity, shadowOf(activity.myWebView).getJavascriptInterface("Android"))
        assertTrue(MainActivity::class.java.getMethod("ShowGecis").isAnnotationPresent(JavascriptInterface::class.java))
        // Expects no crash on an activity that was never created.
        buildActivity(MainActivity::class.java).get().ShowGecis()
    }
}
