package com.lansadex.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): opens the app from its launcher in Robolectric, then the page named by
 * -Dpage (a tab title or number, or an activity's simple or full class name; the main page by
 * default), writes target/screens/<page>.png and prints the texts on screen.
 * Not matched by the test patterns: it runs only when named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    @Test
    fun start() {
        // A missing or blank property falls back to "main", so -Dpage= with no value also shows
        // the main page.
        val page = System.getProperty("page")?.takeIf { it.isNotBlank() } ?: "main"
        val main = launchApp().also { registerStubRoutes() }
        val titles = main.resources.getStringArray(R.array.main_tabs)
        // A number is used as it stands, and a title becomes its index in main_tabs. An unknown
        // title gives -1, which is outside titles.indices, so the else branch searches activities
        // instead. A number past the last tab also goes there.
        val tab = page.toIntOrNull() ?: titles.indexOf(page)
        val shown: Activity = when {
            page == "main" -> main
            tab in titles.indices -> main.also { it.openTab<androidx.fragment.app.Fragment>(tab) }
            else -> {
                // Matches the full class name, or a simple name only after a dot. For example,
                // "FuguMoreActivity" matches "x.FuguMoreActivity" but not "x.MyFuguMoreActivity".
                // The first match in the package's activity list wins.
                val name = activityNames(main).firstOrNull { it == page || it.endsWith(".$page") }
                    ?: error("no tab or activity named $page; tabs: ${titles.toList()}")
                // These three pages are reached by clicking their button on the main page, so they
                // open through the app's own click handler rather than a hand-built intent.
                val button = mapOf(
                    "SettingActivity2" to R.id.btnSetting,
                    "CoupleInformationActivity" to R.id.btnCouple,
                    "FuguMoreActivity" to R.id.btnFugu
                )[name.substringAfterLast('.')]
                if (button != null) {
                    main.findViewById<View>(button).performClick()
                    main.followStarted()
                } else {
                    // Every other activity is built directly, with an explicit intent naming the
                    // class. setup() takes it through create, start and resume, and idle() runs
                    // before it is drawn.
                    Robolectric.buildActivity(Class.forName(name) as Class<Activity>,
                        Intent().setClassName(main, name)).setup().get().also { idle() }
                }
            }
        }
        val root = shown.window.decorView
        // Bitmap.createBitmap throws on a zero width or height, so a decor view that reports 0
        // still yields a 1-pixel bitmap.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The file takes the raw page string, so -Dpage=2 writes target/screens/2.png. mkdirs
        // creates target/screens when it is missing.
        val out = File("target/screens/$page.png").apply { parentFile!!.mkdirs() }
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== ${shown.javaClass.name}: screenshot ${out.absolutePath}")
        printTexts(root)
    }

    /**
     * GET_ACTIVITIES is needed for PackageInfo.activities to be filled in. The names are fully
     * qualified class names.
     */
    private fun activityNames(activity: Activity) = activity.packageManager
        .getPackageInfo(activity.packageName, android.content.pm.PackageManager.GET_ACTIVITIES)
        .activities!!.map { it.name }

    /**
     * Depth-first walk in child order. A view that is not shown stops the walk for its whole
     * subtree. Blank texts are not printed.
     */
    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
