package com.syrerel.models

import java.util.ArrayList

// Nested data models for the dashboard details, item details, highlights, padas, horas and transit remedies.
class DashboardModel {

    class DetailsModel {

        class ItemModel {

            class DetailModel {
                /**
                 * Same simple name as its enclosing class, so outside code must reach it as
                 * DetailModel.DetailModel. Every property has a default, so Kotlin also generates
                 * a no-argument constructor; give any added property a default too.
                 */
                data class DetailModel (
                    var Caption: String = "",
                    var Title: String = "",
                    var NakshatraId: String = "",
                    var HighlighText: List<HighlightModel> = ArrayList(),
                    var SubTitle: String = "",
                    var DetailsDescription: String = "",
                    var PurchaseFlag: String = "",
                )

                data class HighlightModel (
                    var Text: String = "",
                )

                data class DashaModel(
                    var HeaderDate: String = "",
                    var HeaderHourTime: String = "",
                    var Dasha: List<SubDashaModel> = ArrayList(),
                )

                data class SubDashaModel (
                    var DashaName: String = "",
                    var ShortDescription: String = "",
                    var Period: String = "",
                    var IsCurrentMahaDasha: String = "",
                )

                data class PadaModel(
                    var HeaderDate: String = "",
                    var HeaderHourTime: String = "",
                    var RashiName: String = "",
                    var NakName: String = "",
                    var NakPada: String = "",
                    var Duration: String = "",
                    var Details: PadaDetailModel = PadaDetailModel()
                )

                data class PadaDetailModel(
                    var Title: String = "",
                    var StartTime: String = "",
                    var EndTime: String = ""
                )

                data class HoraModel(
                    var HeaderDate: String = "",
                    var HeaderHourTime: String = "",
                    var HoraName: String = "",
                    var HoraLord: String = "",
                    var HoraDescription: String = "",
                    var SubHoraDescription: String = "",
                    var RulingPlanets: String = "",
                    var SubHora: List<SubHoraModel> = ArrayList()
                )

                data class SubHoraModel(
                    var HoraName: String = "",
                    var StartTime: String = "",
                    var EndTime: String = "",
                )
            }
        }

        data class TopHeaderSectionModel(
            var Key: String = "",
            var Value: String = ""
        )

        data class TransitRemediesModel(
            var Name: String = "",
            var Deeplink: String = "", // Deep-link
            var NewProductFlag: String = "N",
            var Type: String = "",
        )
    }
}
