package gman.vedicastro.utils

class Models {

    // Monthly transit calendar: one item per date, each with its list of info-text entries.
    data class MonthlyTransitCalendarModel(
        var Items: ArrayList<ItemModel> = ArrayList()
    ){
        /**
         * Each item gets its own new empty list by default, not a shared one.
         */
        data class ItemModel(
            var Date: String = "",
            var InfoText: ArrayList<InfoTextModel> = arrayListOf()
        ){
            /**
             * Every field defaults to an empty string, so an absent value reads as "" rather than
             * null.
             */
            data class InfoTextModel(
                var Time: String = "",
                var Info: String = "",
                var DateTime: String = "",
                var ShortText: String = "",
            )
        }
    }

}
