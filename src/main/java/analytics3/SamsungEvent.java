/*
 * Maps type codes 1, 2 and 3 to three fixed event names; any other code gives a fourth.
 */
package analytics3;

public final class SamsungEvent extends SamsungEventBase {

    public SamsungEvent(int type) {
        super(type == 1 ? "samsung12_start_tap_go" : type == 2 ? "samsung32_app_start" : type == 3 ? "samsung32_start_tap_go" : "samsung12_app_start");
    }

}
