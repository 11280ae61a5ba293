/*
 * Holds one music timer entry. Moshi decodes it from JSON using its generated adapter, and the
 * Parcelable code lets Android components pass it to each other. The Parcel constructor reads the
 * six strings in the same order that writeToParcel writes them, so the two must be changed
 * together.
 */
package com.b.w.mob.ui.musictimer

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MusicTimer(
    @Json(name = "mb3_txt1") val title: String?,
    @Json(name = "mb3_txt2") val time: String?,
    @Json(name = "mb3_img1") val img1: String?,
    @Json(name = "mb3_img2") val img2: String?,
    @Json(name = "mb3") val mp3Url: String?,
    val level: String?
) : Parcelable {

    /**
     * Reordering these reads, or the writes, would silently swap field values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(time)
        parcel.writeString(img1)
        parcel.writeString(img2)
        parcel.writeString(mp3Url)
        parcel.writeString(level)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Android finds it when rebuilding instances from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MusicTimer> {
        override fun createFromParcel(parcel: Parcel): MusicTimer {
            return MusicTimer(parcel)
        }

        override fun newArray(size: Int): Array<MusicTimer?> {
            return arrayOfNulls(size)
        }
    }
}
