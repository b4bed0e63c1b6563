package com.syrerel.models

class DashboardModel {

    private var Details: DetailsModel? = null

    class DetailsModel {

        class ItemModel {
            /**
             * Unlike DetailModel's fields, these start as null.
             */
            private var Title: String? = null
            private var Details: List<DetailModel>? = null
            private var DisplayType: String? = null

            /**
             * Every property has a default, so the class can be built with no arguments. Each
             * instance then holds empty strings and its own new empty lists, never null. Equality,
             * hashCode and copy cover all of these constructor properties.
             */
            data class DetailModel(var Caption: String = "", var Title: String = "", var TextColorCode: String = "", var TextColor: String = "", var ButtonTextColor: String = "", var BackgroundImage: String = "", var TitleKey: String = "", var DisplayType: String = "", var SubType: String = "", var SubTitle: String = "", var ButtonText: String = "", var Icon: String = "", var HoraName: String = "", var ImagePath: String = "", var AdditionalDetails: List<AdditionalDetailModel> = ArrayList(), var SubHora: List<SubHoraModel> = ArrayList(), var NakshatraId: String = "", var Link: String = "", var Header: String = "", var ActivityImage: String = "", var MaximumLimit: String = "", var Image: String = "", var InnerTitle: String = "", var InnerCaption: String = "", var DescriptionText: String = "", var DescriptionHighlight: List<HighlightModel> = ArrayList(), var MusicNameHindi: String = "", var MusicUrl: String = "", var Url: String = "", var MusicName: String = "", var PadaDetails: List<PadaDetailModel> = ArrayList(), var Chandrabala: String = "", var Tarabala: String = "", var SunriseTime: String = "", var SunsetTime: String = "", var MoonriseTime: String = "", var MoonsetTime: String = "", var ChandrabalaEndDate: String = "", var ChandrabalaSigns: List<ChandrabalaSignsModel> = ArrayList(), var TarabalaEndDate: String = "", var TarabalaSigns: List<ChandrabalaSignsModel> = ArrayList(), var Details: List<DetailModel_2> = ArrayList()) {

                data class AdditionalDetailModel(
                    var Name: String = "",
                    var Url: String = ""
                )

                /**
                 * Serves both ChandrabalaSigns and TarabalaSigns, with Details holding plain
                 * strings under one Title.
                 */
                data class ChandrabalaSignsModel(
                    var Title: String = "",
                    var Details: List<String> = ArrayList()
                )
            }
        }
    }
}
