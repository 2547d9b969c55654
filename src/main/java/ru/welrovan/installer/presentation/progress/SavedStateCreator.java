/*
 * Parcelable.Creator that rebuilds RectProgress.SavedState by handing the Parcel to its Parcel
 * constructor, and allocates typed arrays for Android's unmarshalling.
 */
package ru.welrovan.installer.presentation.progress;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SavedStateCreator implements Parcelable.Creator<RectProgress.SavedState> {
    @Override // android.os.Parcelable.Creator
    public final RectProgress.SavedState createFromParcel(Parcel in) {
        Intrinsics.checkNotNullParameter(in, "in");
        return new RectProgress.SavedState(in);
    }

    @Override // android.os.Parcelable.Creator
    public final RectProgress.SavedState[] newArray(int size) {
        // The array holds size null slots for the framework to fill.
        return new RectProgress.SavedState[size];
    }
}
