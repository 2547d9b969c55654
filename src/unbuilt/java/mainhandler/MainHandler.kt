/*
 * Builds an asynchronous Handler on the main looper, through Handler.createAsync on Android P and
 * later or the hidden three-argument constructor before that, falling back to a plain Handler.
 */
package mainhandler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * Any exception while building the handler, including a reflective failure on P and later, leaves
 * this null.
 */
val mainHandler = runCatching { MainHandlerImpl(supply(Looper.getMainLooper())) }.getOrNull()

@Volatile
private var _choreographer: Choreographer? = null

fun supply(looper: Looper): Handler {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
    }
    return try {
        Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java)
            .newInstance(looper, null, true)
    } catch (e: NoSuchMethodException) {
        // Hidden constructor absent. Fall back to non-async constructor.
        Handler(looper)
    }
}
