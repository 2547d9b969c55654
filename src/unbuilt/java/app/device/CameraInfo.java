/*
 * Value type for one camera's name, type and orientation strings. Equality compares the three
 * fields one by one, hashCode combines the same three fields, and toString prints them in
 * declaration order.
 */
package app.device;

import hashing.HashUtils;

import runtime.Intrinsics;

import text.TextUtils;

public final class CameraInfo {
    public final String cameraName;
    public final String cameraType;
    public final String cameraOrientation;

    /**
     * cameraName and cameraOrientation are checked for null at construction; cameraType is not
     * checked, so it can be null.
     */
    public CameraInfo(String cameraName, String cameraType, String cameraOrientation) {
        Intrinsics.checkNotNullParameter(cameraName, "cameraName");
        Intrinsics.checkNotNullParameter(cameraOrientation, "cameraOrientation");
        this.cameraName = cameraName;
        this.cameraType = cameraType;
        this.cameraOrientation = cameraOrientation;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraInfo)) {
            return false;
        }
        CameraInfo cameraInfo = (CameraInfo) obj;
        if (!Intrinsics.areEqual(this.cameraName, cameraInfo.cameraName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cameraType, cameraInfo.cameraType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cameraOrientation, cameraInfo.cameraOrientation)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // cameraName's hash is multiplied by 31 and passed with cameraType to HashUtils.combine,
        // and the orientation hash is added to that result, so all three fields that equals
        // compares feed the hash.
        return this.cameraOrientation.hashCode() + HashUtils.combine(this.cameraType, this.cameraName.hashCode() * 31, 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("CameraInfo(cameraName=");
        builder.append(this.cameraName);
        builder.append(", cameraType=");
        builder.append(this.cameraType);
        builder.append(", cameraOrientation=");
        // The last field and the closing ')' are handed to TextUtils.appendAndBuild, which
        // finishes the string.
        return TextUtils.appendAndBuild(builder, this.cameraOrientation, ')');
    }
}
