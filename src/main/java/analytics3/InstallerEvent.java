/*
 * Builds installer analytics events from integer codes: one constructor pairs a coded name with a
 * coded parameter map built from a single string, another picks a parameter-free name, and two
 * more build download start and finish events from a package name and connection type. String
 * arguments go through requireParam, whose second argument names the value in the exception
 * message.
 */
package analytics3;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class InstallerEvent extends DefaultParamsEvent {

    /**
     * eventName and eventParams read the same code, so adding a code means adding it to both
     * switches; a code missing from eventParams, such as 26 or 27, gets the default map with the
     * string under key name.
     */
    public InstallerEvent(String v, int t) {
        super(eventName(t), eventParams(v, t));
    }

    public InstallerEvent(int t) {
        super(simpleEventName(t));
    }

    public InstallerEvent(String packageName, String connectionType) {
        super("installer_rtk_start_download_app", MapsKt.mapOf(
                new Pair("data", AnalyticsEvent.requireParam(packageName, "packageName")),
                new Pair("connection_type", AnalyticsEvent.requireParam(connectionType, "connectionType"))
        ));
    }

    /**
     * averageSpeed is not passed through requireParam, so a null value goes into the map as is.
     */
    public InstallerEvent(String packageName, String connectionType, String averageSpeed) {
        super("installer_rtk_finish_download_app", MapsKt.mapOf(
                new Pair("data", AnalyticsEvent.requireParam(packageName, "packageName")),
                new Pair("connection_type", AnalyticsEvent.requireParam(connectionType, "connectionType")),
                new Pair("average_speed", averageSpeed)
        ));
    }

    /**
     * Codes not listed, for example 1, fall to the default name, which pairs with the default
     * parameter map in eventParams.
     */
    private static String eventName(int v) {
        switch (v) {
            case 3:
                return "rtk_mts_store_install_all_tap";
            case 4:
                return "installer_rtk_apps";
            case 7:
                return "installer_rtk_confirmed_install_apk";
            case 8:
                return "installer_rtk_dir_tap_disclosure";
            case 9:
                return "installer_rtk_dir_tap_download";
            case 10:
                return "installer_rtk_dir_tap_install";
            case 12:
                return "installer_rtk_install_all";
            case 17:
                return "installer_rtk_tap_download_all";
            case 18:
                return "installer_rtk_tap_download_\u0430\u0440\u043a";
            case 19:
                return "installer_rtk_tap_install_\u0430\u0440\u043a";
            case 23:
                return "installer_rtk_tap_finish";
            case 26:
                return "installer_user_auth_question_tap_no";
            case 27:
                return "installer_user_auth_question_tap_yes";
            case 28:
                return "rtk_kion_promocode_copy";
            case 29:
                return "rtk_kion_promocode_show";
            default:
                return "rtk_input_number";
        }
    }

    /**
     * Example: code 8 gives {data: v}, checked as folderName; code 3 gives {apps: v, from_widget:
     * false}; unknown codes give {name: v}, checked as code.
     */
    private static Map eventParams(String v, int t) {
        switch (t) {
            case 3:
                return MapsKt.mapOf(new Pair("apps", AnalyticsEvent.requireParam(v, "apps")), new Pair("from_widget", Boolean.FALSE));
            case 4:
            case 23:
                return MapsKt.mapOf(new Pair("apps", AnalyticsEvent.requireParam(v, "apps")));
            case 7:
            case 9:
            case 10:
            case 12:
            case 17:
            case 18:
            case 19:
                return MapsKt.mapOf(new Pair("data", AnalyticsEvent.requireParam(v, "packageName")));
            case 8:
                return MapsKt.mapOf(new Pair("data", AnalyticsEvent.requireParam(v, "folderName")));
            case 28:
            case 29:
                return MapsKt.mapOf(new Pair("name", AnalyticsEvent.requireParam(v, "promoCode")));
            default:
                return MapsKt.mapOf(new Pair("name", AnalyticsEvent.requireParam(v, "code")));
        }
    }

    /**
     * Code 2 is tested before the switch but acts like one more case; any code not listed,
     * including ones eventName handles, gets the default name.
     */
    private static String simpleEventName(int v) {
        if (v == 2) {
            return "rtk_kion_tap_get_promocode";
        }
        switch (v) {
            case 5:
                return "installer_rtk_auth_show";
            case 6:
                return "installer_rtk_confirmed_auth_websso";
            case 13:
                return "installer_rtk_show_auth_websso";
            case 14:
                return "installer_rtk_show_catalog_app";
            case 16:
                return "installer_rtk_tap5_logo";
            case 20:
                return "installer_rtk_tap_ok_auth";
            case 21:
                return "installer_rtk_tap_skip_auth";
            case 22:
                return "installer_rtk_tap_start";
            case 24:
                return "installer_rtk_tap_leave";
            case 25:
                return "installer_user_auth_question_show";
            default:
                return "rtk_tap_numbersecond_fix";
        }
    }
}
