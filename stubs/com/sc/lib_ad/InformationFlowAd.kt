// Stand-in for the ad SDK wrapper com.sc.lib_ad (an ad service, not rebuilt here): it shows no ad,
// keeps the ad container empty and hidden, and lets the screens run.
package com.sc.lib_ad

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

fun loadInformationFlowAd(activity: Activity, container: ViewGroup) {
    container.removeAllViews()
    container.visibility = View.GONE
}

@JvmName("loadInformationFlowAdIn")
fun Activity.loadInformationFlowAd(container: ViewGroup) = loadInformationFlowAd(this, container)

fun Fragment.loadInformationFlowAd(container: ViewGroup) = loadInformationFlowAd(requireActivity(), container)

fun destroyInformationFlowAd(activity: Activity) {
}

@JvmName("destroyInformationFlowAdIn")
fun Activity.destroyInformationFlowAd() = destroyInformationFlowAd(this)

fun Fragment.destroyInformationFlowAd() {
}
