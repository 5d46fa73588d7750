/*
 * Holds a house's images, level, cash and yield, plus the NextLevel it can upgrade to. It flattens
 * itself into a Parcel and rebuilds itself through the CREATOR companion.
 */
package com.talderex.more.module_home.home

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MyHouse(
    val background_img: String,
    val house_img: String,
    val level: Int,
    var update: Boolean,
    val next_level: NextLevel,
    var cash: Int,
    var second_yield: Int = 0,
    val gold_upper_limit: Int = 10000
) : Parcelable {

    /**
     * Field order here must match createFromParcel exactly. update has no Boolean slot, so it goes
     * in as the Int 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(background_img)
        parcel.writeString(house_img)
        parcel.writeInt(level)
        parcel.writeInt(if (update) 1 else 0)
        // NextLevel writes its three fields inline here, so NextLevel.createFromParcel reads them
        // back from the same position.
        next_level.writeToParcel(parcel,0)
        parcel.writeInt(cash)
        parcel.writeInt(second_yield)
        parcel.writeInt(gold_upper_limit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyHouse> {
        override fun createFromParcel(parcel: Parcel): MyHouse {
            // Reads in write order, and readInt() != 0 turns the stored flag back into a Boolean.
            return MyHouse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()!=0,
                NextLevel.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MyHouse?> {
            return arrayOfNulls(size)
        }
    }
}
