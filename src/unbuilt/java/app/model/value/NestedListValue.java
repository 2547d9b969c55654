/*
 * Wraps a list of LabeledList objects and flattens it into one string, each label followed
 * directly by its items.
 */
package app.model.value;

import java.util.Iterator;
import java.util.List;

import app.device.LabeledList;
import app.model.kind.ValueKind;

public final class NestedListValue extends SettingsValue {
    public static final ValueDescriptor DESCRIPTOR = new ValueDescriptor(ValueKind.V_2, null, 2);
    public static final TypedRegistry DEFAULT = new TypedRegistry(1, 0);
    public final List value;

    public NestedListValue(List value) {
        super();
        this.value = value;
    }

    @Override
    public String asString() {
        StringBuilder sb = new StringBuilder();
        Iterator it = this.value.iterator();
        while (it.hasNext()) {
            // Elements must be LabeledList and their items Strings, or a cast throws
            // ClassCastException.
            LabeledList labeledList = (LabeledList) it.next();
            sb.append(labeledList.label);
            Iterator it2 = labeledList.items.iterator();
            while (it2.hasNext()) {
                // No separators are added: label "x" with items "p" and "q", then label "y" with
                // no items, gives "xpqy".
                sb.append((String) it2.next());
            }
        }
        String sb2 = sb.toString();
        return sb2;
    }
}
