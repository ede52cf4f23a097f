/*
 * Stand-ins for pages of other modules of the full app that this code does not hold: the settings
 * module's "about us" and "feedback" pages and the privacy/ad-consent centre's two pages, which the
 * mine and settings screens open by ARouter path. Each shows only its title; the feedback page also
 * shows the "position" extra it was opened with. Their routes are registered by the host (tests).
 */
package com.lansadex.stub.route

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView

/** A page that shows one line of text. */
open class RouteStandInActivity(private val title: String) : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = pageText()
            textSize = 20f
            gravity = Gravity.CENTER
        })
    }

    protected open fun pageText(): String = title
}

/** Stands in for /setting/route/ABOUT_US_PAGE. */
class AboutUsActivity : RouteStandInActivity("关于我们")

/** Stands in for /setting/route/FEEDBACK_PAGE (int extra "position"). */
class FeedbackActivity : RouteStandInActivity("意见反馈") {
    override fun pageText() = "意见反馈 position ${intent.getIntExtra("position", -1)}"
}

/** Stands in for /PermissionCenter/route/PRIVACY_SETTING_ACTIVITY. */
class PrivacySettingActivity : RouteStandInActivity("隐私设置")

/** Stands in for /PermissionCenter/route/PERSONAL_AD_MANAGER_ACTIVITY. */
class PersonalAdManagerActivity : RouteStandInActivity("个性化广告管理")
