/*
 * Carries one disclosure's five text fields as a Parcelable, so it can be passed through Android
 * Bundles. The strings are written and read in the same fixed order (name, type, maxAge, domain,
 * purposes), so changing one side alone would shift values into the wrong fields.
 */
package com.inmobi.cmp.presentation.components

import android.os.Parcel
import android.os.Parcelable

internal data class DisclosureInfo(
    public val name: String = "",
    public val type: String = "",
    public val maxAge: String = "",
    public val domain: String = "",
    public val purposes: String = "",
) : Parcelable {
    /**
     * A null string read from the parcel becomes "", matching the constructor defaults.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(maxAge)
        parcel.writeString(domain)
        parcel.writeString(purposes)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR is what lets Android find the factory for unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<DisclosureInfo> {
        override fun createFromParcel(parcel: Parcel): DisclosureInfo {
            return DisclosureInfo(parcel)
        }

        override fun newArray(size: Int): Array<DisclosureInfo?> {
            return arrayOfNulls(size)
        }
    }
}
