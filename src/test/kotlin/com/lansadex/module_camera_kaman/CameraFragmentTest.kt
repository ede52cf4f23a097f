/*
 * Opens the camera tab without permissions. It then goes through the permission flow: tip, dialog
 * button, system request, and a simulated grant. After that it drives the camera buttons: switch
 * lens, torch on and off, shutter, and album. Lens and torch state are read from the process
 * camera provider. The photo is read from Pictures/<app label>.
 */
package com.lansadex.module_camera_kaman

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import com.lansadex.app.idle
import com.lansadex.app.launchApp
import com.lansadex.app.openTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraFragmentTest {

    @Test
    fun tipAsksForCameraPermissionThenButtonsDriveTheCamera() {
        // With grantPermissions = false the camera permission is missing, so the tip covering the
        // preview must be visible.
        val main = launchApp(grantPermissions = false)
        val page = main.openTab<CameraFragment>(2).requireView()
        val tip = page.findViewById<View>(R.id.tip)
        assertTrue(tip.isShown)

        tip.performClick()
        idle()
        // The dialog button is found by its visible text. A missing dialog fails here through the
        // non-null assertion.
        main.window.decorView.find("获取")!!.performClick()
        idle()
        // The system's prompt: the user allows the camera.
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // The permission is granted in the shadow application first, so permission checks made
        // while handling the result already see it granted.
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        assertFalse(tip.isShown)
        val camera = ProcessCameraProvider.getInstance(main).get()
        // After the grant the camera is bound with the back lens.
        assertEquals(CameraSelector.LENS_FACING_BACK, camera.boundLensFacing)

        page.findViewById<View>(R.id.btnQieHuan).performClick()
        idle()
        assertEquals(CameraSelector.LENS_FACING_FRONT, camera.boundLensFacing)
        page.findViewById<View>(R.id.btnShanGuang).performClick()
        assertTrue(camera.isTorchOn)
        page.findViewById<View>(R.id.btnShanGuang).performClick()
        assertFalse(camera.isTorchOn)

        val album = page.findViewById<ImageView>(R.id.btnXiangCe)
        val placeholder = album.drawable
        page.findViewById<View>(R.id.btnPaiShe).performClick()
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            main.applicationInfo.loadLabel(main.packageManager).toString())
        // Saving runs in the background. The loop idles until the album button's drawable changes,
        // and never more than 100 times, so a save that never finishes ends in the asserts rather
        // than hanging.
        repeat(100) { if (album.drawable === placeholder) idle() }
        // single() requires exactly one file in the app-label folder, so each shutter press must
        // write one picture.
        val photo = BitmapFactory.decodeFile(dir.listFiles()!!.single().path)
        // The front lens' frame (ground colour of the stand-in) was saved and is shown on the album button.
        assertEquals(0xFF8E5A3C.toInt(), photo.getPixel(2, 2))
        assertNotSame(placeholder, album.drawable)

        album.performClick()
        // The album click starts an activity. Its intent, taken from the shadow application, must
        // be ACTION_MAIN with CATEGORY_APP_GALLERY.
        val gallery = shadowOf(main.application).nextStartedActivity
        assertEquals(Intent.ACTION_MAIN, gallery.action)
        assertTrue(gallery.hasCategory(Intent.CATEGORY_APP_GALLERY))
    }

    /**
     * Depth-first, in child order. It returns the first TextView with exactly this text that is
     * also shown, and hidden matches are skipped.
     */
    private fun View.find(text: String): View? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }
}
