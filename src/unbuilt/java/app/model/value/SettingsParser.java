/*
 * Picks its behavior from the int type field: it builds an executor or an empty collection, parses
 * a settings JSON object into an r5.a_2, maps a type code to a value descriptor, and keeps a
 * shared name cache in the static map d9.i_2.d. The field is public, and each method reads its
 * current value. Missing JSON fields fall back to the same numbers ValueFactory.defaultSettings
 * uses, but the features object must be present.
 */
package app.model.value;

import com.google.android.play.core.assetpacks.y1_2;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsParser implements p4.k_2, m5.a_2, r5.c_2, com.google.protobuf.m0_2, c7.n_2 {
    public int type;

    @Override
    public void d(long timestamp, String message) {
    }

    @Override
    public Object zza() {
        // Type 14 yields a new b0_2; the two-argument constructor turns 14 into 0, so objects
        // built that way reach the executor branch.
        switch (type) {
            case 14:
                return new com.google.android.play.core.assetpacks.b0_2();
            default:
                ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(y1_2.a);
                com.google.android.play.core.assetpacks.s0_2.e0(newSingleThreadExecutor);
                return newSingleThreadExecutor;
        }
    }

    @Override
    public Object n() {
        // Type 22 gives an insertion-ordered set, 23 a sorted concurrent map, and anything else an
        // insertion-ordered map, each new and empty.
        switch (type) {
            case 22:
                return new LinkedHashSet();
            case 23:
                return new ConcurrentSkipListMap();
            default:
                return new LinkedHashMap();
        }
    }

    @Override
    public r5.a_2 c(ValueFactory factory, JSONObject jSONObject) throws JSONException {
        jSONObject.optInt("settings_version", 0);
        int optInt = jSONObject.optInt("cache_duration", 3600);
        double optDouble = jSONObject.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double optDouble2 = jSONObject.optDouble("on_demand_backoff_base", 1.2d);
        int optInt2 = jSONObject.optInt("on_demand_backoff_step_duration_seconds", 60);
        // Without a session object an empty JSONObject is read, so the limit still defaults to 8.
        k0.x_2 sessionData = jSONObject.has("session") ? new k0.x_2(jSONObject.getJSONObject("session").optInt("max_custom_exception_events", 8)) : new k0.x_2(new JSONObject().optInt("max_custom_exception_events", 8));
        // The features object is required: getJSONObject throws JSONException when it is absent,
        // so no partial result is returned.
        JSONObject jSONObject2 = jSONObject.getJSONObject("features");
        boolean collectReports = jSONObject2.optBoolean("collect_reports", true);
        boolean optBoolean = jSONObject2.optBoolean("collect_anrs", false);
        boolean optBoolean2 = jSONObject2.optBoolean("collect_build_ids", false);
        d2.l_2 headerProcessor = new d2.l_2(collectReports, optBoolean, optBoolean2);
        // When expires_at is present it is used; otherwise cache_duration seconds are added to
        // now. The product is computed in long so large values don't overflow int; the default
        // 3600 adds 3,600,000 ms.
        return new r5.a_2(jSONObject.has("expires_at") ? jSONObject.optLong("expires_at") : System.currentTimeMillis() + (optInt * 1000L), sessionData, headerProcessor, optDouble, optDouble2, optInt2);
    }

    public SettingsParser(int i, int unused) {
        // Values 1 to 13 and 25, 26, 28 and 29 are kept, and anything else becomes 0: 14, 27 and
        // 30 all give 0.
        this((i != 25 && i != 26 && i != 28 && i != 29 && (i < 1 || i > 13)) ? 0 : i);
    }

    /**
     * Types 0 to 12 pick one descriptor each; all other values, such as 16 or 25, give
     * UrlValue.DESCRIPTOR.
     */
    public ValueDescriptor getValueType() {
        switch (type) {
            case 0:
                return ListValue.DESCRIPTOR;
            case 1:
                return ContainsString.DESCRIPTOR;
            case 2:
                return WildcardString.DESCRIPTOR;
            case 3:
                return DoubleValue.DESCRIPTOR;
            case 4:
                return LabelValue.DESCRIPTOR;
            case 5:
                return PairListValue.DESCRIPTOR;
            case 6:
                return ExactString.DESCRIPTOR;
            case 7:
                return MapValue.DESCRIPTOR;
            case 8:
                return EqualsString.DESCRIPTOR;
            case 9:
                return TrimString.DESCRIPTOR;
            case 10:
                return ObjectValue.DESCRIPTOR;
            case 11:
                return NoneValue.DESCRIPTOR;
            case 12:
                return LongValue.DESCRIPTOR;
            default:
                return UrlValue.DESCRIPTOR;
        }
    }

    public SettingsParser(Object obj) {
        this(17);
    }

    public SettingsParser() {
        this(16);
    }

    public SettingsParser(int i) {
        this.type = i;
    }

    /**
     * Registers a new entry under javaName in the shared map without looking it up first,
     * replacing any entry already there.
     */
    public static final d9.i_2 newCipherSuite(SettingsParser settingsParser, String javaName) {
        d9.i_2 suite = new d9.i_2(javaName);
        d9.i_2.d.put(javaName, suite);
        return suite;
    }

    /**
     * Synchronized makes the look-up-then-put step atomic for calls on the same instance; a hit on
     * javaName returns at once.
     */
    public synchronized d9.i_2 cipherSuiteForJavaName(String javaName) {
        String secondaryName;
        LinkedHashMap suites = d9.i_2.d;
        d9.i_2 suite = (d9.i_2) suites.get(javaName);
        if (suite == null) {
            // On a miss, an alternate key is built from the text after the first four characters
            // plus the other prefix: "SSL_" after the "TLS_" check, and the reverse. Other names
            // reuse javaName.
            if (o8.x_2.q(javaName, "TLS_", false)) {
                String substring = javaName.substring(4);
                secondaryName = h8.n_2.k(substring, "SSL_");
            } else if (o8.x_2.q(javaName, "SSL_", false)) {
                String substring2 = javaName.substring(4);
                secondaryName = h8.n_2.k(substring2, "TLS_");
            } else {
                secondaryName = javaName;
            }
            suite = (d9.i_2) suites.get(secondaryName);
            if (suite == null) {
                suite = new d9.i_2(javaName);
            }
            // The entry is stored under javaName even when it was found by the alternate key, so
            // later calls with either name get the same object.
            suites.put(javaName, suite);
        }
        return suite;
    }

    @Override
    public void a() {
    }

    @Override
    public String b() {
        return null;
    }
}
