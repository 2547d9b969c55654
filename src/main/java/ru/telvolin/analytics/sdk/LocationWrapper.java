/*
 * Immutable value holder pairing a timestamp with a Location and optional latitude and longitude,
 * with value equality over all four fields.
 */
package ru.telvolin.analytics.sdk;

import android.location.Location;

public final class LocationWrapper {
    public final long timestamp;

    public final Location location;

    /**
     * Boxed and nullable; equals compares them null-aware and hashCode counts a null as 0.
     */
    public final Double latitude;

    public final Double longitude;

    public LocationWrapper(long timestamp, Location location, Double latitude, Double longitude) {
        this.timestamp = timestamp;
        this.location = location;
        this.latitude = latitude;
        this.longitude = longitude;
    }
    public final Double getLatitude() {
        return this.latitude;
    }
    public final Double getLongitude() {
        return this.longitude;
    }

    @Override
    public final String toString() {
        // The location field is printed under the label origin.
        return "LocationWrapper(" + "timestamp=" + this.timestamp +
                    ", origin=" + this.location +
                    ", latitude=" + this.latitude +
                    ", longitude=" + this.longitude +
                    ')';
    }

    @Override
    public final int hashCode() {
        int hashCodeResult;

        // Folds the 64-bit timestamp into an int by XOR of its two halves, then each later field
        // is added after a multiply by 31; e.g. timestamp 5 with the other fields null gives 5*31
        // = 155, then 155*31 = 4805, then 4805*31 = 148955.
        hashCodeResult = ((int) (this.timestamp ^ this.timestamp >>> 32) * 31);

        hashCodeResult = hashCodeResult +
                (this.location == null ? 0 : this.location.hashCode());
        hashCodeResult = (hashCodeResult * 31) +
                (this.latitude == null ? 0 : this.latitude.hashCode());
        hashCodeResult = (hashCodeResult * 31) +
                (this.longitude != null ? this.longitude.hashCode() : 0);

        return hashCodeResult;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LocationWrapper)) {
            return false;
        } else {
            LocationWrapper otherWrapper = (LocationWrapper) other;

            // Equal only when the timestamp and all three nullable fields match, the Location by
            // its own equals, which keeps this in step with hashCode.
            if (this.timestamp == otherWrapper.timestamp) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.location, otherWrapper.location)) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.latitude, otherWrapper.latitude)) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(this.longitude, otherWrapper.longitude)) {
                            return true;
                        }
                    }
                }
            }

            return false;
        }
    }
}
