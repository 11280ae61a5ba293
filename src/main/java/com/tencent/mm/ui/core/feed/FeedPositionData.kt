/*
 * Carries a feed position's slot identifiers, transaction type and page codes between Android
 * components as a Parcelable, rebuilding each object from a Parcel field by field in the order
 * they were written.
 */
package com.tencent.mm.ui.core.feed

import android.os.Parcel
import android.os.Parcelable

data class FeedPositionData(
    val bucPositionId: Int,
    val feedSlotId: String?,
    val adSlotId: String?,
    val transactionType: Int,//交易类型
    val pageCode: Int, //页面的唯一描述ID
    val prePageCode: Int
    ): Parcelable{

    /**
     * Reads must follow the exact order of writeToParcel, or the ints and strings would land in
     * the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bucPositionId)
        parcel.writeString(feedSlotId)
        parcel.writeString(adSlotId)
        parcel.writeInt(transactionType)
        parcel.writeInt(pageCode)
        parcel.writeInt(prePageCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild instances from a Parcel, and newArray returns a null-filled array of
     * the requested size.
     */
    companion object CREATOR : Parcelable.Creator<FeedPositionData> {
        override fun createFromParcel(parcel: Parcel): FeedPositionData {
            return FeedPositionData(parcel)
        }

        override fun newArray(size: Int): Array<FeedPositionData?> {
            return arrayOfNulls(size)
        }
    }

}
