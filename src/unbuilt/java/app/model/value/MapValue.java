/*
 * Wraps a map of string keys and values and renders it by joining each key with its value in the
 * map's iteration order.
 */
package app.model.value;

import java.util.Iterator;
import java.util.Map;

import app.model.kind.ValueKind;

public final class MapValue extends SettingsValue {
    public static final ValueDescriptor DESCRIPTOR = new ValueDescriptor(ValueKind.V_1, ValueKind.V_4, 1);
    /**
     * Type 7 makes SettingsParser.getValueType return this class's DESCRIPTOR.
     */
    public static final SettingsParser DEFAULT = new SettingsParser(7, 0);
    public final Map value;

    public MapValue(Map value) {
        super();
        this.value = value;
    }

    @Override
    public String asString() {
        StringBuilder sb = new StringBuilder();
        Iterator it = this.value.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // No separators are added, so entries a→1 then b→2 give "a1b2"; a key or value that is
            // not a String throws ClassCastException.
            sb.append((String) entry.getKey());
            sb.append((String) entry.getValue());
        }
        String sb2 = sb.toString();
        return sb2;
    }
}
