/*
 * Helpers for showing and hiding views, loading images with Glide, filling fragment arguments,
 * starting activities and replacing fragments. The JvmName variants give Java callers plain static
 * names.
 */
package com.lansadex.lib_base.recycler

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide

/**
 * GONE, so the view also gives up its layout space.
 */
fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

@JvmName("hideView")
fun hide(view: View) = view.hide()

@JvmName("showView")
fun show(view: View) = view.show()

fun View.showOrHide(isShow: Boolean) {
    visibility = if (isShow) View.VISIBLE else View.GONE
}

/** Loads a resource id, path, Uri or url into the view through Glide. */
fun ImageView.load(model: Any?) {
    Glide.with(this).load(model).into(this)
}

/** Adds to the fragment's arguments and returns the fragment. */
fun <F : Fragment> F.putData(block: Bundle.() -> Unit): F = apply {
    arguments = (arguments ?: Bundle()).apply(block)
}

/**
 * requireContext throws when the fragment is not attached.
 */
fun Fragment.goActivity(clazz: Class<*>, extras: Intent.() -> Unit = {}) = requireContext().goActivity(clazz, extras)

@JvmName("goActivityFrom")
fun Context.goActivity(clazz: Class<*>, extras: Intent.() -> Unit = {}) = goActivity(this, clazz, extras)

/**
 * extras runs on the new Intent before the start, e.g. { putExtra("id", 3) }.
 */
fun goActivity(context: Context, clazz: Class<*>, extras: Intent.() -> Unit = {}) {
    context.startActivity(Intent(context, clazz).apply(extras))
}

fun FragmentManager.replaceFragment(@IdRes containerId: Int, fragment: Fragment, tag: String?) {
    // commit is asynchronous, so the new fragment is not attached yet when this returns.
    beginTransaction().replace(containerId, fragment, tag).commit()
}

fun replaceFragment(manager: FragmentManager, @IdRes containerId: Int, fragment: Fragment) =
    manager.replaceFragment(containerId, fragment, null)
