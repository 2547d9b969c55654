/*
 * Boolean preference stored under the key "is_rtk_flow_passed", exposed through the
 * RtkFlowPassedFlagStore interface.
 */
package app.rtk;

import android.content.Context;

import app.prefs.PreferenceValue;

public final class RtkFlowPassedFlag extends PreferenceValue<Boolean> implements RtkFlowPassedFlagStore {
    public RtkFlowPassedFlag(Context context) {
        super(context, 0, "is_rtk_flow_passed");
    }
}
