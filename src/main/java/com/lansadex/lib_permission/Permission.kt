package com.lansadex.lib_permission

import androidx.fragment.app.FragmentActivity
import com.lansadex.lib_base.utils.permission.PermissionUtils

/** Asks for the permissions that are missing; onGranted runs once all are granted, onDenied else. */
fun requestPermission(
    activity: FragmentActivity,
    permissions: List<String>,
    onDenied: () -> Unit = {},
    onGranted: () -> Unit
) = PermissionUtils.request(activity, permissions, onDenied, onGranted)
