/*
 * Parcelable holder for a dialog class and a fullscreen flag, so the pair can travel in a Bundle
 * or Intent. The private parcel constructor reads the fields back, and CREATOR uses it to rebuild
 * instances.
 */
package com.dradario.gdpr.android.controller

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
internal data class CustomDialogParams(
    val customDialogClass: Class<*>,
    val customDialogFullscreen: Boolean = true
) : Parcelable {

    /**
     * This must read in the same order writeToParcel writes: the class first, then the flag as an
     * int.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Class<*>,
        parcel.readInt() != 0
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(customDialogClass)
        // A boolean is stored as 1 or 0, and any nonzero value reads back as true.
        dest.writeInt(if (customDialogFullscreen) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CustomDialogParams> {
        override fun createFromParcel(parcel: Parcel): CustomDialogParams {
            return CustomDialogParams(parcel)
        }

        override fun newArray(size: Int): Array<CustomDialogParams?> {
            return arrayOfNulls(size)
        }
    }
}
