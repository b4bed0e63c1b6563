package com.syrerel.models

class Models {

    /**
     * Every parameter has a default, so this model and each nested one can be built with no
     * arguments. Absent fields start as an empty string or an empty list, never null.
     */
    data class NakshatraAdvancedModel(
        val Details: DetailsModel = DetailsModel(),
        val ServerCurrentTime: String = "",
        val SuccessFlag: String = "",
        val Timezone: String = "",
        val Tz: String = ""
    ) {

        data class DetailsModel(
            val Items: ArrayList<Item> = ArrayList(),
            val SuccessFlag: String = "",
            val NextFetchDateTime: String = ""
        ) {

            /**
             * These fields are var and feed the generated equals and hashCode, so changing one
             * after storing the object in a hash-based collection changes its hash.
             */
            data class Item(
                var Title: String = "",
                var Type: String = "",
                var Items: ArrayList<InnerItem> = ArrayList()
            ) {

                data class InnerItem(
                    var Details: ArrayList<DetailItem> = ArrayList(),
                    var Title: TitleItem = TitleItem(),
                    var Caption: String = "",
                    var SubDesc: String = "",
                    var Desc: String = "",
                    var NakshatraId: String = "",
                    var Value: String = ""
                ) {

                    data class DetailItem(
                        var NakshatraId: String = "",
                        var NakshatraName: String = ""
                    )

                    data class TitleItem(
                        var Caption: String = "",
                        var SubDesc: String = "",
                        var Desc: String = ""
                    )
                }
            }
        }
    }
}
