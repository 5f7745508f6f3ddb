// Stand-in for Google's Mobile Ads SDK, which no registry here serves.
package com.google.android.gms.ads.initialization

/**
 * Carries no adapter states, unlike the SDK's status.
 */
class InitializationStatus

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}
