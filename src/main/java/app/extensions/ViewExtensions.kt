package app.extensions

import android.content.Context
import android.os.Build
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.core.view.WindowInsetsControllerCompat

/** Runs [action] on each tap of the view. */
fun View.onClick(action: (View) -> Unit) = setOnClickListener { action(it) }

/** Hides the soft keyboard that this view's window shows. */
fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}

/** Dark icons on a light status bar when [light] is true. */
fun Window.setLightStatusBar(light: Boolean) {
    WindowInsetsControllerCompat(this, decorView).isAppearanceLightStatusBars = light
}

/** Dark icons on a light navigation bar when [light] is true (API 26+). */
fun Window.setLightNavigationBar(light: Boolean) {
    if (Build.VERSION.SDK_INT >= 26) {
        WindowInsetsControllerCompat(this, decorView).isAppearanceLightNavigationBars = light
    }
}

fun Window.readLightStatusBar(): Boolean = WindowInsetsControllerCompat(this, decorView).isAppearanceLightStatusBars

fun Window.readLightNavigationBar(): Boolean = WindowInsetsControllerCompat(this, decorView).isAppearanceLightNavigationBars

/**
 * Pads the container by the activity's system-bar insets: always the top, the bottom only when
 * [withBottom] (the keyboard is closed).
 */
fun View.setContainerInsets(activity: android.app.Activity, withBottom: Boolean) {
    val insets = androidx.core.view.ViewCompat.getRootWindowInsets(activity.window.decorView)
        ?.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars())
    setPadding(paddingLeft, insets?.top ?: 0, paddingRight, if (withBottom) insets?.bottom ?: 0 else 0)
}
