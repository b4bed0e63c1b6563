package gman.vedicastro.utils

import gman.vedicastro.models.ModuleArticleItemModel

class Models {
    data class AuspiciousDaysModel(
        val Details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        /**
         * Only Items lacks a default, so a DetailsModel can be built from Items alone.
         */
        data class DetailsModel(

            val Items: List<List<String>>,
            val Header: ArrayList<String> = ArrayList(),
            val ModuleArticles: ArrayList<ModuleArticleItemModel> = ArrayList(),
            val RawDateTime: ArrayList<DateItemModel> = ArrayList(),
            val FilterPlanetList: ArrayList<FilterPlanetModel> = ArrayList(),
            val FilterTab: ArrayList<FilterTabModel> = ArrayList(),
            val PaginationDateTime: String = "",
            val DateTimeSetIndex: DateTimeSetIndexModel = DateTimeSetIndexModel(),
            val SuccessFlag: String = ""
        ) {
            data class DateTimeSetIndexModel(
                val StartDate: String = "",
                val EndDate: String = "",
            )

            data class DateItemModel(
                val StartDate: String,
                val EndDate: String,
                val CurrentFlag: String
            )

            /**
             * The fields are var so a filter can be toggled in place. Because this is a data
             * class, equals and hashCode follow these fields, so changing one while it sits in a
             * HashSet or map key can make it unfindable.
             */
            data class FilterPlanetModel(

                var Planet: String = "",
                var ShowPlanet: String = "",
                var SelectedFlag: String = "",

                )

            data class FilterTabModel(
                val Key: String = "",
                val Value: String = "",
            )
        }
    }

}
