/*
 * Type codes 4 and 6 give refresh events with the value under packageName; any other code in the
 * string constructor gives an error event with the value under name. The int constructor picks by
 * codes 2 and 3, else a start event.
 */
package analytics3;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class RtkEvent extends DefaultParamsEvent {
    public RtkEvent(String value, int type) {
        super(type == 4 ? "installer_show_button_refresh" : type == 6 ? "installer_tap_button_refresh" : "rtk_auth_error", (type == 4 || type == 6)
            ? MapsKt.mapOf(new Pair("packageName", AnalyticsEvent.requireParam(value, "packageName")))
            : MapsKt.mapOf(new Pair("name", AnalyticsEvent.requireParam(value, "errorMsg"))));
    }

    public RtkEvent(int type) {
        super(type != 2 ? (type != 3 ? "rtk_app_start" : "rtk_auth_success_abonent") : "rtk_auth_neabonent");
    }

    public RtkEvent() {
        super("rtk_mts_store_installed", MapsKt.mapOf(new Pair("from_widget", Boolean.FALSE)));
    }
}
