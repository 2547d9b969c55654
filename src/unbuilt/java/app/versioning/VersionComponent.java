/*
 * Component factory that either builds a LibraryVersion describing the app or device, or runs a
 * wrapped factory inside a system trace section. With kind 0, the argument's ComponentKind value
 * selects what is reported: 12 the target SDK, 13 the minimum SDK, 14 the device form factor, and
 * any other value the installer package. The stored name becomes the library name. Any other kind
 * delegates to a TracedFactory and uses the name as the trace label.
 */
package app.versioning;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import androidx.appcompat.widget.f4_2;

import com.google.firebase.FirebaseCommonRegistrar;

import components.ComponentFactory;
import components.TracedFactory;
import kinds.ComponentKind;

public final class VersionComponent implements ComponentFactory {
    public final int kind;

    public final String name;
    public final Object argument;

    public VersionComponent(String str, int i, Object argument) {
        this.kind = i;
        this.name = str;
        this.argument = argument;
    }

    @Override
    public final Object create(f4_2 componentContainer) {
        int kind = this.kind;
        // In kind 0 this local is overwritten with the looked-up value, so the LibraryVersion
        // takes its library name from this.name instead.
        String str = this.name;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                // For kind 0 the argument must be both a ComponentTag and a ComponentKind, or a
                // ClassCastException is thrown.
                ComponentTag componentTag = (ComponentTag) argument;
                Context context = (Context) componentContainer.a(Context.class);
                switch (((ComponentKind) componentTag).kind) {
                    case 12:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        // Missing application info yields an empty version string rather than an
                        // exception.
                        if (applicationInfo != null) {
                            str = String.valueOf(applicationInfo.targetSdkVersion);
                            break;
                        } else {
                            str = "";
                            break;
                        }
                    case 13:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        // minSdkVersion is read only on API 24 or higher, so older devices report
                        // "".
                        if (applicationInfo2 == null || Build.VERSION.SDK_INT < 24) {
                            str = "";
                            break;
                        } else {
                            str = String.valueOf(applicationInfo2.minSdkVersion);
                            break;
                        }
                    case 14:
                        int i = Build.VERSION.SDK_INT;
                        // The checks run in order and the first match wins, so a device declaring
                        // both the television and watch features reports "tv". Automotive is
                        // checked only from API 23 and embedded only from API 26.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            str = "tv";
                            break;
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            str = "watch";
                            break;
                        } else if (i >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            str = "auto";
                            break;
                        } else if (i >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            str = "embedded";
                            break;
                        } else {
                            str = "";
                            break;
                        }
                    default:
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        // A null installer name, meaning no installer is recorded, gives an empty
                        // version.
                        if (installerPackageName != null) {
                            str = FirebaseCommonRegistrar.a(installerPackageName);
                            break;
                        }
                        str = "";
                        break;
                }
                return new LibraryVersion(this.name, str);
            default:
                // For any kind other than 0 the argument must be a TracedFactory.
                TracedFactory tracedFactory = (TracedFactory) argument;
                try {
                    Trace.beginSection(str);
                    return tracedFactory.factory.create(componentContainer);
                } finally {
                    // Running endSection in finally ends the trace section even when the factory
                    // throws, which keeps beginSection and endSection paired on this thread.
                    Trace.endSection();
                }
        }
    }
}
