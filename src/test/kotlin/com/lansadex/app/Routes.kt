package com.lansadex.app

import android.content.Context
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.Consts
import com.lansadex.stub.route.AboutUsActivity
import com.lansadex.stub.route.FeedbackActivity
import com.lansadex.stub.route.PersonalAdManagerActivity
import com.lansadex.stub.route.PrivacySettingActivity
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * Stands in for ARouter's dex scan, which the JVM has nothing to scan for: hands ARouter the route
 * classes on the class path (arouter-api's own, which give it its interceptor service) through the
 * cache it reads when the app version is unchanged, starts it again on this test's application, and
 * registers the stand-in pages (stubs/com/lansadex/stub/route) at the paths the app opens.
 */
@Suppress("DEPRECATION")
fun registerStubRoutes() {
    // Route classes are found by listing their package folder, so only class-path entries that are
    // plain folders count.
    val app = RuntimeEnvironment.getApplication()
    val pkg = Consts.ROUTE_ROOT_PAKCAGE
    // Jar URLs are skipped, and every file in a folder becomes a class name: "$pkg." plus the file
    // name without ".class".
    val found = ARouter::class.java.classLoader!!.getResources(pkg.replace('.', '/')).toList()
        .filter { it.protocol == "file" }
        .flatMap { dir -> File(dir.toURI()).list().orEmpty().map { "$pkg.${it.removeSuffix(".class")}" } }
    val info = app.packageManager.getPackageInfo(app.packageName, 0)
    // commit() rather than apply() writes the set before init() below reads it. The stored version
    // name and code equal the installed package's, so ARouter takes this set instead of scanning.
    app.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
        .putStringSet(Consts.AROUTER_SP_KEY_MAP, found.toSet())
        .putString(Consts.LAST_VERSION_NAME, info.versionName)
        .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
        .commit()
    ARouter.getInstance().destroy()
    ARouter.init(app)
    // Each group key is the first segment of its paths, because ARouter looks a path up in the
    // group named by that segment.
    mapOf(
        "setting" to mapOf(
            "/setting/route/ABOUT_US_PAGE" to AboutUsActivity::class.java,
            "/setting/route/FEEDBACK_PAGE" to FeedbackActivity::class.java,
        ),
        "PermissionCenter" to mapOf(
            "/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY" to PrivacySettingActivity::class.java,
            "/PermissionCenter/route/PERSONAL_AD_MANAGER_ACTIVITY" to PersonalAdManagerActivity::class.java,
        ),
    ).forEach { (group, pages) ->
        ARouter.getInstance().addRouteGroup { routes ->
            pages.forEach { (path, page) ->
                routes[path] = RouteMeta.build(RouteType.ACTIVITY, page, path, group, -1, Int.MIN_VALUE)
            }
        }
    }
}
