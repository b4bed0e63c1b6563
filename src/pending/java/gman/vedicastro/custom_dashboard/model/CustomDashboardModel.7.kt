package gman.vedicastro.custom_dashboard.model

/**
 * Success and Details start as null and stay so until assigned, so readers must handle null for
 * both.
 */
class CustomDashboardModel {
    var Success: Boolean? = null


    var Details: DetailsModel? = null

    /**
     * DetailsModel and ItemModel declare no properties of their own and only group the nested
     * types.
     */
    class DetailsModel {

        class ItemModel {

            class InnerItemModel {

                var Details: List<DetailModel>? = null

                class DetailModel {

                    var CurrentEntry: String? = null
                    var Date: String? = null

                    var Details: List<DetailModel_2>? = null

                    /**
                     * Every parameter has a default, so Kotlin also generates a no-argument
                     * constructor, and unset fields hold empty strings or an empty list, never
                     * null.
                     */
                    data class DetailModel_2(
                        var Caption: String = "",
                        var Title: String = "",
                        var NakshatraId: String = "",
                        var HighlighText: List<HighlightModel> = ArrayList(),
                        var SubTitle: String = "",
                        var DetailsDescription: String = "",
                        var PurchaseFlag: String = ""
                    ) {
                        // Text form is labelled "DetailModel" rather than the class name.
                        override fun toString(): String =
                            "DetailModel(Caption=$Caption, Title=$Title, NakshatraId=$NakshatraId, HighlighText=$HighlighText, SubTitle=$SubTitle, DetailsDescription=$DetailsDescription, PurchaseFlag=$PurchaseFlag)"
                    }

                    data class HighlightModel(
                        var Text: String = ""
                    )

                    data class SubHoraModel(
                        var HoraName: String = "",
                        var StartTime: String = "",
                        var EndTime: String = ""
                    )

                    data class ChandrabalaSignsModel(
                        var Title: String = "",
                        var Details: List<String> = ArrayList()
                    )

                    data class PadaDetailModel(
                        var Title: String = "",
                        var StartTime: String = "",
                        var EndTime: String = ""
                    )

                }
            }
        }

        /**
         * NewProductFlag alone defaults to "N" rather than an empty string.
         */
        data class TransitRemediesModel(
            var Name: String = "",
            var Deeplink: String = "",
            var NewProductFlag: String = "N",
            var Type: String = ""
        )
    }
}
