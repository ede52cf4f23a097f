/*
 * Runs a caller's block only once the needed runtime permissions are held. Every entry point ends
 * in request, which drops permissions already granted and runs onGranted at once if none are
 * missing. Otherwise request adds a view-less PermissionFragment that carries the missing names in
 * its arguments. That fragment launches the system request in onCreate, reports one all-granted
 * flag through onResult and removes itself.
 */
package com.lansadex.lib_base.utils.permission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Runs a block once the permissions it needs are granted, asking the user for those missing. */
object PermissionUtils {

    fun doOnHasMediaImagePermission(activity: FragmentActivity, block: () -> Unit) {
        // From Android 13 image access is its own READ_MEDIA_IMAGES permission; below that the
        // broad storage read permission covers it.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        request(activity, listOf(permission), {}, block)
    }

    /** Writing to the public Pictures folder needs a permission only before Android 10. */
    fun doOnHasStoragePermission(activity: FragmentActivity, block: () -> Unit) {
        val permissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            // An empty list means request finds nothing missing and runs the block at once.
            emptyList()
        }
        request(activity, permissions, {}, block)
    }

    fun doOnHasStoragePermission(fragment: Fragment, block: () -> Unit) =
        doOnHasStoragePermission(fragment.requireActivity(), block)

    fun doOnHasCameraPermission(fragment: Fragment, block: () -> Unit) =
        request(fragment.requireActivity(), listOf(Manifest.permission.CAMERA), {}, block)

    /** onGranted runs when every permission is granted, at once or after the user's answer. */
    fun request(activity: FragmentActivity, permissions: List<String>, onDenied: () -> Unit, onGranted: () -> Unit) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            onGranted()
            return
        }
        val fragment = PermissionFragment()
        fragment.arguments = Bundle().apply { putStringArray(PERMISSIONS, missing.toTypedArray()) }
        fragment.onResult = { granted -> if (granted) onGranted() else onDenied() }
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state, where commit would throw.
        activity.supportFragmentManager.beginTransaction().add(fragment, PERMISSIONS).commitAllowingStateLoss()
    }

    private const val PERMISSIONS = "permissions"

    /** A view-less fragment that asks for the permissions when created and then removes itself. */
    internal class PermissionFragment : Fragment() {
        var onResult: ((Boolean) -> Unit)? = null

        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // An empty result counts as denied, because all() alone would be true on an empty map.
            onResult?.invoke(it.isNotEmpty() && it.values.all { granted -> granted })
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Only a fresh creation launches the request. A fragment recreated from saved state
            // skips it, and on that fragment onResult is a plain field left null, so no callback
            // runs.
            if (savedInstanceState == null) launcher.launch(requireArguments().getStringArray(PERMISSIONS))
        }
    }
}
