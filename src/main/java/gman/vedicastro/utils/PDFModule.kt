/*
 * Holds one selectable entry (a title, a subtype, optional nested ChartData, a checked flag and a
 * dasha type) and makes it Parcelable so it can be passed between Android components. Each class
 * writes its fields in a fixed order, and its Parcel constructor reads them back in that same
 * order, so adding or reordering a field means changing both sides together.
 */
package gman.vedicastro.utils

import android.os.Parcel
import android.os.Parcelable

data class PDFModule(
    var title: String,
    val subType: String,
    var chartData: ChartData? = null,
    var checked: Boolean = false,
    var dashaType: String = ""
) : Parcelable {
    /**
     * The three non-null String fields fall back to "" when the parcel holds null, and checked is
     * true for any non-zero byte.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readParcelable(ChartData::class.java.classLoader),
        parcel.readByte() != 0.toByte(),
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subType)
        parcel.writeParcelable(chartData, flags)
        // The Boolean goes out as a single byte, 1 or 0, matching the non-zero test in the Parcel
        // constructor.
        parcel.writeByte(if (checked) 1 else 0)
        parcel.writeString(dashaType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Creator through a static field named CREATOR, which is why the companion
     * object carries that name.
     */
    companion object CREATOR : Parcelable.Creator<PDFModule> {
        override fun createFromParcel(parcel: Parcel): PDFModule {
            return PDFModule(parcel)
        }

        override fun newArray(size: Int): Array<PDFModule?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Unlike the outer class, all three ChartData fields are nullable and are read back as they
     * were written, null included.
     */
    data class ChartData(
        val northFlag: String?,
        val chartType: String?,
        val chartDescription: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(northFlag)
            parcel.writeString(chartType)
            parcel.writeString(chartDescription)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ChartData> {
            override fun createFromParcel(parcel: Parcel): ChartData {
                return ChartData(parcel)
            }

            override fun newArray(size: Int): Array<ChartData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
