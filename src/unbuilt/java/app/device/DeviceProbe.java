/*
 * Supplies device, runtime and library values on demand. Each instance is a no-argument function
 * whose invoke switches on probeId to read a system property, count hardware, list security
 * providers, fetch a Firebase component, or build a fresh object. The public constants cover ids 0
 * to 24, and the helper getters switch on the same id, so a helper reached from an id it does not
 * list falls to its default branch. Nothing is cached here apart from Firebase Analytics, which is
 * stored once in AnalyticsHolder.
 */
package app.device;

import analytics.AnalyticsHolder;

import android.graphics.Paint;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Build;

import com.google.firebase.analytics.FirebaseAnalytics;

import crashlytics.FirebaseCrashlytics;

import firebase.FirebaseApp;

import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.TimeZone;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;

import runtime.Intrinsics;
import runtime.Lambda;

import serializers.DefaultSerializer;
import serializers.InitiatorIdSerializer;
import serializers.IntDescriptorSerializer;
import serializers.IntentActionSerializer;
import serializers.IntentExtraSerializer;

import eventloop.CursorUtil;
import eventloop.Dispatchers;

public final class DeviceProbe extends Lambda implements Function0 {
    /**
     * Chooses the branch in invoke and in each helper; ids outside 0 to 24 fall through to the
     * default branches.
     */
    public final int probeId;

    public DeviceProbe(int i) {
        super(0);
        this.probeId = i;
    }

    public static final DeviceProbe CAMERA_COUNT = new DeviceProbe(0);
    public static final DeviceProbe PRIMARY_ABI = new DeviceProbe(1);
    public static final DeviceProbe CAMERA_COUNT_REPEAT = new DeviceProbe(2);
    public static final DeviceProbe TIME_ZONE = new DeviceProbe(3);
    public static final DeviceProbe SECURITY_PROVIDERS = new DeviceProbe(4);
    public static final DeviceProbe OS_RELEASE = new DeviceProbe(5);
    public static final DeviceProbe BUILD_FINGERPRINT = new DeviceProbe(6);
    public static final DeviceProbe OS_VERSION = new DeviceProbe(7);
    public static final DeviceProbe MANUFACTURER = new DeviceProbe(8);
    public static final DeviceProbe DEVICE_MODEL = new DeviceProbe(9);
    public static final DeviceProbe SDK_VERSION = new DeviceProbe(10);
    public static final DeviceProbe SERIAL_DESCRIPTOR_A = new DeviceProbe(11);
    public static final DeviceProbe SERIAL_DESCRIPTOR_B = new DeviceProbe(12);
    public static final DeviceProbe SERIAL_DESCRIPTOR_C = new DeviceProbe(13);
    public static final DeviceProbe SERIAL_DESCRIPTOR_D = new DeviceProbe(14);
    public static final DeviceProbe SERIAL_DESCRIPTOR_E = new DeviceProbe(15);
    public static final DeviceProbe FIREBASE_ANALYTICS = new DeviceProbe(16);
    public static final DeviceProbe CRASHLYTICS = new DeviceProbe(17);
    public static final DeviceProbe COROUTINE_DISPATCHER_A = new DeviceProbe(18);
    public static final DeviceProbe SCREEN_SIZE = new DeviceProbe(19);
    public static final DeviceProbe COROUTINE_DISPATCHER_B = new DeviceProbe(20);
    public static final DeviceProbe UNIT_A = new DeviceProbe(21);
    public static final DeviceProbe UNIT_B = new DeviceProbe(22);
    public static final DeviceProbe UNIT_C = new DeviceProbe(23);
    public static final DeviceProbe PAINT = new DeviceProbe(24);

    /**
     * Serves ids 1, 3 and 5 to 9 explicitly; id 10 and any other id fall to the default branch and
     * receive SDK_INT as a decimal string.
     */
    public final String getStringProperty() {
        switch (this.probeId) {
            case 1:
                // Build.SUPPORTED_ABIS is ordered by preference, so index 0 is the most preferred
                // ABI.
                String abi = Build.SUPPORTED_ABIS[0];
                Intrinsics.checkNotNullExpressionValue(abi, "Build.SUPPORTED_ABIS[0]");
                return abi;
            case 3:
                // Returns the default zone's display name in the default locale, not its ID.
                String displayName = TimeZone.getDefault().getDisplayName();
                Intrinsics.checkNotNullExpressionValue(displayName, "getDefault().displayName");
                return displayName;
            case 5:
                String release = Build.VERSION.RELEASE;
                Intrinsics.checkNotNullExpressionValue(release, "RELEASE");
                return release;
            case 6:
                String fingerprint = Build.FINGERPRINT;
                Intrinsics.checkNotNullExpressionValue(fingerprint, "FINGERPRINT");
                return fingerprint;
            case 7:
                String property = System.getProperty("os.version");
                // The os.version property can be absent, so null is turned into an empty string.
                return property != null ? property : "";
            case 8:
                String manufacturer = Build.MANUFACTURER;
                Intrinsics.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
                return manufacturer;
            case 9:
                String model = Build.MODEL;
                Intrinsics.checkNotNullExpressionValue(model, "MODEL");
                return model;
            default:
                return String.valueOf(Build.VERSION.SDK_INT);
        }
    }

    /**
     * Only id 0 is listed here; every other id reports Runtime.availableProcessors().
     */
    public final Integer getIntProperty() {
        switch (this.probeId) {
            case 0:
                return Integer.valueOf(Camera.getNumberOfCameras());
            default:
                return Integer.valueOf(Runtime.getRuntime().availableProcessors());
        }
    }

    /**
     * Ids 11 to 14 map to specific serializer descriptors, while 15 and any other id get
     * DefaultSerializer's descriptor.
     */
    public final SerialDescriptor getSerialDescriptor() {
        switch (this.probeId) {
            case 11:
                return InitiatorIdSerializer.descriptor;
            case 12:
                return IntentActionSerializer.descriptor;
            case 13:
                return IntentExtraSerializer.descriptor;
            case 14:
                return IntDescriptorSerializer.descriptor;
            default:
                return DefaultSerializer.descriptor;
        }
    }

    public final Object invoke() {
        int i = this.probeId;
        switch (i) {
            case 0:
                // Id 0 queries the camera count directly rather than going through getIntProperty.
                return Integer.valueOf(Camera.getNumberOfCameras());
            case 1:
                // String.valueOf returns a non-null String unchanged, so these branches simply
                // forward the result of getStringProperty.
                return String.valueOf(getStringProperty());
            case 2:
                // With id 2, getIntProperty takes its default branch, so this returns the
                // available processor count, not the camera count.
                return Integer.valueOf(getIntProperty().intValue());
            case 3:
                return String.valueOf(getStringProperty());
            case 4:
                // Lists the installed security providers in preference order as (name, info)
                // pairs, replacing a null info with "".
                Provider[] providers = Security.getProviders();
                Intrinsics.checkNotNullExpressionValue(providers, "getProviders()");
                ArrayList providerList = new ArrayList(providers.length);
                for (Provider provider : providers) {
                    String info = provider.getInfo();
                    providerList.add(new Pair(provider.getName(), info == null ? "" : info));
                }
                return providerList;
            case 5:
                return String.valueOf(getStringProperty());
            case 6:
                return String.valueOf(getStringProperty());
            case 7:
                return String.valueOf(getStringProperty());
            case 8:
                return String.valueOf(getStringProperty());
            case 9:
                return String.valueOf(getStringProperty());
            case 10:
                return String.valueOf(getStringProperty());
            case 11:
                return getSerialDescriptor();
            case 12:
                return getSerialDescriptor();
            case 13:
                return getSerialDescriptor();
            case 14:
                return getSerialDescriptor();
            case 15:
                return getSerialDescriptor();
            case 16:
                FirebaseAnalytics current = AnalyticsHolder.instance;
                // Double-checked lazy creation: the unlocked test skips the lock once the instance
                // exists, and the second test under AnalyticsHolder.lock stops two threads from
                // both creating it.
                if (AnalyticsHolder.instance == null) {
                    synchronized (AnalyticsHolder.lock) {
                        if (AnalyticsHolder.instance == null) {
                            FirebaseApp app = FirebaseApp.getInstance();
                            app.checkNotDeleted();
                            AnalyticsHolder.instance = FirebaseAnalytics.getInstance(app.applicationContext);
                        }
                    }
                }
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.instance;
                Intrinsics.checkNotNull(firebaseAnalytics);
                return firebaseAnalytics;
            case 17:
                // Looks up the component in the default FirebaseApp; when it is absent, a
                // NullPointerException with a message is thrown instead of returning null.
                FirebaseCrashlytics crashlytics = (FirebaseCrashlytics) FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
                if (crashlytics != null) {
                    return crashlytics;
                }
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            case 18:
                // Ids 18 and 20 call CursorUtil.createScope with Dispatchers.background again on
                // every invoke.
                return CursorUtil.createScope(Dispatchers.background);
            case 19:
                // Returns a new Point at (0, 0) on each call.
                return new Point();
            case 20:
                return CursorUtil.createScope(Dispatchers.background);
            case 21:
                // Ids 21 to 23 only return Unit.INSTANCE.
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            default:
                // Id 24 and any unlisted id get a new Paint constructed with the flags value 2.
                return new Paint(2);
        }
    }
}
