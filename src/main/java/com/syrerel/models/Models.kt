/*
 * Groups the app's astrology result data as nested data classes of one holder class, so each
 * result, such as charts, tables, dasha rows, panchang items and transit lists, is a tree of plain
 * values. No type here has methods. Equality, hashing, toString and copy all come from each
 * primary constructor's properties, and copy is shallow, so lists are shared between copies. Most
 * parameters have defaults, which lets a model start empty and be filled through its var
 * properties, while a few types need every value up front. Gson's SerializedName and AndroidX Keep
 * annotations tie some types to JSON keys and to shrinker rules.
 */
package com.syrerel.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Models has no state or members of its own. None of its nested classes is marked inner, so each
 * is built without a Models instance, for example Models.ChartModel(). Names like Chart, Item or
 * DetailsModel are reused because each is scoped by its enclosing type.
 */
class Models {
    /**
     * charts holds one Chart per cell. Default expressions run on each constructor call, so every
     * instance gets its own empty list rather than a shared one.
     */
    data class ArudhaPadasModel(
        var charts: MutableList<Chart> = mutableListOf()
    ) {
        /**
         * A chart cell keyed by signNumber, with planets and innerPlanets as separate lists and
         * the lagna and retro markers kept as raw strings. Every parameter has a default, so
         * Kotlin also provides a no-argument constructor.
         */
        data class Chart(
            var signNumber: Int = 0,
            var planets: MutableList<String> = mutableListOf(),
            var lagnaFlag: String = "",
            var innerPlanets: MutableList<String> = mutableListOf(),
            var retroFlag: String = ""
        )
    }
    /**
     * An empty items list means no rows rather than null, so callers can iterate without a null
     * check.
     */
    data class ArabicPartsModel(
        var items: MutableList<Part> = mutableListOf()
    ) {
        /**
         * Every value, degrees and ids included, is a string, so numeric sorting must parse first.
         * Nothing here converts between zodiacDegree and normalDegree.
         */
        data class Part(
            var arabicParts: String = "",
            var zodiacDegree: String = "",
            var normalDegree: String = "",
            var sign: String = "",
            var nakshatra: String = "",
            var nakshatraId: String = "",
            var pada: String = "",
            var degreeDt: String = ""
        )
    }
    /**
     * Unlike most models in this file, its item fields default to null, so readers must handle a
     * missing title, sign, degree, nakshatra or lord.
     */
    data class AprakashGrahasModel(
        var items: MutableList<ItemModel> = mutableListOf()
    ) {
        /**
         * nakshatraPada is the only non-nullable field. An unset pada reads as 0 and cannot be
         * told apart from an explicit 0.
         */
        data class ItemModel(
            var title: String? = null,
            var sign: String? = null,
            var degree: String? = null,
            var nakshatra: String? = null,
            var nakshatraId: String? = null,
            var lord: String? = null,
            var nakshatraPada: Int = 0
        )
    }

    /**
     * No parameter has a default, so all four strings must be supplied and no no-argument
     * constructor exists. currentFlag is a string, not a Boolean.
     */
    data class AscendantModel(
        var sign:String,
        var startTime:String,
        var endTime:String,
        var currentFlag:String
    )

    /**
     * "InnerDetailsplanetDivisionalData": []
     */

    data class AvasthasModel(

        val items:ArrayList<ArrayList<String>> = arrayListOf(),
        val header:ArrayList<String> = arrayListOf(),

        val innerDetailsplanetDivisionalData : ArrayList<InnerPlanet> = arrayListOf(),

        val successFlag:String = "",

        val title:String = "",

        val message : String = ""
    ){
        /**
        "SignNumber":"","NakshatraNumber":""
         */
        data class InnerPlanet(
            val signNumber:String = "",
            val nakshatraNumber:String = "",
        )
    }

    // Plain data holders with default values for the Badhaka planets and Binna Ashtakavarga charts.
    data class BadhakaPlanetsModel(
        var items: MutableList<BadhakaPlanetsModel.Item> = ArrayList(),
        var northChart: MutableList<BadhakaPlanetsModel.Chart> = ArrayList(),
        var southChart: MutableList<BadhakaPlanetsModel.Chart> = ArrayList(),
        var badhakeshSignNumber: Int = 0,
        var badhakeshPlanet: String = ""
    ) {
        /**
         * A caption–value pair for one text row.
         */
        data class Item(
            var caption: String = "",
            var value: String = ""
        )

        /**
         * Has the same cell fields as ArudhaPadasModel.Chart plus badhakaFlag. The two are
         * distinct types, so one cannot be passed where the other is expected.
         */
        data class Chart(
            var signNumber: Int = 0,
            var planets: MutableList<String> = ArrayList(),
            var lagnaFlag: String = "",
            var innerPlanets: MutableList<String> = ArrayList(),
            var retroFlag: String = "",
            var badhakaFlag: String = ""
        )
    }

    /**
     * charts holds one ChartModel per planet label.
     */
    data class BinnaAshtakavargaModel(
        var charts: MutableList<BinnaAshtakavargaModel.ChartModel> = ArrayList()
    ) {
        /**
         * Inside this type the qualified name points at this nested class, not Models.ChartModel.
         * chartDetails is a read-only List, so replacing it means assigning a new list.
         */
        data class ChartModel(
            var planet: String = "",
            var chartDetails: List<BinnaAshtakavargaModel.ChartModel.Chart> = ArrayList()
        ) {
            /**
             * planets is mutable but innerPlanets is typed as a read-only List, so only planets
             * can be appended to in place.
             */
            data class Chart(
                var signNumber: Int = 0,
                var planets: MutableList<String> = ArrayList(),
                var lagnaFlag: String = "",
                var innerPlanets: List<String> = ArrayList(),
                var retroFlag: String = ""
            )
        }
    }


    /**
     * All top-level properties are val, so changes go through copy(). Inside this body,
     * DetailsModel resolves to the nested type below.
     */
    data class BirthPanchangModel(
        val title: String = "",
        val subTitle: String = "",
        val subType: String = "",
        val details: List<BirthPanchangModel.DetailsModel> = emptyList<DetailsModel>()
    )
    {
        /**
         * time defaults to Calendar.getInstance(), the moment of construction in the default time
         * zone and locale. The Calendar is mutable and is shared by any copy() of the row.
         */
        data class DetailsModel(var title: String = "", val description: String = "", var time: Calendar = Calendar.getInstance())
    }

    /**
     * A flattened chart cell with planets and innerPlanets as single strings rather than lists.
     * retroValue and planetName are nullable but default to empty strings.
     */
    data class ChartLocalModel(val houseNumber: Int=0, val signNumber: Int=0, val planets: String="", val lagnaFlag : String="", val innerPlanets: String="", val retroFlag: String="", val retroValue: String?="", val planetName: String?="", val normalDegree: String="")



    /**
     * POJO class to handle chart data
     */
    data class ChartModel(
        val signNumber: Int = 0,
        var planets: MutableList<String> = ArrayList(),
        var lagnaFlag: String = "",
        val innerPlanets: MutableList<String> = ArrayList(),
        val retroFlag: String = "",
        var ashtakavarga: String = "",
        var destinyPointFlag: String = "",
        var retroValue: String? = "",
        val planetName: String? = "",
        var houseNumber: String = "",
        var houseNumberInt: Int = 0,
        var planetDegree: Int = 0,
        var normalDegree: String = "",
        var birthLagnaFlag: String = ""
    )

    /**
     * items holds one Item per row of the deities table.
     */
    data class DeitiesOfDivisionalChartModel(
        var items: MutableList<Item> = ArrayList()
    ) {
        /**
         * All fields are strings, so ordering by indexNumber is textual unless parsed: "10" sorts
         * before "2".
         */
        data class Item(
            var planet: String = "",
            var deity: String = "",
            var house: String = "",
            var indexNumber: String = "",
            var degree: String = ""
        )
    }


    /**
     * charts and destinyDetails are independent lists, and nothing here links a detail to a cell.
     */
    data class DestinyPointModel(var charts: MutableList<Chart> = mutableListOf(), var destinyDetails: MutableList<DestinyDetailModel> = mutableListOf()) {
        /**
         * Same cell shape as the other Chart types plus destinyFlag. planets and innerPlanets
         * default to mutable lists but are typed as read-only List.
         */
        data class Chart(
            var signNumber: Int = 0,
            var planets: List<String> = mutableListOf(),
            var lagnaFlag: String = "",
            var innerPlanets: List<String> = mutableListOf(),
            var retroFlag: String = "",
            var destinyFlag: String = ""
        )

        /**
         * A text block with title, subtitle, description title and description.
         */
        data class DestinyDetailModel(
            var title: String = "",
            var subTitle: String = "",
            var descTitle: String = "",
            var desc: String = ""
        )
    }

    /**
     * Holds three titled tables of TableData rows plus two plain string lists. Each title pairs
     * with the list declared after it, for example tableTwoTitle with tableDataSec.
     */
    data class DetailedTarabalaModel(
        var tableOneTitle: String = "",
        var tableDataOne: MutableList<TableData> = arrayListOf(),

        var tableTwoTitle: String = "",
        var tableDataSec: MutableList<TableData> = arrayListOf(),

        var tableThirdTitle: String = "",
        var tableDataThird: MutableList<TableData> = arrayListOf(),

        var navataraTable: List<String> = arrayListOf(),
        var attributesData: List<String> = arrayListOf()
    ) {
        /**
         * A table row in which every value is a string except innerPlanets, which is a read-only
         * list.
         */
        data class TableData(
            var hashValue: String = "",
            var nakshatraNo: String = "",
            var nakshatraName: String = "",
            var lord: String = "",
            var innerPlanets: List<String> = arrayListOf(),
            var rules: String = ""
        )
    }

    /**
     * DetailsModel has no nested types, so ChartModel and Nakshatra here resolve to
     * Models.ChartModel and Models.Nakshatra.
     */
    data class DetailsModel(
        val charts: MutableList<ChartModel> = arrayListOf(),
        val divisionalNakshatra: List<Nakshatra> = arrayListOf(),
        val chartType: String = ""
    )
    // Data holders for chart results, among them the Digbala table and the divisional
    // nakshatra chart, with their nested types.

    data class DigbalaModel(
        val emptyMessage: String = "None",
        val fromArudhaLagna: ArrayList<FromArudhaLagnaModel> = ArrayList(),
        val fromLagna: ArrayList<FromLagnaModel> = ArrayList(),
        val tableItems: ArrayList<String> = ArrayList(),
        val tableItemsHeader: ArrayList<String> = ArrayList()
    ) {
        /**
         * A deity–planet pair. Both values are required, so there is no no-argument constructor.
         */
        data class FromArudhaLagnaModel(
            val deity: String,
            val planet: String
        )

        /**
         * Same shape as FromArudhaLagnaModel but a separate type, so lists of the two cannot be
         * mixed.
         */
        data class FromLagnaModel(
            val deity: String,
            val planet: String
        )
    }

    /**
     * Rows are grouped by chart, with one Item per chartType.
     */
    data class DivisionalNakshatraModel(
        var items: MutableList<Item> = ArrayList()
    ) {
        /**
         * details defaults to an empty ArrayList but is typed as a read-only List.
         */
        data class Item(
            var chartType: String = "",
            var details: List<Detail> = ArrayList()
        ) {
            /**
             * One planet's sign name, nakshatra id and name, and pada, all as strings.
             */
            data class Detail(
                var planet: String = "",
                var signName: String = "",
                var nakshatraId: String = "",
                var nakshatra: String = "",
                var pada: String = ""
            )
        }
    }

    /**
     * successFlag is a string status, not a Boolean.
     */
    data class DoshaAndRemediesModel(

        var successFlag: String = "",
        var items: ArrayList<Item> = arrayListOf()
    ) {
        /**
         * A remedy entry with caption, value, mantra and image, plus nested caption–value pairs in
         * innerDetails.
         */
        data class Item(
            var caption: String = "",
            var value: String = "",
            var mantra: String = "",
            var image: String = "",
            var innerDetails: List<InnerDetailsItem> = arrayListOf()
        ) {


            /**
             * Both fields are required, so an inner row cannot be built empty.
             */
            data class InnerDetailsItem(
                var innerCaption: String,
                var innerValue: String
            )
        }
    }



    /**
     * items holds the typed fortune point entries.
     */
    data class FortunePointModel(

        var items: MutableList<Item> = arrayListOf()
    ) {
        /**
         * signId defaults to -1, not the 0 that signNumber gets elsewhere in this file, so code
         * checking for an unset sign must test for -1 here.
         */
        data class Item(
            var type: String = "",
            var title: String = "",
            var detailsDt: List<DetailModel> = arrayListOf(),
            var signId: Int = -1
        ) {
            /**
             * upcomingDates and pastDates are string lists, and nothing here sorts or parses them.
             */
            data class DetailModel(
                var title: String = "",
                var subTitle: String = "",
                var description: String = "",
                var upcomingDates: List<String> = arrayListOf(),
                var pastDates: List<String> = arrayListOf()
            )
        }
    }

    // Nested data holder classes for horoscope and planetary details.
    data class HouseDetails(
        val title: String = "",
        val details: List<DetailsModel> = ArrayList()
    ) {
        /**
         * Has the same fields as PlanetDetails.DetailsModel but is a separate type.
         */
        data class DetailsModel(
            val title: String = "",
            val description: String = "",
            val nakshatraId: String = ""
        )
    }

    /**
     * karaka is the only var, so rows can be built from planet and degree first and have karaka
     * set later. degree is an Int and holds whole numbers only.
     */
    data class KarakaModel(
        val planetName: String = "",
        val degree: Int = 0,
        var karaka: String = ""
    )

    /**
     * A lord with a whole number of years, defaulting to an empty name and 0.
     */
    data class LordModel(
        val lord: String = "",
        val years: Int = 0
    )

    // Mahadasha row
    data class MahadashaModel(
        val planet: String = "",
        val yearsTxt: String = "",
        val startTime: String = "",
        val endTime: String = "",
        val startTimeStamp: Date = Date(),
        val endTimeStamp: Date = Date(),
        val displayPlanet: String = ""
    )

    /**
     * items holds title–description rows.
     */
    data class JaiminiKarakasModel(
        var items: MutableList<Item> = ArrayList()
    ) {
        /**
         * One Jaimini karaka row.
         */
        data class Item(
            var title: String = "",
            var description: String = ""
        )
    }

    /**
     * endTime and currentFlag are var, so those two can change in place after construction. The
     * other five fields are fixed, and no field has a default.
     */
    data class HoraModel(
        val hora: String,
        val startTime: String,
        var endTime: String,
        val mantra: String,
        var currentFlag: String,
        val imageUrl: String,
        val mantraUrl: String
    )
    // Nested model classes for the monthly transit calendar, the moorthi nirnaya list and muhurta divisions.
    data class MonthlyTransitCalendarModel(
        val items: Items = Items(),
    )

{
        /**
         * A header list together with the innerItems rows that follow it.
         */
        data class Items(
            val header: List<String> = ArrayList(),
            val innerItems: List<InnerItem> = ArrayList(),
            val title: String = "",
            val type: String = ""
        ) {
            /**
             * startTimeStamp and endTimeStamp each default to the time of construction. An unset
             * row therefore has equal or nearly equal timestamps rather than null. reOrderTime is
             * a Long that defaults to 0.
             */
            data class InnerItem(
                val column1: String = "",
                val column2: String = "",
                val column3: String = "",
                val reOrderTime: Long = 0,
                val sign: String = "",
                val startTimeStamp: Date = Date(),
                val endTimeStamp: Date = Date(),
                val signId: String = "",
            )
        }
    }


    /**
     * items holds caption–value rows.
     */
    data class MoorthiNirnayaModel(
        var items: List<Item> = ArrayList()
    )
{
        /**
         * Both fields are nullable and default to null, unlike most item types here.
         */
        data class Item(
            var caption: String? = null,
            var value: String? = null
        )
    }


    /**
     * Only additionalDetails has a default, so the other four strings are required.
     */
    data class MuhurtaDivisionsModel (
        val startTime : String,
        val endTime : String,
        val muhurat : String,
        val gowriPanchang : String,
        val additionalDetails : String = ""
        )


    /**
     * sign is the only var, so it alone can be reassigned after construction. All other fields are
     * fixed strings.
     */
    data class Nakshatra(
        val planet : String = "",
        val zodiacDegree : String = "",
        var sign : String = "",
        val nakshatraId : String = "",
        val nakshatra : String = "",
        val pada  : String = "",
        val degreeDt : String = "")


    /**
     * Only janmaNakshatra has a default, so data, filterValue, image and successFlag must be
     * supplied.
     */
    data class NadiNakshatraModel(
        val data: List<DataModel>,
        val filterValue: List<FilterValueModel>,
        val image: String,
        val janmaNakshatra: String = "",
        val successFlag: String
    ) {
        /**
         * All five row fields are required strings.
         */
        data class DataModel(
            val caption: String,
            val desc: String,
            val nakshatraId: String,
            val subDesc: String,
            val value: String
        )

        /**
         * value is declared before key, so a positional call takes the value first:
         * FilterValueModel("x", "k") has key "k".
         */
        data class FilterValueModel(
            val value: String,
            val key: String
        )
    }

    /**
     * The nested details sits alongside the server time, a success flag and two separate time zone
     * strings, timezone and tz.
     */
    data class NakshatraAdvancedModel(
        val details: DetailsModel = DetailsModel(),
        val serverCurrentTime: String = "",
        val successFlag: String = "",
        val timezone: String = "",
        val tz: String = ""
    ) {

        /**
         * items holds the sections, and nextFetchDateTime is kept as a string.
         */
        data class DetailsModel(
            val items: ArrayList<Item> = ArrayList(),
            val successFlag: String = "",
            val nextFetchDateTime: String = ""
        ) {

            /**
             * A section whose own items list holds InnerItem rows, a different type from the outer
             * DetailsModel.items.
             */
            data class Item(
                var title: String = "",
                var type: String = "",
                var items: ArrayList<InnerItem> = ArrayList()
            ) {

                /**
                 * Carries both a TitleItem and flat caption, subDesc and desc strings, plus a list
                 * of related nakshatras in details.
                 */
                data class InnerItem(
                    var details: ArrayList<DetailItem> = ArrayList(),
                    var title: TitleItem = TitleItem(),
                    var caption: String = "",
                    var subDesc: String = "",
                    var desc: String = "",
                    var nakshatraId: String = "",
                    var value: String = ""
                ) {

                    /**
                     * A nakshatra id and name pair.
                     */
                    data class DetailItem(
                        var nakshatraId: String = "",
                        var nakshatraName: String = ""
                    )

                    /**
                     * Caption and description strings for an entry's title.
                     */
                    data class TitleItem(
                        var caption: String = "",
                        var subDesc: String = "",
                        var desc: String = ""
                    )
                }
            }
        }
    }
    // Data models for nakshatra details, nakshatra lords, nara chakra and navatra.

    /**
     * Nakshatra detail
     *
     */

    data class NakshatraDetails(val title: String = "", val shortDesc: String = "", val details : List<DetailsModel> = mutableListOf(), val image: String = ""){
        /**
         * A title–value row. The outer details defaults to mutableListOf() but is typed as a
         * read-only List.
         */
        data class DetailsModel(val title : String = "", val value : String = "")
    }

    /**
     * No field has a default, so every field, tipsTricksID included, must be supplied.
     */
    data class NavatraModel(
        val data: List<DataModel>,
        val janmaNakshatra: String,
        val successFlag: String,
        val tipsTricksID: String
    ) {
        /**
         * A row made of a title block and its nakshatra list.
         */
        data class DataModel(
            val details: List<Detail>,
            val title: TitleModel
        ) {
            /**
             * Has the same fields as NakshatraAdvancedModel's DetailItem, but both are required
             * here.
             */
            data class Detail(
                val nakshatraId: String,
                val nakshatraName: String
            )

            /**
             * Declared in the order caption, desc, subDesc. Positional calls follow that order,
             * unlike TitleItem, which puts subDesc second.
             */
            data class TitleModel(
                val caption: String,
                val desc: String,
                val subDesc: String
            )
        }
    }

    /**
     * With defaults, position is 0, nakshatra is empty and lordModel is a LordModel with an empty
     * lord and 0 years.
     */
    data class NakshatraLord(val position: Int = 0, val nakshatra : String = "", val lordModel : LordModel = LordModel())

    /**
     * filterList, items and successFlag are all required.
     */
    data class NaraChakraModel(
        val filterList: List<Filter>,
        val items: List<Item>,
        val successFlag: String
    ) {
        /**
         * Here key comes first, unlike NadiNakshatraModel.FilterValueModel, which takes value
         * first.
         */
        data class Filter(
            val key: String,
            val value: String
        )

        /**
         * A row linking a body part to a nakshatra name and id.
         */
        data class Item(
            val bodyPart: String,
            val nakshatra: String,
            val nakshatraId: String
        )
    }

    /**
     * AndroidX Keep makes R8 and ProGuard rules retain this class and its members in shrunk
     * builds, so reflection that looks up fields by name still finds them.
     */
    @Keep
    data class OfflineTransitModel(val items: OfflineTransitModel.Items = OfflineTransitModel.Items()) {
        /**
         * A nested class needs its own Keep to be retained. header and innerItems are mutable
         * lists.
         */
        @Keep
        data class Items(val header: MutableList<String> = mutableListOf(),
                         val innerItems: MutableList<OfflineTransitModel.Items.InnerItem> = mutableListOf(),
                         val title: String = "", val type: String = "") {
            /**
             * The first five fields are fixed. endTime, both Date stamps, reOrderTime, signId,
             * signName and retrograde are var and can be filled after construction. The Date
             * defaults take the time of construction.
             */
            @Keep
            data class InnerItem(val planet: String = "", val nakshatraName: String = "",
                val nakshatraId: String = "", val padaId: String = "", val startTime: String = "",
                 var endTime: String = "", var startTimeStamp: Date = Date(),
                var endTimeStamp: Date = Date(), var reOrderTime: Long = 0, var signId:String="",
                var signName:String = "",var retrograde:String="") {
            }
        }
        }

        /**
         * Also kept for shrinking. items holds time spans, and todaySunriseTime is a plain string.
         */
        @Keep
        data class PanchakModel(var items: MutableList<PanchakModel.Item> = mutableListOf(),
                                var todaySunriseTime: String = ""
        ) {
            /**
             * A calcData value with start and end times, all strings.
             */
            @Keep
            data class Item(var calcData: String = "", var startTime: String = "",
                            var endTime: String = "")
    }
    // Panchang calendar data types and their nested item, additional item and detail models,
    // each holding its fields with default values.

    data class PanchangCalendarModel(
        var items : MutableList<ItemModel> = ArrayList(),
        var additionalItems : List<AdditionalItemModel> = ArrayList()
    ) {
        /**
         * A titled extra entry with a subtype and a colour code, kept as a string.
         */
        data class AdditionalItemModel(
            var title : String = "",
            var subType : String = "",
            var titleColorCode : String = ""
        )

        /**
         * A calendar entry with a heading and its DetailModel rows.
         */
        data class ItemModel(
            var title : String = "",
            var subType : String = "",
            var heading : String = "",
            var details : List<DetailModel> = ArrayList()
        ) {
            /**
             * A detail row that also carries yoga start and end times and a nakshatra id and text,
             * all as strings.
             */
            data class DetailModel(
                var title : String = "",
                var description : String = "",
                var subTitle : String = "",
                var yogaStartTime : String = "",
                var yogaEndTime : String = "",
                var nakshatraId : String = "",
                var nakshatraTxt : String = ""
            )
        }
    }



    /**
     * tithiId defaults to 0 and every other field to an empty string.
     */
    data class PanchangTithiModel(
        val tithiId: Int = 0,
        val tithi: String = "",
        val firstKarana: String = "",
        val firstPlanet: String = "",
        val lastKarana: String = "",
        val lastPlanet: String = "",
        val devata: String = "",
        val planet: String = "",
        val direction: String = "",
        val guna: String = "",
        val dagdhaRashis: String = "",
    )

    /**
     * A yoga row keyed by position, with its yogi and avayogi planets.
     */
    data class PanchangYogaModel(
        val position: Int = 0,
        val yogaName: String = "",
        val yogiPlanet: String = "",
        val avayogiPlanet: String = ""
    )

    /**
     * overallSucceed and overallDying each get their own default Overall. Editing one's birdsArray
     * leaves the other unchanged, though copy() shares them.
     */
    data class PanchapakshiModel(
        var items: MutableList<Item> = ArrayList(),
        var bird: String = "",
        var birthBirdCaption: String = "",
        var tithi: String = "",
        var note: String = "",
        var highlightText: MutableList<HighlightText> = ArrayList(),
        var todaySunriseTime: String = "",
        var overallSucceed: Overall = Overall(),
        var overallDying: Overall = Overall(),
        var birthActivityPosition: Int = 0,
    ) {
        /**
         * An activity row with two pairs of times, startTime/endTime and ipStartTime/ipEndTime,
         * plus its SubActivityModel.
         */
        data class Item(
            var activity: String = "",
            var image: String = "",
            var startTime: String = "",
            var endTime: String = "",
            var ipStartTime: String = "",
            var ipEndTime: String = "",
            var subActivityRows: List<PanchapakshiData.Row> = mutableListOf(),
            var subActivityModel: SubActivityModel = SubActivityModel()
        ) {
            /**
             * Reuses the outer HighlightText and Overall types. Holds sub-activities, other and
             * friendly birds, two captions each with a highlight list, attributes, and profile
             * fields such as name, date of birth, place and moon sign.
             */
            data class SubActivityModel(
                var birthActivityDetails: BirthActivityDetailModel = BirthActivityDetailModel(),
                var subActivity: MutableList<SubActivityItemModel> = mutableListOf(),
                var bird: String = "",
                var image: String = "",
                var tithi: String = "",
                var otherBirds: MutableList<OtherBirdsModel> = mutableListOf(),
                var otherBirdsTitle: String = "",
                var friendsBirds: MutableList<Overall> = mutableListOf(),
                var overallSucceed: MutableList<Overall> = mutableListOf(),

                var caption1: String = "",
                var caption1Highlight: MutableList<HighlightText> = mutableListOf(),
                var caption2: String = "",
                var caption2Highlight: MutableList<HighlightText> = mutableListOf(),

                var attributes: MutableList<AttributesModel> = mutableListOf(),
                var name: String = "",
                var dateOfBirth: String = "",
                var place: String = "",
                var moonSign: String = ""
            ) {

                /**
                 * A sub-activity row with a relationship and a dayNightFlag string.
                 */
                data class SubActivityItemModel(
                    var bird: String = "",
                    var activity: String = "",
                    var relationship: String = "",
                    var dayNightFlag: String = "",
                    var subActivityStartTime: String = "",
                    var subActivityEndTime: String = ""
                )

                /**
                 * The birth activity with its caption, image and times.
                 */
                data class BirthActivityDetailModel(
                    var caption: String = "",
                    var birthActivity: String = "",
                    var image: String = "",
                    var startTime: String = "",
                    var endTime: String = ""
                )

                /**
                 * Another bird with its image and activity.
                 */
                data class OtherBirdsModel(
                    var bird: String = "",
                    var image: String = "",
                    var activity: String = ""
                )

                /**
                 * A caption–title pair.
                 */
                data class AttributesModel(
                    var caption: String = "",
                    var title: String = ""
                )

            }
        }
        /**
         * A single text value. It is a val, so it is replaced rather than edited.
         */
        data class HighlightText(
            val text: String = ""
        )
        /**
         * A captioned group of birds, used for overallSucceed, overallDying and friendsBirds.
         */
        data class Overall(
            var caption: String = "",
            var subTitle: String = "",
            var birdsArray: MutableList<Bird> = ArrayList()
        ) {

            /**
             * A bird's name, image and sub text.
             */
            data class Bird(
                var bird: String = "",
                var image: String = "",
                var subText: String = ""
            )
        }
    }

    /**
     * A planet name with its image and detail rows.
     */
    data class PlanetDetails(
        val planetName: String = "",
        val details: List<DetailsModel> = ArrayList(),
        val planetImage: String = ""
    ) {
        /**
         * Has the same fields as HouseDetails.DetailsModel but is a separate type.
         */
        data class DetailsModel(
            val title: String = "",
            val description: String = "",
            val nakshatraId: String = ""
        )
    }

    /**
     * Dignities for one chart, named by both chartType and chartKey.
     */
    data class PlanetDignitiesModel(
        var chartType: String = "",
        var chartKey: String = "",
        var details: List<DetailsModel> = ArrayList()
    ) {
        /**
         * A planet row with its key and description.
         */
        data class DetailsModel(var planet: String = "", var planetKey: String = "", var description: String = "")
    }

    /**
     * Names a planet, a winner and a loser. All three are required.
     */
    data class PlanetaryWarModel(
        val planet: String,
        val winner: String,
        val loser: String
    )


    // MARK: - Chart-wise Planet Positions
    data class PlanetsInDivisionalChartsModel(
        var planet: String = "",
        var details: MutableList<DetailsModel> = ArrayList()
    ) {
        /**
         * One chart's sign for the planet, with signName and signDisplay kept as separate strings.
         */
        data class DetailsModel(
            var chart: String = "",
            var signName: String = "",
            var signDisplay: String = ""
        )
    }

    /**
     * items holds one row per planet, and houseHeadingArray holds the headings for the house
     * columns.
     */
    data class PrastarakaModel(
        var items: MutableList<Item> = ArrayList(),
        var houseHeadingArray: MutableList<Heading> = ArrayList()
    ) {
        /**
         * A heading's title, sub text and planet list.
         */
        data class Heading(
            var title: String = "",
            var subText: String = "",
            var planets: MutableList<String> = ArrayList()
        )
        /**
         * total is stored, not summed here. Changing house1 from "3" to "4" leaves total as it was
         * until it is reassigned.
         */
        data class Item(
            var planet: String = "",
            var house1: String = "",
            var house2: String = "",
            var house3: String = "",
            var house4: String = "",
            var house5: String = "",
            var house6: String = "",
            var house7: String = "",
            var house8: String = "",
            var house9: String = "",
            var house10: String = "",
            var house11: String = "",
            var house12: String = "",
            var total: String = ""
        )
    }


    /**
     * The same table grouped by planet. Each C_Item carries its own list of rows.
     */
    data class PrastarakaModelNew(
        var c_items: MutableList<C_Item> = ArrayList(),
        var houseHeadingArray: MutableList<Heading> = ArrayList(),
    ) {

        /**
         * Same shape as PrastarakaModel.Heading but a separate type.
         */
        data class Heading(
            var title: String = "",
            var subText: String = "",
            var planets: MutableList<String> = ArrayList(),
        )

        /**
         * Same columns as PrastarakaModel.Item, but the types are not interchangeable.
         */
        data class Item(
            var planet: String = "",
            var house1: String = "",
            var house2: String = "",
            var house3: String = "",
            var house4: String = "",
            var house5: String = "",
            var house6: String = "",
            var house7: String = "",
            var house8: String = "",
            var house9: String = "",
            var house10: String = "",
            var house11: String = "",
            var house12: String = "",
            var total: String = "",
        )

        /**
         * Rows grouped under one planetName.
         */
        data class C_Item(
            var planetName: String = "",
            var items: MutableList<Item> = ArrayList(),
        )
    }


    /**
     * Paging values start, end and count are strings. items holds a single Item, not a list.
     */
    data class ProfileListModel(

        var successFlag: String = "",
        var notificationCount: String = "",
        var count: String = "",
        var start: String = "",
        var end: String = "",
        var filterType: String = "",
        var items: Item = Item()
    ) {

        /**
         * SerializedName maps the capitalised JSON keys, such as "ProfileId", onto these
         * properties. Unannotated properties follow the Gson instance's field naming.
         * sunFullDegree and moonFullDegree are Doubles that default to 0.0.
         */
        data class Item(
            @SerializedName("ProfileId")
            var profileId: String = "",
            var celebrityId: String = "",
            @SerializedName("ProfileName")
            var profileName: String = "",
            @SerializedName("DateOfBirth")
            var dateOfBirth: String = "",
            @SerializedName("Latitude")
            var latitude: String = "",
            @SerializedName("Longitude")
            var longitude: String = "",
            @SerializedName("LocationOffset")
            var locationOffset: String = "",
            var place: String = "",
            var moonSign: String = "",
            var relationship: String = "",
            var folderId: String = "",
            var folderName: String = "",
            var sunFullDegree: Double = 0.0,
            var moonFullDegree: Double = 0.0
        ) }
    /* Retrograde planets dates api model class*/
    data class RetrogradePlanetsDatesModel(
        val emptyMessage: String,
        val items: List<Item>
    ) {
        /**
         * Only nakshatraId and reOrderTime have defaults. timestamp is an Int while reOrderTime is
         * a Long.
         */
        data class Item(
            val cycleLength: String,
            val dateTime: String,
            val displayText: String,
            val endTime: String,
            val nakshatra: String,
            val nakshatraId: Int = 0,
            val nakshatraPada: String,
            val natalPlanets: String,
            val planet: String,
            val retroText: String,
            val startTime: String,
            val timestamp: Int,
            val reOrderTime: Long = 0L,
        )
    }

    /* Sankranti api model class*/
    data class SankrantiModel(
        val details: DetailsModel = DetailsModel(),
        val serverCurrentTime: String = "",
        val successFlag: String = "",
        val timezone: String = "",
        val tz: String = ""
    ) {
        /**
         * header and items hold the table as string rows. viewChartDateIndex and viewChartIndex
         * are var, so they can be reassigned.
         */
        data class DetailsModel(
            val startYear: String = "",
            var viewChartDateIndex: ArrayList<List<String>> = ArrayList(),
            var viewChartIndex: ArrayList<String> = ArrayList(),
            val endYear: String = "",
            val header: ArrayList<String> = ArrayList(),
            val items: ArrayList<List<String>> = ArrayList(),
            val successFlag: String = ""
        )
    }

    /**
     * A year name at a position.
     */
    data class SanskritYearModel(
        val position: Int = 0,
        val yearName: String = ""
    )


    // Sarvashtakavarga model, with its chart and ashtakavarga types.
    data class SarvashtakavargaModel(
        var items:MutableList<Item>  = mutableListOf(),
        var charts:MutableList<Chart>  = mutableListOf()
    ) {
        /**
         * Each Chart gets a fresh AshtakavargaModel by default, so cells never share point lists.
         */
        data class Chart(
            var signNumber:Int = 0,
            var planets:MutableList<String> = mutableListOf(),
            var lagnaFlag:String = "",
            var innerPlanets:MutableList<String> = mutableListOf(),
            var retroFlag:String = "",
            var ashtakavarga:AshtakavargaModel = AshtakavargaModel()
        ){
            /**
             * One string list per body, with ascendant, rahu and ketu each having their own list.
             */
            data class AshtakavargaModel(
                var sun:MutableList<String> = mutableListOf(),
                var moon:MutableList<String> = mutableListOf(),
                var mars:MutableList<String> = mutableListOf(),
                var mercury:MutableList<String> = mutableListOf(),
                var jupiter:MutableList<String> = mutableListOf(),
                var venus:MutableList<String> = mutableListOf(),
                var saturn:MutableList<String> = mutableListOf(),
                var ascendant:MutableList<String> = mutableListOf(),
                var rahu:MutableList<String> = mutableListOf(),
                var ketu:MutableList<String> = mutableListOf()
            )
        }

        /**
         * Points are strings and totalPoints is stored, not computed here. Unlike
         * AshtakavargaModel, this row has no rahu or ketu column.
         */
        data class Item(
                var houseNumber: String = "",
                var sun: String = "",
                var asc: String = "",
                var moon: String = "",
                var mars: String = "",
                var mercury: String = "",
                var jupiter: String = "",
                var venus: String = "",
                var saturn: String = "",
                var totalPoints: String = ""
        )
    }


    /**
     * items holds titled groups of caption–value points.
     */
    data class ShadbalaGraphModel(
            val items: ArrayList<Item> = arrayListOf()
    ) {
        /**
         * A title with its detail points.
         */
        data class Item(
                val details: MutableList<Detail> = arrayListOf(),
                val title: String = ""
        )

        /**
         * value is a string, so plotting it needs parsing.
         */
        data class Detail(
                val caption: String = "",
                val value: String = "")
    }

    /**
     * lords and shadbalaTable each default to their own fresh instance.
     */
    data class ShadbalaTableModel(
            var lords: Lords = Lords(),
            var shadbalaTable: ShadbalaTable = ShadbalaTable()
    ) {
        /**
         * A lords block with a title and description rows.
         */
        data class Lords(
                var innerText: ArrayList<InnerText> = ArrayList(),
                var title: String = ""
        ) {
            /**
             * Both fields are required. Positional calls take description first.
             */
            data class InnerText(
                    var description: String,
                    var title: String
            )
        }

        /**
         * header strings and the Table rows.
         */
        data class ShadbalaTable(
                var header: ArrayList<String> = ArrayList(),
                var table: ArrayList<Table> = ArrayList()
        ) {
            /**
             * All eight columns are required, so a row cannot be built empty.
             */
            data class Table(
                    var column1: String,
                    var column2: String,
                    var column3: String,
                    var column4: String,
                    var column5: String,
                    var column6: String,
                    var column7: String,
                    var column8: String
            )
        }
    }

    /**
     * A three-column aspects row. All columns are required.
     */
    data class SimpleAspectsTableModel(
            val column1: String,
            val column2: String,
            val column3: String
    )
    // Container for nested data models.

    data class Sun(
        var riseTime: Date = Date(),
        var setTime: Date = Date(),
    )

    /**
     * Shaped like DoshaAndRemediesModel, with successFlag and a list of items.
     */
    data class SpiritualityModel(
        var successFlag: String = "",
        var items: ArrayList<Item> = ArrayList()
    ) {
        /**
         * Like DoshaAndRemediesModel.Item plus captionHeader and valueHeader, but the two types
         * are not interchangeable.
         */
        data class Item(
            var caption: String = "",
            var value: String = "",
            var mantra: String = "",
            var image: String = "",
            var innerDetails: List<InnerDetailsItem> = ArrayList(),
            var captionHeader: String = "",
            var valueHeader: String = ""
        ) {
            /**
             * A required caption–value pair.
             */
            data class InnerDetailsItem(
                var innerCaption: String,
                var innerValue: String
            )
        }
    }

    /**
     * charts holds the superimposed cells.
     */
    data class SuperImposeModel(
        var charts: MutableList<Chart> = ArrayList()
    ) {
        /**
         * signNumber is a String here, unlike the Int in the other Chart types, so textual
         * ordering puts "10" before "2".
         */
        data class Chart(
            var signNumber: String = "",
            var planets: List<String> = ArrayList(),
            var innerPlanets: List<String> = ArrayList(),
            var lagnaFlag: String = "",
            var retroFlag: String = ""
        )
    }
    // Nested model classes for transit, tithi and nakshatra data.
    // ChartModel and Nakshatra are nested classes of Models declared alongside these.

    data class TithiPraveshaModel(
        var charts: List<ChartModel> = arrayListOf(),
        var divisionalNakshatra: List<Nakshatra> = arrayListOf(),
        var tithiName: String = "",
        var praveshaDateTime: String = ""
    )


    /**
     * No field has a default, and paginationDateTime is kept as a string.
     */
    data class TransitFinderModel(
        val emptyMessage: String,
        val items: List<Item>,
        val paginationDateTime: String,
        val successFlag: String
    ) {
        /**
         * dateDisplayText, planet and sign default to empty strings. The Date fields, displayText
         * and the Long sortValue are required.
         */
        data class Item(
            val dateDisplayText: String = "",
            val dateTime: Date,
            val displayText: String,
            val endDateTime: Date,
            val planet: String = "",
            val sign: String = "",
            val sortValue: Long,
            val startDateTime: Date
        )
    }



    /**
     * items, the paging string and successFlag are all required.
     */
    data class UpcomingNakshatraTransitModel(
        val items: List<Item>,
        val paginationDateTime: String,
        val successFlag: String
    ) {
        /**
         * All six row fields are required strings.
         */
        data class Item(
            val dateTime: String,
            val endTime: String,
            val nakshatra: String,
            val nakshatraId: String,
            val nakshatraPada: String,
            val planet: String
        )
    }



    // Nested data models for upcoming Vedic birthdays, including their inner item type.
    data class UpcomingVedicBirthdayModel(
        var title: String = "",
        var profileId: String = "",
        var profileName: String = "",
        var calendarDateOfBirth: String = "",
        var calendarDateOfBirthEnd: String = "",
        var calendarDisplayDateOfBirth: String = "",
        var isShow: Boolean = false,
        var birthTimeStamp: String = "",
        var sunFullDegree: Double = 0.0,
        var moonFullDegree: Double = 0.0
    )

    /**
     * Groups inner birthday entries under a title.
     */
    data class UpcomingVedicBirthdayReturnModel(
        var title: String = "",
        var innerItems: ArrayList<InnerItem> = arrayListOf()
    ) {
        /**
         * birthTimeStamp is a Double here but a String in UpcomingVedicBirthdayModel, so moving
         * values between the two needs conversion.
         */
        data class InnerItem(
            var profileId: String = "",
            var profileName: String = "",
            var calendarDateOfBirth: String = "",
            var birthTimeStamp: Double = 0.0,
            var calendarDateOfBirthEnd: String = "",
            var calendarDisplayDateOfBirth: String = "",
            var isShow: Boolean = false,
        )
    }
}
