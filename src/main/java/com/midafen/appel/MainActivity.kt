/*
 * Shows a bundled HTML page in a full-screen WebView with banner and interstitial ads. onCreate
 * loads the page and exposes this activity to page scripts as "Android". Once the ads SDK is
 * ready, it loads the banner and starts the interstitial cycle. LoadGecis keeps one interstitial
 * in mInterstitialAd and loads another after each dismissal, failed show or failed load. ShowGecis
 * lets the page show the loaded ad.
 */
package com.midafen.appel

import android.os.Bundle
import android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class MainActivity : AppCompatActivity() {

    lateinit var mAdView: AdView
    lateinit var myWebView: WebView
    /**
     * Set to 0 once the first loaded interstitial has been shown automatically, so later ads wait
     * for the page to call ShowGecis.
     */
    var first = 1
    var mInterstitialAd: InterstitialAd? = null

    public override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)


        myWebView = findViewById(R.id.web)
        myWebView.loadUrl("file:///android_asset/appel.html");

        myWebView.settings.javaScriptEnabled = true
        myWebView.settings.domStorageEnabled = true

        myWebView.settings.mediaPlaybackRequiresUserGesture = true
        myWebView.getSettings().setLoadWithOverviewMode(true);

        myWebView.setWebChromeClient(WebChromeClient());
        myWebView.settings.setAllowContentAccess(true);
        // Page scripts reach ShowGecis as Android.ShowGecis(), because only @JavascriptInterface
        // methods are exposed.
        myWebView.addJavascriptInterface(this, "Android")


        window.addFlags(FLAG_FULLSCREEN);



        MobileAds.initialize(this) {
            val adRequest = AdRequest.Builder().build()
            // mAdView is assigned only inside this callback, so reading it before the SDK reports
            // ready would throw.
            mAdView = findViewById(R.id.adView)
            mAdView.loadAd(adRequest)
            LoadGecis()


        }


    }


    fun LoadGecis() {

        InterstitialAd.load(
            this, "ca-app-pub-0000000000000000/0000000000", AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {


                    // Each failure starts another load right away.
                    LoadGecis();
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd


                    if (first == 1) {
                        ShowGecis()
                        first = 0;
                    }

                    mInterstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            // Clearing the field keeps ShowGecis from showing an ad that has
                            // already been used.
                            mInterstitialAd = null
                            LoadGecis();
                        }
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                             LoadGecis();
                        }
                    })
                }
            })



    }

    @JavascriptInterface
    fun ShowGecis() = runOnUiThread {
        if (mInterstitialAd != null) {


            mInterstitialAd?.show(this);

        }
    }



    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        if (hasFocus) {
            // Reapplied each time the window regains focus, for example after an interstitial
            // closes.
            window.addFlags(FLAG_FULLSCREEN);
        }
    }


}
