/*
 * Bundles many unrelated zero-argument bodies in one class. invoke switches on e, casts f to the
 * type each case expects, and hands groups of codes to invoke_2, a and invoke_3. Some cases read
 * device details such as identifiers, cameras, codecs, input devices, sensors, battery capacity
 * and fingerprint support. Others build a database helper, serializer descriptors or a view-model
 * store, or handle web view back navigation. Each helper has a default branch, so a code without a
 * case of its own runs that helper's last branch.
 */
package androidx.room

import android.content.ContentResolver
import android.content.Context
import android.hardware.Camera
import android.hardware.Sensor
import android.media.MediaDrm
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.q0_2
import java.io.File
import java.security.MessageDigest
import java.security.cert.X509Certificate
import java.util.ArrayList
import java.util.LinkedList
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.descriptors.SerialDescriptor
import n5.d1_2

/** Zero-argument function whose body is selected by [e]; [f] is the object it works on. */
class n0_2(@JvmField val f: Any?, @JvmField val e: Int) : Lambda<Any?>(0), () -> Any? {

    /**
     * Called for codes 17 and 18. Code 18 falls to the default branch, which handles back
     * navigation for the web view fragment.
     */
    fun invoke_2() {
        when (e) {
            17 -> {
                val settingsSecurityFragment2 = f as bb.k_2
                settingsSecurityFragment2.b(ac.b_2.a)
                val binding = settingsSecurityFragment2.d as ld.a_2?
                if (binding != null) {
                    val ssoAuthForm = binding.b
                    if (ssoAuthForm != null) {
                        ssoAuthForm.authorize()
                    }
                }
            }
            else -> {
                val webViewFragment = f as ec.g_2
                be.c_2.a.a("onBackPressed()")
                // When the fragment's flag e is set, a back press goes to d1_2.s on the binding's
                // layout instead of the web view history.
                if (webViewFragment.e) {
                    val binding = webViewFragment.d as nd.a_2?
                    if (binding != null) {
                        val layout = binding.a
                        if (layout != null) {
                            d1_2.s(layout)
                        }
                    }
                } else {
                    // Going back within the page is allowed unless the arguments carry
                    // KEY_BACK_ENABLED as false; missing arguments or a missing key count as true,
                    // so with false the fragment manager path below runs even when the page has
                    // history.
                    val booleanValue = webViewFragment.arguments?.getBoolean("KEY_BACK_ENABLED", true) ?: true
                    val binding = webViewFragment.d as nd.a_2?
                    val webView = binding?.e

                    if (webView?.canGoBack() == true && booleanValue) {
                        val binding2 = webViewFragment.d as nd.a_2?
                        if (binding2 != null) {
                            val webView2 = binding2.e
                            webView2?.goBack()
                        }
                    } else {
                        val activity = webViewFragment.activity
                        if (activity != null) {
                            val supportFragmentManager = activity.supportFragmentManager
                            if (supportFragmentManager != null) {
                                com.bumptech.glide.f_2.o0(supportFragmentManager)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns a string for codes 2, 3, 4, 5, 9 and 16; code 16 uses the default branch.
     */
    fun a(): String? {
        return when (e) {
            // Secure setting read directly from the resolver held in f; null when the setting is
            // not present.
            2 -> Settings.Secure.getString(
                (f as androidx.appcompat.widget.m_2).b as ContentResolver,
                "android_id"
            )
            3 -> {
                val googleLoginService = f as v1.f_2
                val contentURI = Uri.parse("content://com.google.android.gsf.gservices")
                val params = arrayOf("android_id")
                // Any exception thrown by the query or while reading the row yields null instead
                // of propagating.
                try {
                    val idCursor = (googleLoginService.b as ContentResolver).query(contentURI, null, null, params, null)
                    idCursor?.let { cursor ->
                        try {
                            // Needs a first row with at least two columns. Column 1 is parsed as a
                            // decimal long and rendered in hex, so "255" becomes "ff" and a
                            // non-number gives null.
                            if (!cursor.moveToFirst() || cursor.columnCount < 2) {
                                null
                            } else {
                                try {
                                    java.lang.Long.toHexString(java.lang.Long.parseLong(cursor.getString(1)))
                                } catch (e: NumberFormatException) {
                                    null
                                }
                            }
                        } finally {
                            // Closed on every path, including the null results above.
                            cursor.close()
                        }
                    }
                } catch (e: Exception) {
                    null
                }
            }
            4 -> {
                // The DRM object is released in the finally block even if reading the property
                // throws; that exception then propagates.
                val mediaDrm = MediaDrm(UUID(-1301668207276963122L, -6645017420763422227L))
                val value = try {
                    mediaDrm.getPropertyByteArray("deviceUniqueId")
                } finally {
                    mediaDrm.release()
                }
                // The raw property bytes are hashed to a 32-byte SHA-256 digest, which u7.p_2.m
                // turns into the returned value together with b_2.g.
                val messageDigest = MessageDigest.getInstance("SHA-256")
                messageDigest.update(value)
                val digestedValue: ByteArray = messageDigest.digest()
                u7.p_2.m(digestedValue, b_2.g)
            }
            5 -> {
                // Uses reflection on an internal platform class: an instance is built with the
                // context in f, then getBatteryCapacity is called. Its Double is returned as text,
                // so 3000.0 gives "3000.0". Reflection failures are not caught here.
                val powerProfile = Class.forName("com.android.internal.os.PowerProfile")
                    .getConstructor(Context::class.java)
                    .newInstance((f as a3.a_2).a)
                (Class.forName("com.android.internal.os.PowerProfile")
                    .getMethod("getBatteryCapacity")
                    .invoke(powerProfile) as Double).toString()
            }
            9 -> (f as a3.m_2).a.deviceConfigurationInfo.glEsVersion
            else -> ((f as ga.k_2).c as jb.c_2).a()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun invoke_3(): List<Any?> {
        when (e) {
            6 -> {
                val cameraCountTask = a3.c_2.f
                val executorService = c3.e_2.a
                val latch = CountDownLatch(1)
                val resultRef = h8.y_2()
                var result: Any? = Unit
                try {
                    // The camera count is computed on the shared executor, while this thread waits
                    // on the latch for at most one second.
                    val future = c3.e_2.a.submit(androidx.emoji2.text.o(resultRef, cameraCountTask, latch, 7))
                    result = if (latch.await(1000L, TimeUnit.MILLISECONDS)) {
                        resultRef.a
                    } else {
                        // On timeout, the pending task is cancelled with interruption, and a
                        // failure value built from a TimeoutException replaces the count. A
                        // rejected submission is handled the same way.
                        future.cancel(true)
                        d1_2.g(TimeoutException())
                    }
                } catch (e: RejectedExecutionException) {
                    result = d1_2.g(e)
                }
                // A failed or timed-out count means no cameras are listed.
                val numberOfCameras: Number =
                    if (result is t7.n_2) 0 as Number
                    else result as Number
                val list = LinkedList<a3.b_2>()

                var i = 0
                while (i < numberOfCameras.toInt()) {
                    var facing = ""
                    val cameraInfo = Camera.CameraInfo()
                    Camera.getCameraInfo(i, cameraInfo)
                    // Facing 0 maps to "back", 1 to "front", and any other value leaves the text
                    // empty.
                    when (cameraInfo.facing) {
                        0 -> facing = "back"
                        1 -> facing = "front"
                    }
                    // Each entry holds the index as id, the facing text and the orientation as
                    // text, so camera 1 facing front at 270 gives "1", "front", "270".
                    list.add(
                        a3.b_2(
                            i.toString(),
                            facing,
                            cameraInfo.orientation.toString()
                        )
                    )
                    i++
                }
                return list
            }
            7 -> {
                val codecList = f as a3.d_2
                val mediaCodecInfoResults = codecList.a.codecInfos
                // One entry per codec, holding its name and its supported types passed through
                // u7.p_2.p.
                val list = ArrayList<Any?>(mediaCodecInfoResults.size)
                mediaCodecInfoResults.forEach {
                    list.add(
                        a3.p_2(
                            it.name,
                            u7.p_2.p(it.supportedTypes)
                        )
                    )
                }
                return list
            }
            10 -> {
                val inputDevices = f as a3.o
                val inputDeviceIds = inputDevices.a.inputDeviceIds
                val list = ArrayList<Any?>(inputDeviceIds.size)
                // One entry per input device id, holding the device's name and its vendor id as
                // decimal text.
                inputDeviceIds.forEach {
                    val value = inputDevices.a.getInputDevice(it)
                    list.add(a3.n_2(
                        value.name,
                        value.vendorId.toString()
                    ))
                }
                return list
            }
            11 -> {
                val sensors = f as a3.w_2
                // Takes every sensor on the device and reduces each to its name and vendor.
                val sensorResults = sensors.a.getSensorList(Sensor.TYPE_ALL)
                val list = ArrayList<Any?>(u7.t_2.f(sensorResults, 10))
                sensorResults.forEach {
                    list.add(
                        a3.v_2(
                            it.name,
                            it.vendor
                        )
                    )
                }
                return list
            }
            // Code 14 returns f itself, cast to a list; the cast makes no copy.
            14 -> return f as List<Any?>
            else -> {
                val connection = f as h9.k_2
                // Requires e on the connection to be non-null. Each element must be an
                // X509Certificate or null, otherwise the cast throws.
                val certificateResults = connection.e!!.a() as Iterable<*>
                val list = ArrayList<Any?>(u7.t_2.f(certificateResults, 10))
                for (certificate in certificateResults) {
                    list.add(certificate as X509Certificate?)
                }
                return list
            }
        }
    }

    /**
     * Dispatches on e; codes without a case below fall to the view-model store of f.
     */
    override fun invoke(): Any? {
        return when (e) {
            0 -> o0_2.`_access$createNewStatement`(f as o0_2)
            1 -> {
                val flavor = f as e1.g_2
                // From API 23, when flag d is set, the database name in b becomes an absolute path
                // under the no-backup files directory; otherwise b is passed unchanged.
                if (Build.VERSION.SDK_INT >= 23 && flavor.b != null && flavor.d) {
                    e1.f_2(
                        flavor.a,
                        File(
                            flavor.a.noBackupFilesDir,
                            flavor.b
                        ).absolutePath,
                        q0_2(null as Any?, 9),
                        flavor.c,
                        flavor.e
                    )
                } else {
                    e1.f_2(flavor.a, flavor.b, q0_2(null as Any?, 9), flavor.c, flavor.e)
                }.apply {
                    // Write-ahead logging follows flag g, whichever branch built the helper.
                    setWriteAheadLoggingEnabled(flavor.g)
                }
            }
            17, 18 -> {
                invoke_2()
            }
            8 -> {
                val fingerprintManagerInstance = f as a3.k_2
                // Three outcomes: NOT_SUPPORTED below API 23 or when d0.a_2.e is not true, ENABLED
                // when d0.a_2.d is also true, and SUPPORTED otherwise. A null from d0.a_2.c counts
                // as false in both checks.
                if (Build.VERSION.SDK_INT < 23) {
                    a3.l_2.NOT_SUPPORTED
                } else {
                    val context = fingerprintManagerInstance.a.a

                    val isDeviceFingerprintEnabled =
                        if (Build.VERSION.SDK_INT < 23)
                            false
                        else
                            d0.a_2.c(context)?.let { d0.a_2.e(it) } == true

                    if (!isDeviceFingerprintEnabled) {
                        a3.l_2.NOT_SUPPORTED
                    } else {
                        val hasEnrolledFingerprints =
                            if (Build.VERSION.SDK_INT < 23)
                                false
                            else
                                d0.a_2.c(fingerprintManagerInstance.a.a)?.let {
                                    d0.a_2.d(it)
                                } == true

                        if (hasEnrolledFingerprints) {
                            a3.l_2.ENABLED
                        } else {
                            a3.l_2.SUPPORTED
                        }
                    }

                }
            }
            12 -> {
                val serializer = f as u8.d_2
                // The descriptor has no type parameters and a builder from
                // androidx.fragment.app.i_2 over the serializer; it is then wrapped together with
                // serializer.a in w8.b_2.
                val descriptor = l5.f_2.d(
                    "kotlinx.serialization.Polymorphic",
                    w8.c_2.a,
                    arrayOf<SerialDescriptor>(),
                    androidx.fragment.app.i_2(serializer, 4)
                )
                w8.b_2(descriptor, serializer.a)
            }
            13 -> {
                val descriptor = f as w8.g_2
                l5.f_2.E(descriptor, descriptor.k)
            }
            2, 3, 4, 5, 9, 16 -> a()
            15, 11, 10, 7, 14, 6 -> invoke_3()
            else -> (f as androidx.activity.l_2).viewModelStore
        }
    }
}
