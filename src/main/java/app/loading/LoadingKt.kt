/*
 * Shows, checks for and removes a full-screen loading overlay on the activity's decor view, found
 * again by its loading_view id.
 */
@file:JvmName("LoadingKt")

package app.loading

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

fun Activity.hideLoading(){
    val decorView = window.decorView as ViewGroup
    val view = decorView.findViewById<View>(R.id.loading_view)
    if (view != null) {
        decorView.removeView(view)
    }
}

fun Activity.isLoading(): Boolean {
    return window.decorView.findViewById<View?>(R.id.loading_view) != null
}

/**
 * Each call adds another overlay, and hideLoading removes only one view found by id, so after two
 * shows one hide leaves isLoading true.
 */
fun Activity.showLoading(){
    val decorView = window.decorView as ViewGroup
    val view = LayoutInflater.from(this).inflate(R.layout.loading_view, null, false)
    decorView.addView(view, FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT))
}
