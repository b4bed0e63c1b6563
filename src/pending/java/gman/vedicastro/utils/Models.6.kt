package gman.vedicastro.utils

// Response models; BrahmaRudraModel holds the nested DetailsModel and Item models.
class Models {

    /**
     * All fields are non-null types, so every value must be supplied when an instance is built.
     */
    data class BrahmaRudraModel(
        val Details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        data class DetailsModel(
            val Items: List<Item>,
            val SuccessFlag: String
        ) {
            /**
             * InnerItems holds one list of strings per entry, kept apart from the single Header
             * list.
             */
            data class Item(
                val Header: List<String>,
                val InnerItems: List<List<String>>,
                val SubText: String,
                val Title: String
            )
        }
    }
}
