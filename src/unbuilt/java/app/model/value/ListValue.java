/*
 * Wraps a list of CameraInfo objects and renders it as one string built from each camera's name,
 * type and orientation.
 */
package app.model.value;

import java.util.Iterator;
import java.util.List;

import app.device.CameraInfo;
import app.model.kind.ValueKind;

public final class ListValue extends SettingsValue {
    public static final ValueDescriptor DESCRIPTOR = new ValueDescriptor(ValueKind.V_2, null, 1);
    /**
     * Type 0 makes SettingsParser.getValueType return this class's DESCRIPTOR.
     */
    public static final SettingsParser DEFAULT = new SettingsParser(0, 0);
    public final List value;

    public ListValue(List value) {
        super();
        this.value = value;
    }

    @Override
    public String asString() {
        StringBuilder sb = new StringBuilder();
        Iterator it = this.value.iterator();
        while (it.hasNext()) {
            // Every element must be a CameraInfo or the cast throws ClassCastException; the three
            // fields are joined with no separators, and an empty list adds no characters.
            CameraInfo cameraInfo = (CameraInfo) it.next();
            sb.append(cameraInfo.cameraName);
            sb.append(cameraInfo.cameraType);
            sb.append(cameraInfo.cameraOrientation);
        }
        String sb2 = sb.toString();
        return sb2;
    }
}
