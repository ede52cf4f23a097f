package com.lansadex.app

import android.app.Activity
import android.app.ActivityManager
import android.content.pm.ConfigurationInfo
import android.content.pm.PackageManager
import android.os.Looper
import androidx.fragment.app.Fragment
import com.galvivex.module_love_tool.room.FallLoveBase
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/*
 * Host-side support for the tests and the start command: what the device would give the app
 * (granted permissions, ARouter's route table) and a way to follow it from its launcher.
 */

/** Starts the app from its launcher, as a user opening it. */
fun launchApp(grantPermissions: Boolean = true): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    if (grantPermissions) {
        // The user allows every permission the manifest declares.
        shadowOf(app).grantPermissions(*app.packageManager
            .getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
    }
    // The app's databases are process-wide singletons: each test starts from empty tables.
    Thread { FallLoveBase.getInstance().clearAllTables() }.apply { start(); join() }
    // Controllers from an earlier test are dropped, so backTo only searches this test's screens.
    controllers.clear()
    return Robolectric.buildActivity(MainActivity::class.java).setup().also { controllers += it }.get().also { idle() }
}

/** Shows the top-level page at [index] and returns its fragment. */
@Suppress("UNCHECKED_CAST")
fun <F : Fragment> MainActivity.openTab(index: Int): F {
    // false skips the scroll animation, so the page is current at once.
    findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp).setCurrentItem(index, false)
    idle()
    // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, which here is the
    // index.
    return supportFragmentManager.findFragmentByTag("f$index") as F
}

/** The next activity the app started, created and resumed with the intent it was given. */
@Suppress("UNCHECKED_CAST")
fun <A : Activity> Activity.followStarted(): A {
    // Taking the intent removes it, so each call follows a new start.
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        ?: error("no activity was started from $this")
    val cls = Class.forName(intent.component!!.className) as Class<A>
    val controller = Robolectric.buildActivity(cls, intent)
    // The device renders OpenGL ES 2 (GPUImage asks before it starts).
    shadowOf(controller.get().getSystemService(ActivityManager::class.java))
        .setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
    // The controller is kept so backTo can destroy this screen or resume it.
    return controller.setup().also { controllers += it }.get().also { idle() }
}

private val controllers = mutableListOf<ActivityController<out Activity>>()

/** Back from this finished screen to [below], as on a device: this one goes, [below] resumes. */
fun Activity.backTo(below: Activity) {
    // backTo only models a screen that has finished itself.
    check(isFinishing) { "$this did not finish" }
    controllers.first { it.get() === this }.pause().stop().destroy()
    controllers.first { it.get() === below }.pause().resume()
    idle()
}

/**
 * Runs the main looper until it stays idle and no background worker (coroutines' pool, the arch IO
 * pool Room queries on) is running, so background (IO) work has posted back however long it takes.
 */
fun idle() {
    val looper = shadowOf(Looper.getMainLooper())
    var quiet = 0
    var rounds = 0
    // Three quiet rounds in a row are needed. The loop is capped at 600 rounds of at least 15 ms
    // each, about 9 s, and then returns anyway.
    while (quiet < 3 && rounds++ < 600) {
        looper.idle()
        // A real sleep gives background threads time to post their results back.
        Thread.sleep(15)
        quiet = if (looper.isIdle && !backgroundBusy()) quiet + 1 else 0
    }
    looper.idle()
}

private fun backgroundBusy() = Thread.getAllStackTraces().keys.any {
    // Only RUNNABLE threads count: pool threads that are parked waiting for work do not make the
    // app busy.
    it.state == Thread.State.RUNNABLE &&
        (it.name.startsWith("DefaultDispatcher-worker") || it.name.startsWith("arch_disk_io"))
}
