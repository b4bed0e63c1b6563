package com.syrerel.models

class DashboardModel {

    /**
     * Starts as null and nothing in this class assigns it, so any reader must handle the absent
     * case.
     */
    private var Details: DetailsModel? = null

    /**
     * Nested rather than inner, so DetailsModel and its ItemModel can be created without a
     * DashboardModel instance.
     */
    class DetailsModel {

        /**
         * Groups a title and display type with a read-only list of DetailModel rows, and all three
         * start as null.
         */
        class ItemModel {
            private var Title: String? = null
            /**
             * Typed as a read-only List, unlike the MutableList fields inside DetailModel, so this
             * list is replaced as a whole rather than edited in place through this reference.
             */
            private var Details: List<DetailModel>? = null
            private var DisplayType: String? = null

            /**
             * Every property has a default, so Kotlin also emits a no-argument constructor that
             * yields empty strings and a new empty list for each list field. Being a data class,
             * equals, hashCode and copy cover all these properties. Copy is shallow, so the copy
             * and the original share the same list objects, and adding to SubHora on one shows on
             * the other. TarabalaSigns reuses ChandrabalaSignsModel as its element type, and the
             * last Details holds DetailModel_2 rather than DetailModel.
             */
            data class DetailModel(

                    var Caption: String = "",
                    var Title: String = "",
                    var TextColorCode: String = "",
                    var TextColor: String = "",
                    var ButtonTextColor: String = "",
                    var BackgroundImage: String = "",
                    var TitleKey: String = "",
                    var DisplayType: String = "",
                    var SubType: String = "",
                    var SubTitle: String = "",
                    var ButtonText: String = "",
                    var Icon: String = "",
                    var HoraName: String = "",
                    var ImagePath: String = "",
                    var AdditionalDetails: MutableList<AdditionalDetailModel> = mutableListOf(),
                    var SubHora: MutableList<SubHoraModel> = mutableListOf(),
                    var NakshatraId: String = "",
                    var Link: String = "",
                    var Header: String = "",
                    var ActivityImage: String = "",
                    var MaximumLimit: String = "",
                    var Image: String = "",
                    var InnerTitle: String = "",
                    var InnerCaption: String = "",
                    var DescriptionText: String = "",
                    var DescriptionHighlight: MutableList<HighlightModel> = mutableListOf(),
                    var MusicNameHindi: String = "",
                    var MusicUrl: String = "",
                    var Url: String = "",
                    var MusicName: String = "",
                    var PadaDetails: MutableList<PadaDetailModel> = mutableListOf(),
                    var Chandrabala: String = "",
                    var Tarabala: String = "",
                    var SunriseTime: String = "",
                    var SunsetTime: String = "",
                    var MoonriseTime: String = "",
                    var MoonsetTime: String = "",
                    var ChandrabalaEndDate: String = "",
                    var ChandrabalaSigns: MutableList<ChandrabalaSignsModel> = mutableListOf(),
                    var TarabalaEndDate: String = "",
                    var TarabalaSigns: MutableList<ChandrabalaSignsModel> = mutableListOf(),
                    var Details: MutableList<DetailModel_2> = mutableListOf()
            )
        }
    }
}
