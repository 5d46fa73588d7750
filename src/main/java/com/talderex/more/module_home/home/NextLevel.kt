/*
 * Describes the upgrade target: its gold cost, its images and a display string for the cost. It
 * reads from and writes to a Parcel in a fixed field order.
 */
package com.talderex.more.module_home.home

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class NextLevel(
    val upgrade_gold_value: Int,
    val background_img: String,
    val house_img: String,
) : Parcelable {
    /**
     * Above 10000 the cost is divided by 10000, rounded half-up to two decimals and given the 万
     * suffix. For example, 12345 gives 1.23万, while exactly 10000 stays "10000".
     */
    val nextString: String
        get() = if (upgrade_gold_value > 10000) {
            BigDecimal.valueOf(upgrade_gold_value / 10000.toDouble()).setScale(
                2,
                BigDecimal.ROUND_HALF_UP
            ).toString() + "万"
        } else {
            upgrade_gold_value.toString()
        }

    /**
     * Writes an Int and then two Strings, and createFromParcel must read them in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(upgrade_gold_value)
        parcel.writeString(background_img)
        parcel.writeString(house_img)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NextLevel> {
        override fun createFromParcel(parcel: Parcel): NextLevel {
            return NextLevel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<NextLevel?> {
            return arrayOfNulls(size)
        }
    }
}
