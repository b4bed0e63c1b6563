package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName

class Models {


    data class UpcomingConjuctionsModel(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {

        /**
         * Gson fills these fields without calling the constructor, because not every parameter has
         * a default. So the header default is never applied: it is null, not empty, when "Header"
         * is missing, and any non-null field whose key is absent is null too.
         */
        data class Details(
            @SerializedName("Items")
            val items: List<Item>,

            @SerializedName("FilterData")
            val filterData: ArrayList<FilterData>,
            @SerializedName("FilterType")
            val filterType: ArrayList<FilterType>,
            @SerializedName("PaginationDateTime")
            val paginationDateTime: String,
            @SerializedName("SuccessFlag")
            val successFlag: String,
            @SerializedName("Message")
            val message: String?,
            @SerializedName("Header")
            val header: ArrayList<String> = arrayListOf()

        ) {

            data class FilterData(
                @SerializedName("Key")
                val key: String,
                @SerializedName("Title")
                val title: String
            )

            /**
             * Gson matches fields by their SerializedName key, not by position, so the field order
             * differing from FilterData does not matter.
             */
            data class FilterType(
                @SerializedName("Title")
                val title: String,
                @SerializedName("Key")
                val key: String
            )

            /**
             * The capitalised property names do not affect parsing; the JSON keys come from
             * SerializedName.
             */
            data class Item(
                @SerializedName("Key")
                val key: String,
                @SerializedName("Planet")
                val planet: String,
                @SerializedName("Sign")
                val sign: String,
                @SerializedName("SignId")
                val signId: String,
                @SerializedName("StartTimeText")
                val StartTimeText: String,
                @SerializedName("EndTimeText")
                val EndTimeText: String,
                @SerializedName("StartTime")
                val StartTime: String,
                @SerializedName("StartDateTime")
                val StartDateTime: String,
                @SerializedName("EndTime")
                val EndTime: String,
                @SerializedName("EndDateTime")
                val EndDateTime: String,
                @SerializedName("DisplayText")
                val DisplayText: String
            )
        }
    }

}
