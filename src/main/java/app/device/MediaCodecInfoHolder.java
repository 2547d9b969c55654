/*
 * Wraps a MediaCodecList in one immutable holder object that can be passed around as a single
 * value.
 */
package app.device;

import android.media.MediaCodecList;

public final class MediaCodecInfoHolder {
    public final MediaCodecList codecList;

    public MediaCodecInfoHolder(MediaCodecList mediaCodecList) {
        this.codecList = mediaCodecList;
    }
}
