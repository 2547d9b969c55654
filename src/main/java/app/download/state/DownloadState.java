/*
 * Value holder for one download: id and start time are fixed at construction, while status, speed
 * and progress start null and are filled in later. Equality, hashing and the string form cover all
 * five fields, and nullable fields are compared so that two nulls match.
 */
package app.download.state;

import kotlin.jvm.internal.Intrinsics;

/**
 * Progress state of a single download.
 */
public final class DownloadState {

    public final long id;
    public final long startTime;
    /**
     * Null until assigned; the constructor sets all three mutable fields to null.
     */
    public Integer status;
    public Float currentSpeed;
    public Float downloadProgress;

    public DownloadState(long id, long startTime) {
        this.id = id;
        this.startTime = startTime;
        this.status = null;
        this.currentSpeed = null;
        this.downloadProgress = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadState)) {
            return false;
        }
        DownloadState that = (DownloadState) other;
        // Intrinsics.areEqual is the Kotlin runtime's null-tolerant equals, so a null status
        // equals only another null status.
        return this.id == that.id && this.startTime == that.startTime && Intrinsics.areEqual(this.status, that.status) && Intrinsics.areEqual(this.currentSpeed, that.currentSpeed) && Intrinsics.areEqual(this.downloadProgress, that.downloadProgress);
    }

    @Override
    public final int hashCode() {
        long idValue = this.id;
        long start = this.startTime;
        Integer num = this.status;
        // Each long is folded to an int by XORing its high and low halves, and each null field
        // adds 0. For example, id 1 with start time 0 and all nullable fields null gives 961, then
        // 29791, then 923521.
        int hash = (((((int) (idValue ^ (idValue >>> 32))) * 31) + ((int) (start ^ (start >>> 32)))) * 31) + (num == null ? 0 : num.hashCode());
        Float speed = this.currentSpeed;
        // The hash depends on the mutable fields, so it changes whenever status, speed or progress
        // is reassigned.
        int hash2 = (hash * 31) + (speed == null ? 0 : speed.hashCode());
        Float progress = this.downloadProgress;
        return (hash2 * 31) + (progress != null ? progress.hashCode() : 0);
    }

    @Override
    public final String toString() {
        long idValue = this.id;
        long start = this.startTime;
        Integer num = this.status;
        Float speed = this.currentSpeed;
        Float progress = this.downloadProgress;
        // Null fields print as the word null because StringBuilder appends a null object that way.
        StringBuilder builder = new StringBuilder("Download(id=");
        builder.append(idValue);
        builder.append(", startTime=");
        builder.append(start);
        builder.append(", status=");
        builder.append(num);
        builder.append(", currentSpeed=");
        builder.append(speed);
        builder.append(", downloadProgress=");
        builder.append(progress);
        builder.append(")");
        return builder.toString();
    }
}
