package com.syrerel.models

import androidx.annotation.Keep
import java.util.Date

class Models{
    @Keep
    data class OfflineTransitModel(val items: OfflineTransitModel.Items = OfflineTransitModel.Items()) {
        @Keep
        data class Items(val Header: MutableList<String> = mutableListOf(),
                         val InnerItems: MutableList<OfflineTransitModel.Items.InnerItem> = mutableListOf(),
                         val Title: String = "", val Type: String = "") {
            /**
             * All parameters have defaults, so a no-arg constructor exists; both timestamps
             * default to the moment of creation, not epoch.
             */
            @Keep
            data class InnerItem(val planet: String = "", val NakshatraName: String = "",
                val NakshatraId: String = "", val PadaId: String = "", val StartTime: String = "",
                 var EndTime: String = "", var StartTimeStamp: Date = Date(),
                var EndTimeStamp: Date = Date(), var ReOrderTime: Long = 0, var SignId:String="",
                var SignName:String = "",var Retrograde:String="") {
            }
        }
        }

        @Keep
        data class PanchakModel(var items: MutableList<PanchakModel.Item> = mutableListOf(),
                                var todaySunriseTime: String = ""
        ) {
            @Keep
            data class Item(var calcData: String = "", var startTime: String = "",
                            var endTime: String = "")
    }
}
