/*
 * Declares the JSON shapes that Gson parses the app's network responses into, plus a few holder
 * types, as data classes nested under one Models namespace. Most responses share one pattern: an
 * outer class with Details, ServerCurrentTime, SuccessFlag, Timezone and Tz. Its Details carries
 * Items lists or string-row tables, often with a ModuleArticles list and a SuccessFlag of its own.
 * Each JSON key comes from SerializedName where present, and otherwise from the exact,
 * case-sensitive property name. Classes whose every parameter has a default get a no-argument
 * constructor, so parsed instances keep those defaults for absent keys; other classes do not.
 */
package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName
import gman.vedicastro.models.ModuleArticleItemModel
import gman.vedicastro.App
import androidx.annotation.Keep
import java.util.ArrayList
import com.google.gson.annotations.Expose

/**
 * Models has no state or members of its own. Each data class is nested without the inner modifier,
 * so code can build or parse, for example, Models.KarakasModel without a Models instance. The
 * nesting only scopes names, which lets every response reuse short names such as Details,
 * DetailsModel and Item without clashing.
 */
class Models {




    /**
     * No parameter here has a default, so Kotlin generates no no-argument constructor. With a
     * default Gson setup the object is then allocated without running any constructor, and a key
     * missing from the JSON leaves its property null even though the Kotlin type says non-null.
     * The same holds for every class below that has at least one parameter without a default.
     */
    data class AddKarakasModel(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ){
        /**
         * This nested SuccessFlag is read from Details.SuccessFlag, separate from the outer
         * SuccessFlag; the two are independent strings, and nothing here keeps them in agreement.
         */
        data class Details(
            @SerializedName("SuccessFlag")
            val successFlag: String
        )

    }

    /**
     * Every parameter has a default, so a no-argument constructor exists and parsed instances keep
     * "" or a fresh Details() for absent keys. Default expressions run on each construction, so
     * two instances never share one Details or one Items list. Only details carries
     * SerializedName; the other properties must match their capitalised JSON keys exactly.
     */
    data class ArticleListModel(
        @SerializedName("Details")
        val details: Details = Details(),
        val ServerCurrentTime: String = "",
        val SuccessFlag: String = "",
        val Timezone: String = "",
        val Tz: String = ""
    ) {
        /**
         * count, start and end are Int properties read from the lowercase keys count, start and
         * end. Gson accepts a JSON number or a numeric string such as "20" here, but fails the
         * whole parse on a value that is not a whole number or falls outside the Int range. The
         * Items list defaults to a new empty ArrayList.
         */
        data class Details(
            val Items: ArrayList<Item> = ArrayList(),
            val SuccessFlag: String = "",
            val count: Int = 0,
            val start: Int = 0,
            val end: Int = 0
        ) {
            /**
             * All nine fields default to "", so a missing key yields an empty string rather than
             * null. Each name, from Id to FullDescription, is also its JSON key, and the trailing
             * comma after the last parameter is legal Kotlin.
             */
            data class Item(
                val Id: String="",
                val Title: String="",
                val Link: String="",
                val Image: String="",
                val Description: String="",
                val PublishDate: String="",
                val Category: String="",
                val Tags: String="",
                val FullDescription: String="",
            )
        }
    }

    /**
     * No property is annotated, so Details, ServerCurrentTime and the rest are read from keys with
     * exactly these capitalised names.
     */
    data class AspectClickModel(
        val Details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        /**
         * SuccessFlag and Title have no defaults, so this class has no no-argument constructor.
         * The arrayListOf() defaults for Header and Items therefore apply only when Kotlin code
         * calls the constructor; a Gson-parsed instance with no Header key holds null there.
         */
        data class DetailsModel(
            val SuccessFlag: String,
            val Title: String,
            val Header: ArrayList<String> = arrayListOf(),
            val Items: ArrayList<ItemModel> = arrayListOf()
        ) {
            /**
             * All four strings default to "", giving a no-argument constructor, so an item object
             * missing, for example, SignAspect still parses with an empty string in that field.
             */
            data class ItemModel(
                val HouseName: String = "",
                val HouseKey: String = "",
                val PlanetAspect: String = "",
                val SignAspect: String = ""
            )
        }
    }

    /**
     * Every property names its key in SerializedName, so the lowercase Kotlin names can be renamed
     * without touching parsing; only the annotation strings must match the JSON.
     */
    data class AspectsAllTableListModel(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {
        /**
         * moduleArticles is read from the JSON key ModuleArticles.
         */
        data class Details(
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("ModuleArticles") val moduleArticles: ArrayList<ModuleArticleItemModel> = arrayListOf(),
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            /**
             * The type comes from the all-capital key TYPE, unlike the Type key used by, for
             * example, KarakasModel.Item. Gson compares keys case-sensitively, so a payload that
             * sends Type leaves this field unset.
             */
            data class Item(
                @SerializedName("TYPE")
                val type: String,
                @SerializedName("Title")
                val title: String
            )
        }
    }

    // Aspect response models, each with nested Details and Item classes that hold the header,
    // items and planet data.
    data class AspectsLordToHouseModel(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {
        /**
         * Details pairs a header list of column labels with items. Nothing ties an item's strings
         * to a header label except their position in the lists.
         */
        data class Details(
            @SerializedName("Header")
            val header: List<String>,
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            /**
             * innerItems is a plain string list under the planet's name; its length is not checked
             * against the header, so an item with fewer strings than there are labels simply has
             * fewer entries.
             */
            data class Item(
                @SerializedName("InnerItems")
                val innerItems: List<String>,
                @SerializedName("PlanetName")
                val planetName: String
            )
        }
    }

    /**
     * AspectsPlanetToHouseModel has the same JSON shape as PlanetsAspectingPlanetsModel: a Header
     * list and Items of Aspects plus PlanetName. The two remain separate Kotlin types, so one
     * cannot be passed where the other is expected even though the same JSON parses into either.
     */
    data class AspectsPlanetToHouseModel(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {
        /**
         * Header holds the table's column titles and Items holds one row per planet; SuccessFlag
         * is this level's own status string.
         */
        data class Details(
            @SerializedName("Header")
            val header: List<String>,
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            /**
             * aspects holds one string per aspected entry for the named planet, read from the
             * Aspects key.
             */
            data class Item(
                @SerializedName("Aspects")
                val aspects: List<String>,
                @SerializedName("PlanetName")
                val planetName: String
            )
        }
    }

    /**
     * No property here is annotated, so the keys are exactly Details, ServerCurrentTime,
     * SuccessFlag, Timezone and Tz.
     */
    data class AuspiciousDaysModel(
        val Details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        /**
         * Items, a table of string rows, has no default, so this class lacks a no-argument
         * constructor. Under Gson, none of the defaults below are applied: an absent FilterTab or
         * PaginationDateTime key leaves null, not an empty list or "".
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
            /**
             * Both fields default to "" and map StartDate and EndDate, so this class does have a
             * no-argument constructor, and a nested object missing EndDate parses with an empty
             * string.
             */
            data class DateTimeSetIndexModel(
                @SerializedName("StartDate") val startDate: String = "",
                @SerializedName("EndDate") val endDate: String = "",
            )

            /**
             * None of the three strings has a default. The same three-field shape reappears as
             * LunarMonthModel's DateItemModel and UpcomingPartivartanModel's DateItemModel, but
             * the three are distinct types.
             */
            data class DateItemModel(
                val StartDate: String,
                val EndDate: String,
                val CurrentFlag: String
            )

            /**
             * These properties are var, so code holding a parsed filter can change SelectedFlag in
             * place. A data class's equals and hashCode read these properties, so changing one
             * after the object went into a HashSet or a map key breaks later lookups of it.
             * SelectedFlag is a string, not a Boolean.
             */
            data class FilterPlanetModel(

                var Planet: String = "",
                var ShowPlanet: String = "",
                var SelectedFlag: String = "",

                )

            /**
             * A plain Key/Value pair; both default to "", so a tab object missing either key still
             * parses.
             */
            data class FilterTabModel(
                val Key: String = "",
                val Value: String = "",
            )
        }
    }

    /**
     * Every parameter has a default, so the whole tree can be built with AvasthasModel() and a
     * parsed response keeps empty values for absent keys.
     */
    data class AvasthasModel(
        @SerializedName("Details")
        val details: Details = Details(),
        val ServerCurrentTime: String = "",
        val SuccessFlag: String = "",
        val Timezone: String = "",
        val Tz: String = ""
    ) {
        /**
         * java.util.ArrayList is spelled out here, but it is the same type that Kotlin's ArrayList
         * alias names elsewhere in the file. Items is a table whose rows are string lists.
         */
        data class Details(
            val Items: java.util.ArrayList<java.util.ArrayList<String>> = java.util.ArrayList(),
            val ModuleArticles: java.util.ArrayList<ModuleArticleItemModel> = java.util.ArrayList(),
            val Header: java.util.ArrayList<String> = java.util.ArrayList(),
            val InnerDetailsplanetDivisionalData: java.util.ArrayList<InnerPlanet> = java.util.ArrayList(),
            val SuccessFlag: String = "",
            val Title: String = "",
            val Message: String = ""
        ) {
            /**
             * SignNumber and NakshatraNumber arrive as strings; turning them into numbers is left
             * to the reader, and an absent key leaves "", which does not parse as a number.
             */
            data class InnerPlanet(
                val SignNumber: String = "",
                val NakshatraNumber: String = ""
            )
        }
    }

    /**
     * Each property names its key in SerializedName, matching the capitalised JSON keys.
     */
    data class BhavamadhyaModel(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {
        /**
         * moduleArticles is typed as a read-only List but defaults to an ArrayList; under Gson
         * that default is not used, because items and successFlag have none.
         */
        data class Details(
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("ModuleArticles") val moduleArticles: List<ModuleArticleItemModel> = arrayListOf(),
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            /**
             * The four degree fields are strings, declared in alphabetical order. Declaration
             * order sets the constructor and componentN order, not the JSON order, so reordering
             * them only affects Kotlin callers that pass arguments by position.
             */
            data class Item(
                @SerializedName("EndDegree")
                val endDegree: String,
                @SerializedName("House")
                val house: String,
                @SerializedName("MidDegree")
                val midDegree: String,
                @SerializedName("StartDegree")
                val startDegree: String
            )
        }
    }

    // Response models; BrahmaRudraModel holds the nested DetailsModel and Item models.
    data class BrahmaRudraModel(
        val Details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        /**
         * Items is a list of sub-tables. Like the outer class, this class has no defaults, so
         * every key is expected in the response.
         */
        data class DetailsModel(
            val Items: List<Item>,
            val SuccessFlag: String
        ) {
            /**
             * Each item is a small table of its own: Header gives the column titles, InnerItems
             * the string rows, and Title and SubText label the block.
             */
            data class Item(
                val Header: List<String>,
                val InnerItems: List<List<String>>,
                val SubText: String,
                val Title: String
            )
        }
    }

    // Branch deep-link data; fields left unset default to values taken from the app,
    // pricing, location and native helpers.
    data class BranchJsonModel(

        var Id: Long = 0,
        var Feature: String = "",
        var Channel: String = "",
        var Campaign: String = "",
        var ClickTimestamp: Long = 0,//Clicked Timestamp
        var FirstSession: String = "false",
        var LinkTitle: String = "",
        var JsonInput: String = "",
        var EventType: String = "",
        var InstallFlag: String = "N",


        val SubscribedFlag: String = if (Pricing.hasSubscription()) "Y" else "N",//User Subscribed or not
        val DeviceId: String = App.app?.let { it.getAndroidID() } ?: "",//Device Id identification
        val Latitude: String = locationPref.latitude,
        val Longitude: String = locationPref.longitude,
        val LocationOffset: String = locationPref.locationOffset,
        val UserToken: String = NativeUtils.getUserToken(),

        val DeviceOffset: String = deviceOffset.toString(),
        val AppVersion: String = "7.9.9.9.3",
        val Platform: String = "Android",

    )

    /**
     * Only details is annotated; the other outer keys match the property names exactly.
     */
    data class CalendarEventsModel(
        @SerializedName("Details")
        val details: Details,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        // NextJobDateTime has no default while MasterId and Message do. Because Items, SuccessFlag
        // and NextJobDateTime lack defaults, Gson skips the constructor, and a missing Message is
        // null rather than "".
        data class Details(
            val Items: List<Item>,
            val SuccessFlag: String,
            val NextJobDateTime: String,
            val MasterId: String = "",
            val Message: String = ""
        ) {
            /**
             * All nine fields are required strings, TimeStamp included, so any numeric use of
             * TimeStamp, StartDateTime or EndDateTime needs parsing by the caller.
             */
            data class Item(
                val KeyText: String,
                val Description: String,
                val Title: String,
                val DateTime: String,
                val StartDateTime: String,
                val EndDateTime: String,
                val AlertTime: String,
                val Identifier: String,
                val TimeStamp: String
            )
        }
    }

    /**
     * Every parameter has a default, so parsing an empty object or calling ChandraChartModel()
     * gives an instance whose Details holds empty lists. successFlag is read from SuccessFlag.
     */
    data class ChandraChartModel(
            @SerializedName("Details")
            val details: Details = Details(),
                val ServerCurrentTime: String = "",
                @SerializedName("SuccessFlag") val successFlag: String = "",
                val Timezone: String = "",
                val Tz: String = ""
    ) {
        /**
         * planetDivisionalData has no SerializedName, so its key is the lowercase
         * planetDivisionalData, while innerDetailsplanetDivisionalData reads
         * InnerDetailsplanetDivisionalData. The two keys differ in case and prefix and fill
         * separate lists. Every field has a default, so an absent key keeps an empty list.
         */
        data class Details(
                @SerializedName("Items") val items: List<Item> = arrayListOf(),
                @SerializedName("ModuleArticles") val moduleArticles: ArrayList<ModuleArticleItemModel> = arrayListOf(),
                val planetDivisionalData: ArrayList<ArrayList<String>> = arrayListOf(),
                @SerializedName("InnerDetailsplanetDivisionalData") val innerDetailsplanetDivisionalData: ArrayList<InnerPlanet> = arrayListOf(),
                @SerializedName("Header") val header: ArrayList<String> = arrayListOf(),
                val SuccessFlag: String = "",
                val Title: String = "",
                val Message: String = ""
        ) {
            /**
             * Planets is annotated but InnerPlanets is not; both still need keys spelled exactly
             * Planets and InnerPlanets. LagnaFlag and RetroFlag are string flags, not Booleans.
             */
            data class Item(
                    @SerializedName("SignNumber") val signNumber: String = "",
                    @SerializedName("HouseNumber") val houseNumber: String = "",
                    @SerializedName("LagnaFlag") val lagnaFlag: String = "",
                    @SerializedName("RetroFlag") val retroFlag: String = "",
                    @SerializedName("Planets") val planets: ArrayList<String> = arrayListOf(),
                    val InnerPlanets: ArrayList<String> = arrayListOf(),
                    @SerializedName("SubElements") val subElements: ArrayList<String> = arrayListOf()
            )

            /**
             * This has the same two fields as AvasthasModel's InnerPlanet, but nakshatraNumber is
             * lowercased behind SerializedName while SignNumber keeps its key name as the property
             * name.
             */
            data class InnerPlanet(
                    val SignNumber: String = "",
                    @SerializedName("NakshatraNumber") val nakshatraNumber: String = ""
            )
        }
    }

    /**
     * Only details is annotated; ServerCurrentTime, SuccessFlag, Timezone and Tz are matched by
     * their own names.
     */
    data class ChandraKriyaVelaAvastaModel(
        @SerializedName("Details")
        val details: Details,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        /**
         * Title has no default, though it follows defaulted parameters. Kotlin allows that order,
         * but callers must then pass Title by name or supply every earlier argument. Under Gson,
         * the Message default does not apply.
         */
        data class Details(
            @SerializedName("Items") val items: List<Item>,
            @SerializedName("SuccessFlag") val successFlag: String,
            @SerializedName("ModuleArticles") val moduleArticles: ArrayList<ModuleArticleItemModel> = arrayListOf(),
            val Title: String,
            val Message: String = "",
        ) {
            /**
             * Each item is a title and description pair read from Title and Description.
             */
            data class Item(
                @SerializedName("Title") val title: String,
                @SerializedName("Description") val description: String
            )
        }
    }

    // Chandrastama model and its nested details, info text, item and inner item types,
    // with their defaults and generated data members.
    data class ChandrastamaModel(
        @SerializedName("Details")
        val details: Details = Details(),
        val ServerCurrentTime: String = "",
        val SuccessFlag: String = "",
        val Timezone: String = "",
        val Tz: String = ""
    ) {
        /**
         * InfoTxt defaults to a fresh InfoTxtModel and Items to an empty list. Every class in this
         * tree has full defaults, so an absent key never yields null.
         */
        data class Details(
            val Items: ArrayList<Item> = arrayListOf(),
            val InfoTxt: InfoTxtModel = InfoTxtModel(),
            val SuccessFlag: String = "",
            val Title: String = "",
            val Message: String = "",
        ) {
            /**
             * Five display strings for an information panel; the trailing comma after Weblink is
             * legal Kotlin.
             */
            data class InfoTxtModel(
                val Title: String = "",
                val SubTitle: String = "",
                val Description: String = "",
                val Image: String = "",
                val Weblink: String = "",
            )

            /**
             * MonthTimeStamp is kept as a string. InnerItems groups the profile entries under this
             * item's title, and each item carries its own list.
             */
            data class Item(
                val Title: String = "",
                val MonthTimeStamp: String = "",
                val InnerItems: List<InnerItemsModel> = arrayListOf()
            ) {
                /**
                 * DaysLeft is a string, not a number, so counting or sorting by it needs
                 * conversion. The property RemindarText is spelled as its JSON key, and changing
                 * the spelling on either side stops it matching.
                 */
                data class InnerItemsModel(
                    val ProfileName: String = "",
                    val ProfileId: String = "",
                    val Sign: String = "",
                    val RelationshipText: String = "",
                    val SubText: String = "",
                    val DaysLeft: String = "",
                    val RemindarText: String = "",
                    val ChandraAstamaDate: String = "",
                    val DateString: String = "",
                )
            }
        }
    }

    // Chart explanation models and their nested detail, item, inner detail and profile detail models,
    // which hold the parsed chart explanation data.
    // Chart Model
    @Keep
    data class ChartExplanationModel(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val ServerCurrentTime: String,
        @SerializedName("SuccessFlag")
        val SuccessFlag: String,
        @SerializedName("Timezone")
        val Timezone: String,
        @SerializedName("Tz")
        val Tz: String
    ) {
        /**
         * Each nested class carries its own Keep, because every nested Kotlin class compiles to a
         * separate JVM class; Keep on ChartExplanationModel alone would not cover Details, Item,
         * InnerDetail or ProfileDetails.
         */
        @Keep
        data class Details(
            @SerializedName("ButtonText")
            val ButtonText: String,
            @SerializedName("Items")
            val Items: List<Item>,

            // Gson maps it from the JSON key ModuleArticles
            @SerializedName("ModuleArticles") val moduleArticles: ArrayList<ModuleArticleItemModel> = arrayListOf(),
            @SerializedName("ProfileDetails")
            val profileDetails: ProfileDetails,
            @SerializedName("SuccessFlag")
            val SuccessFlag: String
        ) {
            /**
             * InnerDetails nests one more level of records under each section; Section, Title and
             * SubTitle label the group.
             */
            @Keep
            data class Item(
                @SerializedName("InnerDetails")
                val InnerDetails: List<InnerDetail>,
                @SerializedName("Section")
                val Section: String,
                @SerializedName("SubTitle")
                val SubTitle: String,
                @SerializedName("Title")
                val Title: String
            )

            /**
             * Every field is a required string read from its capitalised key, including
             * NakshatraId and Planet, even though their Kotlin names start in lower case.
             */
            @Keep
            data class InnerDetail(
                @SerializedName("Details")
                val Details: String,
                @SerializedName("House")
                val House: String,
                @SerializedName("HouseLord")
                val HouseLord: String,
                @SerializedName("NakshatraId")
                val nakshatraId: String,
                @SerializedName("NakshatraName")
                val NakshatraName: String,
                @SerializedName("Planet")
                val planet: String,
                @SerializedName("Sign")
                val Sign: String,
                @SerializedName("Type")
                val Type: String
            )

            /**
             * The birth data, place and coordinates are strings as sent; latitude and longitude
             * need converting before any numeric use.
             */
            @Keep
            data class ProfileDetails(
                @SerializedName("DateOfBirth")
                val DateOfBirth: String,
                @SerializedName("Latitude")
                val Latitude: String,
                @SerializedName("Longitude")
                val Longitude: String,
                @SerializedName("Place")
                val Place: String,
                @SerializedName("ProfileName")
                val ProfileName: String
            )
        }
    }

    /**
     * Only details is annotated; the remaining outer keys equal their property names.
     */
    data class ChartOverlapsModel(
        @SerializedName("Details") val details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        /**
         * chartList and items default to listOf(), but selectedChart and SuccessFlag have no
         * defaults. This class therefore has no no-argument constructor, and under Gson a missing
         * ChartList key gives null, not an empty list.
         */
        data class DetailsModel(
            @SerializedName("ChartList") val chartList: List<Chart> = listOf(),
            @SerializedName("Items") val items: List<Item> = listOf(),
            @SerializedName("ModuleArticles") val moduleArticles: ArrayList<ModuleArticleItemModel> = arrayListOf(),
            @SerializedName("SelectedChart") val selectedChart: SelectedChartModel,
            val SuccessFlag: String
        ) {
            /**
             * Chart and SelectedChartModel hold the same five fields. AdditionalChartFlag is
             * annotated here but not in SelectedChartModel, yet both resolve to the key
             * AdditionalChartFlag.
             */
            data class Chart(
                @SerializedName("AdditionalChartFlag") val additionalChartFlag: String,
                val ChartSelected: String,
                @SerializedName("Description") val description: String,
                @SerializedName("Key") val key: String,
                val ShortCode: String
            )

            /**
             * innerItems defaults to listOf(), but title and Type are required, so under Gson that
             * default is skipped as well.
             */
            data class Item(
                @SerializedName("InnerItems") val innerItems: List<InnerItem> = listOf(),
                @SerializedName("Title") val title: String,
                val Type: String
            ) {
                /**
                 * signNumber is an Int here, while ChandraChartModel and similar models keep
                 * SignNumber as a string. A value here must be a whole number within Int range or
                 * the parse fails.
                 */
                data class InnerItem(
                    @SerializedName("HouseNumber") val houseNumber: String,
                    val InnerPlanets: List<String> = listOf(),
                    @SerializedName("LagnaFlag") val lagnaFlag: String,
                    @SerializedName("Planets") val planets: List<String> = listOf(),
                    val RetroFlag: String,
                    @SerializedName("SignNumber") val signNumber: Int
                )
            }

            /**
             * SelectedChartModel mirrors Chart field for field; a Chart entry and the selected
             * chart can be compared only by their fields, because they are different types.
             */
            data class SelectedChartModel(
                val AdditionalChartFlag: String,
                val ChartSelected: String,
                @SerializedName("Description") val description: String,
                @SerializedName("Key") val key: String,
                val ShortCode: String
            )
        }
    }

    /**
     * Every field defaults to "", so an empty JSON object parses to three empty strings. Link and
     * LinkType come through SerializedName, and Url through its own name.
     */
    data class CommonClick(
        @SerializedName("Link") val link: String = "",
        @SerializedName("LinkType") val linkType: String = "",
        val Url: String = ""
    )

    /**
     * This is the shared minimal response: an outer status plus a Details that carries only
     * SuccessFlag and Message.
     */
    data class CommonModel(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {
        /**
         * message is read from Message; with no defaults here, an absent key leaves it null under
         * Gson.
         */
        data class Details(
            @SerializedName("SuccessFlag")
            val successFlag: String,
            @SerializedName("Message")
            val message: String
        )
    }

    /**
     * Properties without SerializedName use their own names as JSON keys, and renaming one of those
     * breaks parsing.
     */
    data class ChatHoraModel(
        @SerializedName("Details") val details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        /**
         * items defaults to an empty ArrayList, but successFlag does not, so under Gson an absent
         * Items key gives null rather than that list.
         */
        data class DetailsModel(
            @SerializedName("Items") val items: ArrayList<ItemModel> = arrayListOf(),
            @SerializedName("SuccessFlag") val successFlag: String
        ) {
            /**
             * SubType, Image, DisplayType and Header are unannotated and must match their JSON
             * keys exactly; only title and caption are renamed.
             */
            data class ItemModel(
                val SubType: String,
                val Image: String,
                @SerializedName("Title") val title: String,
                @SerializedName("Caption") val caption: String,
                val DisplayType: String,
                val Header: String
            )
        }
    }

    /**
     * Every outer key is given in SerializedName, so the Kotlin names can change without affecting
     * parsing.
     */
    data class CommunityReportListModel(
        @SerializedName("Details") val details: Details,
        @SerializedName("ServerCurrentTime") val serverCurrentTime: String,
        @SerializedName("SuccessFlag") val successFlag: String,
        @SerializedName("Timezone") val timezone: String,
        @SerializedName("Tz") val tz: String
    ) {
        /**
         * items is a single Items object, not a list, so the JSON value under Items must be an
         * object; an array there makes Gson fail the parse.
         */
        data class Details(
            @SerializedName("Items") val items: Items,
            @SerializedName("SuccessFlag") val successFlag: String
        ) {
            /**
             * This one object holds a description, a title and the list of report options as
             * innerItems.
             */
            data class Items(
                @SerializedName("Description") val description: String,
                @SerializedName("InnerItems") val innerItems: List<InnerItem>,
                @SerializedName("Title") val title: String
            ) {
                /**
                 * Options nest once more: each InnerItem has its own innerItems of InnerItemX, and
                 * InnerFlag is a string flag stored beside that list.
                 */
                data class InnerItem(
                    @SerializedName("Id") val id: String,
                    @SerializedName("InnerFlag") val innerFlag: String,
                    @SerializedName("InnerItems") val innerItems: List<InnerItemX>,
                    @SerializedName("OptionText") val optionText: String,
                    @SerializedName("Key")
                    val key: String
                ) {
                    /**
                     * InnerItemX keeps only an Id and OptionText, the leaf level of the option
                     * tree.
                     */
                    data class InnerItemX(
                        @SerializedName("Id") val id: String,
                        @SerializedName("OptionText") val optionText: String
                    )
                }
            }
        }
    }

    /**
     * Only details is annotated; ServerCurrentTime, SuccessFlag, Timezone and Tz map by their own
     * names.
     */
    data class CreateReminderListModel(
        @SerializedName("Details")
        val details: Details,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        /**
         * MahaDashaEnableFlag defaults to "N", but Items and SuccessFlag have no defaults, so Gson
         * skips the constructor. A response without MahaDashaEnableFlag then yields null, not "N";
         * the same applies to EmptyMessage, DeleteMessage and Message.
         */
        data class Details(
            val Items: List<Item>,
            val ModuleArticles: ArrayList<ModuleArticleItemModel> = arrayListOf(),
            val SuccessFlag: String,
            val EmptyMessage: String = "",
            val DeleteMessage: String = "",
            val Message: String = "",
            val MahaDashaEnableFlag: String = "N",
        ) {
            /**
             * The enable flags are strings, and SelectedJson holds the options stored with this
             * reminder; every field is required.
             */
            data class Item(
                val MasterId: String,
                val Type: String,
                val Text: String,
                val PushDisableFlag : String,
                val CalendarEnableFlag: String,
                val PushNotificationEnableFlag: String,
                val SelectedJson: List<SelectedJsonModel>
            ) {
                /**
                 * The first four fields are var, so they can be reassigned after parsing, while
                 * Type, DisplayTitle and the two lists stay fixed. All fields have defaults, so
                 * SelectedJsonModel() builds an empty selection.
                 */
                data class SelectedJsonModel(
                    var NatalHouse: String = "",
                    var NatalPlanet: String = "",
                    var SectionType: String = "",
                    var TransitPlanet: String = "",
                    val Type: String = "",
                    val DisplayTitle: String = "",
                    val DisplayValues: ArrayList<String> = arrayListOf(),
                    val SelectValues: ArrayList<String> = arrayListOf()
                )
            }
        }
    }

    /**
     * details and successFlag come through SerializedName; ServerCurrentTime, Timezone and Tz must
     * match their JSON keys exactly.
     */
    data class CurrentYogaModel(
        @SerializedName("Details") val details: DetailsModel,
        val ServerCurrentTime: String,
        @SerializedName("SuccessFlag") val successFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        /**
         * NextFetchDateTime is a required string; with SuccessFlag also required, the items
         * default is not applied by Gson.
         */
        data class DetailsModel(
            @SerializedName("Items") val items: ArrayList<Item> = ArrayList(),
            val SuccessFlag: String,
            val NextFetchDateTime: String,
            ) {
            /**
             * Each yoga carries its name, result and rules as strings, read from YogaName, Result
             * and Rules.
             */
            data class Item(
                @SerializedName("YogaName") val yogaName: String,
                @SerializedName("Result") val result: String,
                @SerializedName("Rules") val rules: String,
            )
        }
    }

    /**
     * The JSON keys stay "Details" and "SuccessFlag"; only the Kotlin property names are lowercase.
     */
    data class CustomReminderCreateModel(
        @SerializedName("Details")
        val details: Details,
        val ServerCurrentTime: String,
        @SerializedName("SuccessFlag") val successFlag: String,
        val Timezone: String,
        val Tz: String
    ) {

        /**
         * SuccessFlag and MessageTitle are required, so this class has no no-argument constructor,
         * and a missing MasterId or Message is null under Gson despite the "" defaults.
         */
        data class Details(
            val SuccessFlag: String,
            val MessageTitle: String,
            @SerializedName("MasterId") val masterId: String = "",
            @SerializedName("Message") val message: String = ""
        )
    }

    /**
     * Only details is annotated among the outer properties.
     */
    data class DeitiesHousesTableModel(
        @SerializedName("Details") val details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {

        /**
         * Items is a table of string rows paired by position with the header labels, and
         * moduleArticles defaults to an empty list only for Kotlin callers.
         */
        data class DetailsModel(
            @SerializedName("Header") val header: List<String>,
            @SerializedName("ModuleArticles") val moduleArticles: ArrayList<ModuleArticleItemModel> = ArrayList(),
            @SerializedName("Items") val items: List<List<String>>,
            val SuccessFlag: String
        )
    }

    /**
     * This top-level Details is the type that SendIcsFileModel's unqualified Details refers to,
     * since that class declares no nested Details of its own; the nested Details classes elsewhere
     * shadow it inside their own classes.
     */
    data class Details(
        val Message: String,
        val SuccessFlag: String,
        val Title: String
    )

    /**
     * This top-level DetailsModel is the type used by SadeSatiAnalysisModel, which declares no
     * nested DetailsModel. The nested DetailsModel classes elsewhere are unrelated to it.
     */
    data class DetailsModel(
        val Items: List<Item>,
        val SuccessFlag: String
    ) {
        /**
         * Each item is a table: Header gives column titles, Table the string rows, and Titles the
         * descriptive entries shown with it.
         */
        data class Item(
            val Header: List<String>,
            val Table: List<List<String>>,
            val Titles: List<Title>
        ) {
            /**
             * Description and Title are required strings; under Gson a missing key leaves null.
             */
            data class Title(
                val Description: String,
                val Title: String
            )
        }


    }

    /**
     * Every outer key is named in SerializedName, matching its capitalised JSON key.
     */
    data class DinaNakshatraDetailsModel(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {
        /**
         * A bare list of items and a status string; there is no header or article list at this
         * level.
         */
        data class Details(
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            /**
             * Each entry carries both machine times, StartDateTime and EndDateTime, and display
             * strings for the same moments, so formatting and comparing can use different fields.
             */
            data class Item(
                @SerializedName("EndDateTime")
                val endDateTime: String,
                @SerializedName("EndDisplayTime")
                val endDisplayTime: String,
                @SerializedName("StartDateTime")
                val startDateTime: String,
                @SerializedName("StartDisplayTime")
                val startDisplayTime: String,
                @SerializedName("Value")
                val value: String
            )
        }
    }

    /*DoshaRemedy Model Start*/
    data class DoshaRemedyModel(
        val Details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {

        /**
         * SuccessFlag and Title have no defaults, so Gson skips the constructor and the empty-list
         * defaults for Header, Items, DoshaTableDetails and ModuleArticles are not applied.
         */
        data class DetailsModel(
            val SuccessFlag: String,
            val Title: String,
            val Header : ArrayList<String> = arrayListOf(),
            val Items : ArrayList<ItemModel> = arrayListOf(),
            val DoshaTableDetails : ArrayList<DoshaTableDetailsModel> = arrayListOf(),
            val ModuleArticles : ArrayList<ModuleArticleItemModel> = arrayListOf(),
        ) {

            /**
             * A single Text field; lists of these mark the highlighted parts of the present and
             * cancelled texts in ItemModel.
             */
            data class HighlightModel (
                val Text : String = "",
            )

            /**
             * Each inner detail is a value with a caption and a caption type, all defaulting to
             * "".
             */
            data class InnerDetailsModel (
                val InnerValue : String = "",
                val InnerCaptionType : String = "",
                val InnerCaption : String = "",
            )

            /**
             * canceled and canceledHighlight start in lower case, so their JSON keys are canceled
             * and canceledHighlight, unlike the capitalised Present and PresentHighlight. Every
             * field has a default, so a missing key gives "" or an empty list.
             */
            data class ItemModel (
                val Key : String = "",
                val Caption : String = "",
                val Mantra : String = "",
                val Image : String = "",
                val Value : String = "",
                val Present : String = "",
                val PresentHighlight : ArrayList<HighlightModel> = arrayListOf(),
                val canceled : String = "",
                val canceledHighlight : ArrayList<HighlightModel> = arrayListOf(),
                val DoshaValue : String = "",
                val InnerDetails : ArrayList<InnerDetailsModel> = arrayListOf(),
            )

            /**
             * HighlightIndex is a string, so any use of it as a list index needs conversion, and
             * its default "" is not a number.
             */
            data class DoshaTableDetailsModel (
                val Key : String = "",
                val Caption : String = "",
                val Value : String = "",
                val HighlightIndex : String = ""
            )

        }

    }

    /**
     * Only details is annotated; the other outer keys match their property names.
     */
    data class EPhemerisListModel(
        @SerializedName("Details")
        val details: Details,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        /**
         * ModuleArticles defaults to an empty list, but Items and SuccessFlag do not, so under
         * Gson an absent ModuleArticles key is null.
         */
        data class Details(
            val Items: List<Item>,
            val SuccessFlag: String,
            val ModuleArticles: List<ModuleArticleItemModel> = arrayListOf(),
        ) {
            /**
             * Each item groups one DateTime with the planet rows for that moment.
             */
            data class Item(
                val DateTime: String,
                val InnerItems: List<InnerItem>
            ) {
                /**
                 * RetroFlag is a string flag, and Title and SubTitle are shown text for each
                 * planet row.
                 */
                data class InnerItem(
                    val Planet: String,
                    val RetroFlag: String,
                    val SubTitle: String,
                    val Title: String
                )
            }
        }
    }

    /**
     * No property is annotated, so the keys are the capitalised property names.
     */
    data class ExclusiveListModel(
        val Details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        /**
         * count, start and end are strings here, not Int as in ArticleListModel, so arithmetic on
         * them needs conversion. SuccessFlag has no default, so the others' defaults are skipped
         * under Gson.
         */
        data class DetailsModel(
            val SuccessFlag: String,
            val count: String = "",
            val start: String = "",
            val end: String = "",
            val Items: ArrayList<ItemModel> = arrayListOf(),
        ) {
            /**
             * Each item links a post id, an image path and a URL, all defaulting to "".
             */
            data class ItemModel(
                val InstagramPostId: String = "",
                val ImagePath: String = "",
                val Url: String = ""
            )
        }
    }

    data class ExploreYogasProfileListModel(
        @SerializedName("Details")
        val details: Details = Details(),
        val ServerCurrentTime:String = "",
        val SuccessFlag: String = "",
        val Timezone:String = "",
        val Tz: String = ""
    )
    {
        /**
         * Capitalised property names double as the JSON keys; the others name theirs in SerializedName.
         */
        data class Details(
            val Items: ArrayList<Item> = arrayListOf(),
            @SerializedName("ModuleArticles") val moduleArticles:ArrayList<ModuleArticleItemModel> = arrayListOf(),
            @SerializedName("MinYear") val minYear: String = "",
            @SerializedName("MaxYear") val maxYear: String = "",
            @SerializedName("EmptyMessage") val emptyMessage: String = "",
            val YogaEmptyText: String = ""
        ) {
            /**
             * Every field defaults to "", and the start, end and display times stay strings as
             * sent.
             */
            data class Item(
                val Title: String = "",
                val SubTitle: String = "",
                val SubText: String = "",
                val TithiYogaId: String = "",
                val DisplayTime: String = "",
                val StartTime: String = "",
                val EndTime: String = ""
            )
        }
    }

    /**
     * message is read from a top-level Message key and is declared nullable, so an absent key
     * leaving null matches its type.
     */
    data class GenerateChartListDataModel(
        @SerializedName("Details") val details: Details,
        @SerializedName("ServerCurrentTime") val serverCurrentTime: String,
        @SerializedName("SuccessFlag") val successFlag: String,
        @SerializedName("Timezone") val timezone: String,
        @SerializedName("Tz") val tz: String,
        @SerializedName("Message") val message: String?
    ) {
        /**
         * items is one Item object, not a list, even though the key is Items; the backticks around
         * items are legal Kotlin and do not change the name. count, end and start are lowercase
         * string keys.
         */
        data class Details(
            @SerializedName("Items") val `items`: Item,
            @SerializedName("SuccessFlag") val successFlag: String,
            @SerializedName("count") val count: String,
            @SerializedName("end") val end: String,
            @SerializedName("start") val start: String,
            @SerializedName("Message") val message: String?
        ) {
            /**
             * southChartItems and northChartItems read the SouthChart and NorthChart arrays; both
             * are required, and each holds ChartItem cells.
             */
            data class Item(
                @SerializedName("ChartToken") val chartToken: String,
                @SerializedName("ChartName") val chartName: String,
                @SerializedName("ChartType") val chartType: String,
                @SerializedName("ProfileSign") val profileSign: String,
                @SerializedName("SouthChart") val southChartItems: ArrayList<ChartItem>,
                @SerializedName("NorthChart") val northChartItems: ArrayList<ChartItem>
            ) {
                /**
                 * Every field has a default, so a cell missing SignNumber parses to 0, while an
                 * explicit JSON null sets the nullable signNumber to null. Expose matters only
                 * when Gson is built to exclude fields without it; the enclosing classes carry no
                 * Expose annotations.
                 */
                data class ChartItem(
                    @SerializedName("SignNumber")
                    @Expose
                    var signNumber: Int? = 0,
                    @SerializedName("Planets")
                    @Expose
                    val planets: List<String> = arrayListOf(),
                    @SerializedName("LagnaFlag")
                    @Expose
                    val lagnaFlag: String? = "",
                    @SerializedName("InnerPlanets")
                    @Expose
                    val innerPlanets: List<String> = arrayListOf()
                )
            }
        }
    }

    /**
     * message is nullable, as in GenerateChartListDataModel, and the outer keys are named in
     * SerializedName.
     */
    data class GenerateChartListModel(@SerializedName("Details") val details: Details,
                                      @SerializedName("ServerCurrentTime") val serverCurrentTime: String,
                                      @SerializedName("SuccessFlag") val successFlag: String,
                                      @SerializedName("Timezone") val timezone: String,
                                      @SerializedName("Tz") val tz: String,
                                      @SerializedName("Message") val message: String?)
    {
        /**
         * Here items is a list, unlike the single Item of GenerateChartListDataModel.
         * ModuleArticles is unannotated and must match that key exactly. With the other fields
         * required, its default is skipped under Gson.
         */
        data class Details(@SerializedName("Items") val items: ArrayList<Item>,
                           val ModuleArticles: ArrayList<ModuleArticleItemModel> = ArrayList(),
                           @SerializedName("SuccessFlag") val successFlag: String,
                           @SerializedName("count") val count: String,
                           @SerializedName("end") val end: String,
                           @SerializedName("start") val start: String,
                           @SerializedName("Message") val message: String?,
                           @SerializedName("EmptyProfile") val emptyProfile: String,
                           @SerializedName("AddProfile") val addProfile: String,
                           @SerializedName("EditProfile") val editProfile: String) {
            /**
             * This Item carries only the token, name, type and sign, without the chart cell
             * arrays; the trailing comma is legal Kotlin.
             */
            data class Item(@SerializedName("ChartToken") val chartToken: String,
                            @SerializedName("ChartName") val chartName: String,
                            @SerializedName("ChartType") val chartType: String,
                            @SerializedName("ProfileSign") val profileSign: String,
                           )
        }

    }

    /**
     * Each outer field carries Expose. When Gson is built to exclude unexposed fields, only
     * annotated fields are read or written; with a default Gson the annotation has no effect.
     */
    data class GrahaArudhasModel(
        @Expose
        @SerializedName("Details")
        val details: Details,
        @Expose
        @SerializedName("ServerCurrentTime")
        val ServerCurrentTime: String,
        @Expose
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @Expose
        @SerializedName("Timezone")
        val Timezone: String,
        @Expose
        @SerializedName("Tz")
        val Tz: String
    ) {
        /**
         * moduleArticles is the one property here without Expose. Under a Gson that requires
         * Expose it would be left out, while charts, table and the flags would still be read.
         */
        data class Details(
            @Expose
            @SerializedName("ChartDisplayFlag")
            val chartDisplayFlag: String,
            @Expose
            @SerializedName("ChartTypeDisplayFlag")
            val ChartTypeDisplayFlag: String,
            @Expose
            @SerializedName("Charts")
            val charts: List<Chart>,
            @Expose
            @SerializedName("Header")
            val Header: List<String>,
            @Expose
            @SerializedName("SuccessFlag")
            val SuccessFlag: String,
            @Expose
            @SerializedName("Table")
            val table: List<Table>,
            @SerializedName("ModuleArticles") val moduleArticles: ArrayList<ModuleArticleItemModel> = arrayListOf()
        ) {
            /**
             * signNumber is an Int, while the planet lists and flags are strings; a non-integer
             * SignNumber fails the parse.
             */
            data class Chart(
                @Expose
                @SerializedName("InnerPlanets")
                val innerPlanets: List<String>,
                @Expose
                @SerializedName("LagnaFlag")
                val lagnaFlag: String,
                @Expose
                @SerializedName("Planets")
                val planets: List<String>,
                @Expose
                @SerializedName("RetroFlag")
                val retroFlag: String,
                @Expose
                @SerializedName("SignNumber")
                val signNumber: Int
            )

            /**
             * Three fixed column strings per row; the matching header text arrives separately in
             * Details.Header.
             */
            data class Table(
                @Expose
                @SerializedName("Column1")
                val column1: String,
                @Expose
                @SerializedName("Column2")
                val column2: String,
                @Expose
                @SerializedName("Column3")
                val column3: String
            )
        }
    }

    /**
     * This single-text highlight type is shared by NakshatraDataModel,
     * NakshatraPraveshaDetailModel, NakshatraPraveshaListModel, RitualDetailsModel and
     * YogasProfileListModel. It has a default, so it has a no-argument constructor.
     */
    data class HighlightTextModel(
        @SerializedName("Text") val text: String = ""
    )

    /**
     * Every outer key is named in SerializedName.
     */
    data class HoraExplorerDetailsModel(
        @SerializedName("Details") val details: Details,
        @SerializedName("ServerCurrentTime") val serverCurrentTime: String,
        @SerializedName("SuccessFlag") val successFlag: String,
        @SerializedName("Timezone") val timezone: String,
        @SerializedName("Tz") val tz: String
    ) {
        /**
         * moduleArticles defaults to an empty list only for Kotlin callers; items and successFlag
         * are required, so Gson skips the constructor.
         */
        data class Details(
            @SerializedName("Items") val items: List<Item>,
            @SerializedName("SuccessFlag") val successFlag: String,
            @SerializedName("ModuleArticles") val moduleArticles: List<ModuleArticleItemModel> = arrayListOf(),
        ) {
            /**
             * Each item describes one place, with its coordinates and offset as strings and
             * currentCityFlag as a string flag, plus that place's list of horas.
             */
            data class Item(
                @SerializedName("CurrentTime") val currentTime: String,
                @SerializedName("HoraList") val horaList: List<Hora>,
                @SerializedName("PlaceName") val placeName: String,
                @SerializedName("Latitude") val latitude: String,
                @SerializedName("Longitude") val longitude: String,
                @SerializedName("LocationOffset") val locationOffset: String,
                @SerializedName("CurrentCityFlag") val currentCityFlag: String
            ) {
                /**
                 * Each hora has raw dates and times alongside an image and a name, and
                 * currentHoraFlag is a string flag rather than a Boolean.
                 */
                data class Hora(
                    @SerializedName("CurrentHoraFlag") val currentHoraFlag: String,
                    @SerializedName("EndDate") val endDate: String,
                    @SerializedName("EndTime") val endTime: String,
                    @SerializedName("HoraImage") val horaImage: String,
                    @SerializedName("HoraName") val horaName: String,
                    @SerializedName("StartDate") val startDate: String,
                    @SerializedName("StartTime") val startTime: String
                )
            }

        }
    }

    // Response models for the how-to-use list, with their details and item types.
    data class HowtoUseListModel(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {
        /**
         * The two lists come from the keys All_Items and Discover_Items, with underscores, while
         * count, end and start are lowercase string keys.
         */
        data class Details(
            @SerializedName("All_Items")
            val allItems: List<AllItem>,
            @SerializedName("count")
            val count: String,
            @SerializedName("Discover_Items")
            val discoverItems: List<DiscoverItem>,
            @SerializedName("end")
            val end: String,
            @SerializedName("start")
            val start: String,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            /**
             * AllItem and DiscoverItem declare identical fields but are separate types, so code
             * handling both lists either maps them or handles each type on its own.
             */
            data class AllItem(
                @SerializedName("BannerImage")
                val bannerImage: String,
                @SerializedName("BlogLink")
                val blogLink: String,
                @SerializedName("Id")
                val id: String,
                @SerializedName("Image")
                val image: String,
                @SerializedName("ReadTimeText")
                val readTimeText: String,
                @SerializedName("SubTitle")
                val subTitle: String,
                @SerializedName("Title")
                val title: String,
                @SerializedName("WebBannerImage")
                val webBannerImage: String
            )

            /**
             * This repeats AllItem's eight fields for the Discover_Items list.
             */
            data class DiscoverItem(
                @SerializedName("BannerImage")
                val bannerImage: String,
                @SerializedName("BlogLink")
                val blogLink: String,
                @SerializedName("Id")
                val id: String,
                @SerializedName("Image")
                val image: String,
                @SerializedName("ReadTimeText")
                val readTimeText: String,
                @SerializedName("SubTitle")
                val subTitle: String,
                @SerializedName("Title")
                val title: String,
                @SerializedName("WebBannerImage")
                val webBannerImage: String
            )
        }
    }

    // Nested data holders for the jyothis reference list and the karakas list detail responses.
    data class JyothisRefrenceListModel(val Details: DetailsModel,
                                        val ServerCurrentTime: String,
                                        val SuccessFlag: String,
                                        val Timezone: String,
                                        val Tz: String) {
        /**
         * Items and SuccessFlag are required; no article list is carried at this level.
         */
        data class DetailsModel (val Items: List<Item>, val SuccessFlag: String)
        {
            /**
             * Each reference item has an id, image, table type, title and URL, all required
             * strings.
             */
            data class Item (val Id: String, val Image: String, val TableType: String, val Title: String, val Url: String)
        }
    }

    /**
     * Every outer key is named in SerializedName.
     */
    data class KarakasListDetailModel(
            @SerializedName("Details")
            val details: Details,
            @SerializedName("ServerCurrentTime")
            val serverCurrentTime: String,
            @SerializedName("SuccessFlag")
            val successFlag: String,
            @SerializedName("Timezone")
            val timezone: String,
            @SerializedName("Tz")
            val tz: String
    ) {
        /**
         * moduleArticles has a default, but items and successFlag do not, so the default is not
         * applied when Gson parses.
         */
        data class Details(
                @SerializedName("Items")
                val items: List<Item>,
                @SerializedName("ModuleArticles")
                val moduleArticles: List<ModuleArticleItemModel> = arrayListOf(),
                @SerializedName("SuccessFlag")
                val successFlag: String
        ) {
            /**
             * Each entry is an Id and Title pair, read from Id and Title.
             */
            data class Item(
                    @SerializedName("Id")
                    val id: String,
                    @SerializedName("Title")
                    val title: String
            )
        }
    }

    /**
     * Every outer key is named in SerializedName.
     */
    data class KarakasModel(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {
        /**
         * SerializedName(value = "ModuleArticles") has the same effect as the positional form used
         * elsewhere. count, end and start are strings read from lowercase keys.
         */
        data class Details(
            @SerializedName("count")
            val count: String,
            @SerializedName("end")
            val end: String,
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName(value = "ModuleArticles")
            val moduleArticles: List<ModuleArticleItemModel> = arrayListOf(),
            @SerializedName("start")
            val start: String,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            /**
             * Each karaka item holds a description, a tag and a Type string.
             */
            data class Item(
                @SerializedName("Description")
                val description: String,
                @SerializedName("KarakaTag")
                val karakaTag: String,
                @SerializedName("Type")
                val type: String
            )
        }
    }

    /**
     * Field names without a SerializedName override match the JSON keys exactly. Every
     * field has a default, so a missing key keeps its default.
     */
    data class LocalNotificationModel(
        val SuccessFlag: String = "",
        @SerializedName("Details") val details: DetailModel = DetailModel()
    ) {
        /**
         * NextFetchDate is a string, and every field has a default, so a response with no Items
         * key parses to emptyList().
         */
        data class DetailModel(
            val SuccessFlag: String = "",
            val NextFetchDate:String = "",
            @SerializedName("Items") val items: List<Item> = emptyList()
        ) {
            /**
             * OrderObj is an Int defaulting to 0, so an item without it has order value 0; a value
             * that is not a whole number fails the parse.
             */
            data class Item(
                @SerializedName("Title") val title: String = "",
                val NotificationTitle: String = "",
                val NotificationDescription: String = "",
                val Type: String = "",
                val OrderObj: Int = 0,
                @SerializedName("StartTime") val startTime: String = "",
                @SerializedName("EndTime") val endTime: String = ""
            )
        }
    }

        /**
         * This class is indented deeper than its neighbours, but it is still a direct member of
         * Models, like the others.
         */
        data class LordsAspectPlanetModel(
            @SerializedName("Details")
            val details: Details,
            @SerializedName("ServerCurrentTime")
            val serverCurrentTime: String,
            @SerializedName("SuccessFlag")
            val successFlag: String,
            @SerializedName("Timezone")
            val timezone: String,
            @SerializedName("Tz")
            val tz: String
        ) {
            /**
             * The same Header, Items and SuccessFlag shape as the other aspect tables, here keyed
             * per house.
             */
            data class Details(
                @SerializedName("Header")
                val header: List<String>,
                @SerializedName("Items")
                val items: List<Item>,
                @SerializedName("SuccessFlag")
                val successFlag: String
            ) {
                /**
                 * houseNumber is a string, and innerItems holds that house's cells in header
                 * order.
                 */
                data class Item(
                    @SerializedName("HouseNumber")
                    val houseNumber: String,
                    @SerializedName("InnerItems")
                    val innerItems: List<String>
                )
            }
        }

    /**
     * No outer property is annotated, so the keys are the capitalised names.
     */
    data class LunarMonthModel(
        val Details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        /**
         * StartYear and EndYear are required strings bounding the listed range. ModuleArticles,
         * though defaulted, is skipped by Gson because other fields are required.
         */
        data class DetailsModel(
            val Items: List<Item>,
            val ModuleArticles:ArrayList<ModuleArticleItemModel> = ArrayList(),

            val SuccessFlag: String,
            val StartYear: String,
            val EndYear: String
        ) {
            /**
             * Each item can carry a string table (Header plus InnerItems) and a DateItems list,
             * labelled by Section, Title and Type.
             */
            data class Item(
                val InnerItems: List<List<String>>,
                val SubText: String,
                val Header: List<String>,
                val DateItems: List<DateItemModel>,
                val Section: String,
                val Title: String,
                val Type: String
            ) {
                /**
                 * The three date strings are required; CurrentFlag is a string flag marking an
                 * entry, not a Boolean.
                 */
                data class DateItemModel(
                    val StartDate: String,
                    val EndDate: String,
                    val CurrentFlag: String
                )
            }
        }
    }

    /**
     * Only details is annotated among the outer properties.
     */
    data class MDTithiPraveshaModel(
        @SerializedName("Details") val details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        /**
         * viewChartDateIndex is a list of string lists, and viewChartIndex a flat string list.
         * Header, Items, TabList and these are required, so the "" defaults for StartYear and
         * EndYear are skipped under Gson.
         */
        data class DetailsModel(
            val StartYear: String = "" ,
            @SerializedName("ViewChartDateIndex") val viewChartDateIndex: ArrayList<List<String>>,
            val ModuleArticles: ArrayList<ModuleArticleItemModel> = ArrayList() ,
            @SerializedName("ViewChartIndex") val viewChartIndex: ArrayList<String>,
            val EndYear: String = "" ,
            @SerializedName("Header") val header: List<String>,
            @SerializedName("Items") val items: List<List<String>>,
            @SerializedName("TabList") val tabList: ArrayList<TabListArray>,
            val SuccessFlag: String
        ) {

            /**
             * tabTitle has no default, so this class has no no-argument constructor, and a tab
             * missing TabKey or SelectedFlag is null under Gson.
             */
            data class TabListArray(
                @SerializedName("TabKey") val tabKey: String = "",
                @SerializedName("TabTitle") val tabTitle: String,
                @SerializedName("SelectedFlag") val selectedFlag: String = ""
            )
        }
    }

    /**
     * No outer property is annotated; keys equal the property names.
     */
    data class ModernCompatibilityModel(
        val Details: DetailModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        /**
         * The Overall_colour, Overall_text and Overall_Type keys use underscores and mixed case
         * exactly as written, and any change to the spelling stops them matching.
         */
        data class DetailModel(
            val Items: List<Item>,
            val ModuleArticles: ArrayList<ModuleArticleItemModel> = ArrayList(),
            val Overall_colour: String,
            val Overall_text: String,
            val Overall_Type: String,
            val Profile1ZodiacSign: String,
            val Profile2ZodiacSign: String,
            val SuccessFlag: String
        ) {
            /**
             * Each item groups a list of Detail records under a Type string.
             */
            data class Item(
                val Details: List<Detail>,
                val Type: String
            ) {
                /**
                 * The fourteen fields, including Max_Score and Score, are strings, so comparing or
                 * summing scores needs conversion. Additional_features keeps its underscore key.
                 */
                data class Detail(
                    val Additional_features: List<AdditionalFeature>,
                    val ButtonDescription: String,
                    val ButtonColor: String,
                    val ButtonName: String,
                    val ButtonType: String,
                    val Caption: String,
                    val Title: String,
                    val CommentColor: String,
                    val Loveflag: String,
                    val Max_Score: String,
                    val Result: String,
                    val Score: String,
                    val Single: String,
                    val Type: String
                ) {
                    /**
                     * BG_Colour and Text_Colour are colour strings as sent, and HighLighter lists
                     * the texts marked within the feature.
                     */
                    data class AdditionalFeature(
                        val BG_Colour: String,
                        val Description: String,
                        val HighLighter: List<String>,
                        val Text_Colour: String,
                        val Title: String,
                        val Type: String
                    )
                }
            }
        }
    }

    // Monthly transit calendar: one item per date, each with its list of info-text entries.
    data class MonthlyTransitCalendarModel(
        @SerializedName("Items") var items: ArrayList<ItemModel> = ArrayList()
    ){
        /**
         * Date and InfoText are var and have defaults, so an ItemModel can be built empty and
         * filled in later.
         */
        data class ItemModel(
            var Date: String = "",
            var InfoText: ArrayList<InfoTextModel> = arrayListOf()
        ){
            /**
             * Time and ShortText are matched by their own names, and info and dateTime through
             * Info and DateTime; all are mutable strings.
             */
            data class InfoTextModel(
                var Time: String = "",
                @SerializedName("Info") var info: String = "",
                @SerializedName("DateTime") var dateTime: String = "",
                var ShortText: String = "",
            )
        }
    }

    /**
     * The trailing comma after Tz is legal Kotlin; only details is annotated.
     */
    data class MoortiNirnayaModel(
        @SerializedName("Details") val details: Details,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String,
    ) {
        /**
         * paginationDateTime comes from PaginationDateTime; Message is required here, unlike in
         * most Details classes, where it defaults to "".
         */
        data class Details(
            val Items: List<Item>,
            val ModuleArticles: ArrayList<ModuleArticleItemModel> = ArrayList(),
            val SuccessFlag: String,
            @SerializedName("PaginationDateTime") val paginationDateTime: String,
            val Message: String
        ) {
            /**
             * Each planet period carries display and raw forms of its start and end dates plus
             * separate StartTime and EndTime strings. DisplaySign is the one field with a default.
             */
            data class Item(
                val Planet: String,
                val PlanetKey : String,
                val StartTime : String,
                @SerializedName("DisplayStartDate") val displayStartDate : String,
                @SerializedName("StartDate") val startDate : String,
                val EndTime : String,
                @SerializedName("DisplayEndDate") val displayEndDate: String,
                @SerializedName("EndDate") val endDate: String,

                @SerializedName("NakshatraName") val nakshatraName: String,
                @SerializedName("NakshatraId") val nakshatraId: String,
                val Sign: String,
                val DisplaySign: String = "",
                val NirnayaText : String
            )
        }
    }

    // Nested data models for the Mrtyu table, with their detail, item and inner item types.
    data class MrtyuTableModel(

        val Details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        /**
         * EmptyMessage is required alongside Items and SuccessFlag.
         */
        data class DetailsModel(
            val Items: List<ItemModel>,
            val SuccessFlag: String,
            val EmptyMessage: String
        ) {
            /**
             * Each section is a table: Header gives the titles, and InnerItems holds eight-column
             * rows.
             */
            data class ItemModel(

                val Header: List<String>,
                val Section: String,
                val Title: String,
                val Type: String,
                val InnerItems: List<InnerItemModel>
            ) {
                /**
                 * Exactly eight column strings per row, Column1 to Column8, all required.
                 */
                data class InnerItemModel(
                    val Column1: String,
                    val Column2: String,
                    val Column3: String,
                    val Column4: String,
                    val Column5: String,
                    val Column6: String,
                    val Column7: String,
                    val Column8: String
                )
            }
        }
    }

    data class MuhurthafinderCategoryModel(
        @SerializedName("Details") val details: Details,
        @SerializedName("ServerCurrentTime") val serverCurrentTime: String,
        @SerializedName("SuccessFlag") val successFlag: String,
        @SerializedName("Timezone") val timezone: String,
        @SerializedName("Tz") val tz: String
    ) {

        /**
         * MaxDate and MinDate bound the selectable range as strings.
         */
        data class Details(
            @SerializedName("Items") val items: List<Item>,
            @SerializedName("MaxDate") val maxDate: String,
            @SerializedName("MinDate") val minDate: String,
            @SerializedName("SuccessFlag") val successFlag: String
        ) {
            /**
             * isSelected is a var Boolean read from IsSelected, so it can be toggled after
             * parsing. Because Item has required fields, Gson leaves a missing IsSelected at the
             * JVM default, which is also false.
             */
            data class Item(
                @SerializedName("CategoryName") val categoryName: String,
                @SerializedName("InnerItems") val innerItems: List<InnerItem>,
                @SerializedName("Type") val type: String,
                @SerializedName("IsSelected") var isSelected: Boolean = false


            ) {
                /**
                 * Each category option is an Id and Title pair.
                 */
                data class InnerItem(
                    @SerializedName("Id") val id: String,
                    @SerializedName("Title") val title: String
                )
            }
        }
    }

    /**
     * Here Details is a list of Detail records, not one object, so the JSON under Details must be
     * an array.
     */
    data class MuhurthasListModel(
        @SerializedName("Details") val details: List<Detail>,
        @SerializedName("SuccessFlag") val successFlag: String
    ) {
        /**
         * Each entry is a Title and Type pair.
         */
        data class Detail(
            @SerializedName("Title") val title: String,
            @SerializedName("Type") val type: String
        )
    }

    /**
     * Nested model types for Nakshatra advanced data, including their details,
     * items, inner items and the detail and title records they hold.
     */
    data class NakshatraAdvancedModel(
        val Details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        /**
         * The list element type Item? lets a JSON null entry parse as a null element, so readers
         * of Items must handle nulls.
         */
        data class DetailsModel(
            val Items: ArrayList<Item?> = ArrayList(),
            val SuccessFlag: String,
            val NextFetchDateTime: String
        ) {
            /**
             * This Items list also allows null elements, and the nested name Items reads the JSON
             * key Items inside each item.
             */
            data class Item(
                val Title: String,
                val Type: String,
                val Items: ArrayList<InnerItem?> = ArrayList()
            ) {
                /**
                 * Title is an object (TitleItem) here, not a string, and the Details list again
                 * allows null elements.
                 */
                data class InnerItem(
                    val Details: ArrayList<DetailItem?> = ArrayList(),
                    val Title: TitleItem,
                    val Caption: String,
                    val SubDesc: String,
                    val Desc: String,
                    val NakshatraId: String,
                    val Value: String
                ) {
                    /**
                     * Each detail ties a NakshatraId to a stored name and a name for display.
                     */
                    data class DetailItem(
                        val NakshatraId: String,
                        val NakshatraName: String,
                        val ShowNakshatraName: String
                    )

                    /**
                     * TitleItem splits the title into caption, display caption, sub-description
                     * and description strings.
                     */
                    data class TitleItem(
                        val Caption: String,
                        val DisplayCaption: String,
                        val SubDesc: String,
                        val Desc: String
                    )
                }
            }
        }
    }

    // The NakshatraAspectLattaModel holder and its nested Detail type, which hold
    // the aspect details and their article list.
    data class NakshatraAspectLattaModel(
        @SerializedName("Details") val details: Detail,
        val SuccessFlag: String,
    ) {

        data class Detail(
            @SerializedName("Items") val items: List<List<String>>,
            @SerializedName("ModuleArticles") val moduleArticles: ArrayList<ModuleArticleItemModel> = ArrayList(),
            @SerializedName("Header") val header: List<String>,
            val SuccessFlag: String
        )
    }

    /**
     * Every property has a default, so each class gets a no-argument constructor and an absent JSON
     * key keeps its default rather than null.
     */
    // Nakshatra response with its nested Details and Item types.
    data class NakshatraDataModel(
        @SerializedName("Details")
        val details: Details = Models.NakshatraDataModel.Details(),
        val ServerCurrentTime: String = "",
        @SerializedName("SuccessFlag") val successFlag: String = "",
        val Timezone: String = "",
        val Tz: String = ""
    ) {
        /**
         * Read from the "Details" key; other unannotated properties must match their JSON keys' exact
         * capitalised names.
         */
        data class Details(
            @SerializedName("Items") val items: List<Item> = ArrayList(),
            val SuccessFlag: String = "",
            val ShowProfileFilter: String = "",
            val ShowTransitFilter: String = "",
            val Title: String = "",
            val HighlightText: List<HighlightTextModel> = emptyList(),
            @SerializedName("NextFetchDate") val nextFetchDate: String = "",
            val Message: String = ""
        ) {
            /**
             * Every field defaults to "", so an item without Year or ShowYearFlag still parses.
             * The start fields have both raw and display forms.
             */
            data class Item(
                val StartTime: String = "",
                val DisplayStartTime: String = "",
                val DisplayStartDate: String = "",
                val EndTime: String = "",
                val DisplayEndTime: String = "",
                @SerializedName("DisplayTitle") val displayTitle: String = "",
                @SerializedName("DisplaySubText") val displaySubText: String = "",
                @SerializedName("Year") val year: String = "",
                @SerializedName("ShowYearFlag") val showYearFlag: String = ""
            )
        }
    }

    /**
     * Only details is annotated; the rest match by name.
     */
    data class NakshatraFilterModel(
        @SerializedName("Details")
        val details: Details,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        /**
         * Items and SuccessFlag are required, so the defaults for Message, Id, Title and TableType
         * are skipped under Gson.
         */
        data class Details(
            val Items: List<Item>,
            val SuccessFlag: String,
            val Message: String = "",
            val Id: String = "",
            val Title: String = "",
            val TableType: String = ""
        ) {
            /**
             * Each filter option is a required Key and Value string pair.
             */
            data class Item(
                val Key: String,
                val Value: String
            )
        }
    }

    /**
     * Every parameter defaults, so a parsed response keeps empty values for absent keys.
     */
    data class NakshatraPraveshaDetailModel(
        @SerializedName("Details")
        val details: Details = Details(),
        val ServerCurrentTime: String = "",
        @SerializedName("SuccessFlag") val successFlag: String = "",
        val Timezone: String = "",
        val Tz: String = ""
    ) {
        /**
         * items defaults to mutableListOf(), typed as a read-only List, and description reads
         * Description at this level.
         */
        data class Details(
            @SerializedName("Items") val items: List<Item> = mutableListOf(),
            @SerializedName("Description") val description: String = "",
            val SuccessFlag: String = ""
        ) {
            /**
             * innerTable and innerItems default to empty lists, so an item of any Type can omit
             * the parts it does not use.
             */
            data class Item(
                val Type: String = "",
                @SerializedName("Title") val title: String = "",
                @SerializedName("Description") val description: String = "",
                @SerializedName("ImagePath") val imagePath: String = "",
                val HighlightText: List<HighlightTextModel> = emptyList(),
                @SerializedName("InnerTable") val innerTable: List<InnerTableItem> = emptyList(),
                @SerializedName("InnerItems") val innerItems:List<String> = emptyList()
            ) {
                /**
                 * ShowUpcomingDateFlag is unannotated and must match that key exactly; the
                 * nakshatra fields go through SerializedName.
                 */
                data class InnerItem(
                    @SerializedName("NakshatraId") val nakshatraId: String = "",
                    @SerializedName("NakshatraName") val nakshatraName: String = "",
                    val ShowUpcomingDateFlag: String = ""
                )

                /**
                 * description is a list of strings here, not one string, and innerItems holds the
                 * InnerItem records of this table.
                 */
                data class InnerTableItem(
                    @SerializedName("Title") val title:String = "",
                    @SerializedName("Description") val description:ArrayList<String> = arrayListOf(),
                    @SerializedName("InnerItems") val innerItems: List<InnerItem> = emptyList()
                )
            }
        }
    }

    /**
     * Keep stops shrinking from renaming these classes, because Gson maps JSON keys to property
     * names by reflection. Only details and successFlag have SerializedName, so renaming any other
     * property changes its key.
     */
    @Keep
    data class NakshatraPraveshaListModel(
        @SerializedName("Details")
        val details: Details = Details(),
        val ServerCurrentTime: String = "",
        @SerializedName("SuccessFlag") val successFlag: String = "",
        val Timezone: String = "",
        val Tz: String = ""
    ) {
        /**
         * items and moduleArticles default to empty lists; since every field has a default, Gson
         * keeps them when the keys are absent.
         */
        @Keep
        data class Details(
            @SerializedName("Items") val items: List<Item> = ArrayList(),
            @SerializedName("ModuleArticles") val moduleArticles: ArrayList<ModuleArticleItemModel> = arrayListOf(),
            val SuccessFlag: String = "",
            val ShowProfileFilter: String = "",
            val ShowTransitFilter: String = "",
            @SerializedName("Title") val title: String = "",
            @SerializedName("HighlightText") val highlightText: List<HighlightTextModel> = emptyList(),
            @SerializedName("NextFetchDate") val nextFetchDate: String = "",
            val Message: String = ""
        ) {
            /**
             * Only the three start fields are renamed through SerializedName; EndTime and
             * DisplayEndTime map by their own names.
             */
            @Keep
            data class Item(
                @SerializedName("StartTime") val startTime: String = "",
                @SerializedName("DisplayStartTime") val displayStartTime: String = "",
                @SerializedName("DisplayStartDate") val displayStartDate: String = "",
                val EndTime: String = "",
                val DisplayEndTime: String = ""
            )

        }
    }

    // Gson response models: nakshatra special, offline article list and overall tithi yoga responses
    // with their nested detail types.
    data class NakshatrasSpecialModel(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {
        /**
         * Header gives the column titles for five-column rows.
         */
        data class Details(
            @SerializedName("Header")
            val header: List<String>,
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            /**
             * Five required column strings per row, Column1 to Column5.
             */
            data class Item(
                @SerializedName("Column1")
                val column1: String,
                @SerializedName("Column2")
                val column2: String,
                @SerializedName("Column3")
                val column3: String,
                @SerializedName("Column4")
                val column4: String,
                @SerializedName("Column5")
                val column5: String
            )
        }
    }

    /**
     * Every outer key is named in SerializedName.
     */
    data class OfflineArticleListModel(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {

        /**
         * ModuleArticles is the payload here; with successFlag and message required, its default
         * is skipped under Gson. The trailing comma is legal Kotlin.
         */
        data class Details(
            @SerializedName("SuccessFlag")
            val successFlag: String,
            val ModuleArticles: ArrayList<ModuleArticleItemModel> = ArrayList(),
            @SerializedName("Message")
            val message: String,
        )
    }

    /**
     * Items and SuccessFlag sit at the top level, with no Details wrapper or time fields.
     */
    data class OverallTithiYogaModel(
        @SerializedName("Items")
        val items: List<Item>,
        @SerializedName("SuccessFlag")
        val successFlag: String
    ) {
        /**
         * Each entry has raw and display content plus start and end times as strings.
         */
        data class Item(
            @SerializedName("Content")
            val content: String,
            @SerializedName("DisplayContent")
            val displayContent: String,
            @SerializedName("EndTime")
            val endTime: String,
            @SerializedName("StartTime")
            val startTime: String
        )
    }

    // Gson response models together with their nested detail and item types.
    data class PersonalLuckModel(
        @SerializedName("Details") val details: Details,
        @SerializedName("ServerCurrentTime") val serverCurrentTime: String,
        @SerializedName("SuccessFlag") val successFlag: String,
        @SerializedName("Timezone") val timezone: String,
        @SerializedName("Tz") val tz: String
    ) {
        /**
         * paginationDateTime and emptyMessage are required alongside the items, header and filter
         * list; moduleArticles defaults only for Kotlin callers.
         */
        data class Details(
            @SerializedName("Items") val items: List<Item>,
            @SerializedName("ModuleArticles") val moduleArticles: List<ModuleArticleItemModel> = ArrayList(),
            @SerializedName("Header") val header: List<String>,
            @SerializedName("FilterList") val filterList: List<FilterListModel>,
            @SerializedName("PaginationDateTime") val paginationDateTime: String,
            @SerializedName("SuccessFlag") val successFlag: String,
            @SerializedName("EmptyMessage") val emptyMessage: String
        ) {
            /**
             * Each filter is a Key and Value pair.
             */
            data class FilterListModel(
                @SerializedName("Key") val key: String,
                @SerializedName("Value") val value: String
            )

            /**
             * timestamp is an Int, so a value outside Int range or a fractional number makes Gson
             * fail the parse. The same shape appears as TransitNatalPlanetModel's Item.
             */
            data class Item(
                @SerializedName("EndTime") val endTime: String,
                @SerializedName("NatalPlanets") val natalPlanets: String,
                @SerializedName("StartTime") val startTime: String,
                @SerializedName("Timestamp") val timestamp: Int,
                @SerializedName("TransitPlanet") val transitPlanet: String,
                @SerializedName("DisplayText") val displayText: String,
            )
        }
    }

    /**
     * Every outer key is named in SerializedName.
     */
    data class PlanetListModel(
        @SerializedName("Details") val details: Details,
        @SerializedName("ServerCurrentTime") val serverCurrentTime: String,
        @SerializedName("SuccessFlag") val successFlag: String,
        @SerializedName("Timezone") val timezone: String,
        @SerializedName("Tz") val tz: String
    ) {
        /**
         * A list of display-text and key pairs with its status string.
         */
        data class Details(
            @SerializedName("Items") val items: List<Item>,
            @SerializedName("SuccessFlag") val successFlag: String
        ) {
            /**
             * DisplayText and Key keep capitalised Kotlin names and also carry SerializedName with
             * the same keys, so renaming the property alone keeps parsing intact.
             */
            data class Item(
                @SerializedName("DisplayText") val DisplayText: String,
                @SerializedName("Key") val Key: String
            )
        }
    }

    // Holds the planet aspect and sign response models, with their nested detail
    // and item types.
    data class PlanetsAspectingPlanetsModel(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {
        /**
         * The same Header, Items and SuccessFlag shape as AspectsPlanetToHouseModel's Details.
         */
        data class Details(
            @SerializedName("Header")
            val header: List<String>,
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            /**
             * aspects lists the aspected entries for planetName, read from Aspects.
             */
            data class Item(
                @SerializedName("Aspects")
                val aspects: List<String>,
                @SerializedName("PlanetName")
                val planetName: String
            )
        }
    }

    /**
     * Every outer key is named in SerializedName.
     */
    data class PlanetsAspectingSignModel(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {
        /**
         * Header gives the column titles; each Item is a row keyed by sign.
         */
        data class Details(
            @SerializedName("Header")
            val header: List<String>,
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            /**
             * sign comes from Sign and innerItems holds that sign's cells.
             */
            data class Item(
                @SerializedName("InnerItems")
                val innerItems: List<String>,
                @SerializedName("Sign")
                val sign: String
            )
        }
    }

    // Planets aspects house lord

    data class PlanetsAspectsHouseLord(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {
        /**
         * Header plus rows keyed by house lord.
         */
        data class Details(
            @SerializedName("Header")
            val header: List<String>,
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            /**
             * Here the cells come from InnerValue rather than the InnerItems key used in the
             * sibling aspect models.
             */
            data class Item(
                @SerializedName("HouseLord")
                val houseLord: String,
                @SerializedName("InnerValue")
                val innerValue: List<String>
            )
        }
    }

    /**
     * Every outer key is named in SerializedName.
     */
    data class PrasnaMargaFlawsModel(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {
        /**
         * Header with five-column rows, the same shape as NakshatrasSpecialModel's Details.
         */
        data class Details(
            @SerializedName("Header")
            val header: List<String>,
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            /**
             * Column1 to Column5 are required strings.
             */
            data class Item(
                @SerializedName("Column1")
                val column1: String,
                @SerializedName("Column2")
                val column2: String,
                @SerializedName("Column3")
                val column3: String,
                @SerializedName("Column4")
                val column4: String,
                @SerializedName("Column5")
                val column5: String
            )
        }
    }

    // Nested profile tithi-date models: the profile wrapper, its details, filter entries,
    // items and inner item records.
    /**
     * Only the properties with SerializedName are renamed; every other property is matched to its
     * JSON key by its exact capitalized name, so renaming one breaks parsing.
     */
    data class ProfileTithiDatesModel(@SerializedName("Details") val details: Details, val ServerCurrentTime: String, @SerializedName("SuccessFlag") val successFlag: String,
                                      val Timezone: String, val Tz: String) {
        /**
         * Every field defaults, so this Details has a no-argument constructor. SelectedFilter is
         * unannotated and must match that key, and it reuses FilterListItem.
         */
        data class Details(@SerializedName("Items") val items: List<Item> = ArrayList(),
                           @SerializedName("FilterList") val filterList: List<FilterListItem> = ArrayList(),
                           val SelectedFilter: List<FilterListItem> = ArrayList(),
                           @SerializedName("EmptyMessage") val emptyMessage: String = "",
                           val SuccessFlag: String = ""
                           ) {

            /**
             * title and innerItems have no defaults, so each Item needs both keys.
             */
            data class Item(@SerializedName("Title") val title: String,
                            @SerializedName("InnerItems") val innerItems: List<InnerItemsModel>) {
                /**
                 * birthTimeStamp is a Double defaulting to 0.0, while CalendarBirthTimeStamp is a
                 * string; the two timestamps are of different types.
                 */
                data class InnerItemsModel(val DateOfBirth: String = "",
                                           @SerializedName("ProfileName") val profileName: String = "",
                                           @SerializedName("ProfileId") val profileId: String = "",
                                           @SerializedName("BirthTimeStamp") val birthTimeStamp: Double = 0.0,
                                           val Tithi: String = "",
                                           @SerializedName("CalendarDateOfBirth") val calendarDateOfBirth: String = "",
                                           @SerializedName("CalendarDateOfBirthEnd") val calendarDateOfBirthEnd: String = "",
                                           @SerializedName("CalendarDisplayDateOfBirth") val calendarDisplayDateOfBirth: String = "",
                                           val CalendarBirthTimeStamp: String = "",
                                           val TithiId: String = "")
            }

            /**
             * Every field defaults to "", and SelectedFlag is a string flag, not a Boolean.
             */
            data class FilterListItem(@SerializedName("Title") val title: String = "",
                                      @SerializedName("SubTitle") val subTitle: String = "",
                                      @SerializedName("Key") val key: String = "",
                                      @SerializedName("SelectedFlag") val selectedFlag: String = "",
                                      @SerializedName("Image") val image: String = "")
        }
    }

    /**
     * Every outer key is named in SerializedName.
     */
    data class PromoCodeModel(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {
        /**
         * A promo code response carries only Message and SuccessFlag in Details.
         */
        data class Details(
            @SerializedName("Message")
            val message: String,
            @SerializedName("SuccessFlag")
            val successFlag: String
        )
    }

    /**
     * Only details is annotated; the other keys match their names.
     */
    data class RandomInsightsModel(
        @SerializedName("Details")
        val details: Details,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        /**
         * ButtonText and SignList are unannotated, so their keys are ButtonText and SignList;
         * SignList is a plain string list.
         */
        data class Details(
            val ButtonText: String,
            @SerializedName("Items") val items: List<Item>,
            val SignList: List<String>,
            val SuccessFlag: String
        ) {
            /**
             * Each insight carries a title, subtitle and type.
             */
            data class Item(
                @SerializedName("SubTitle") val subTitle: String,
                @SerializedName("Title") val title: String,
                @SerializedName("Type") val type: String
            )
        }
    }

    /**
     * Every outer key is named in SerializedName.
     */
    data class RectificationDasaModel(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {
        /**
         * Items and SuccessFlag only.
         */
        data class Details(
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            /**
             * Each dasa option has a name and a Type string.
             */
            data class Item(
                @SerializedName("DasaName")
                val dasaName: String,
                @SerializedName("Type")
                val type: String
            )
        }
    }

    /**
     * Every outer key is named in SerializedName.
     */
    data class RectificationDasaEventModel(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {
        /**
         * Header labels the seven columns of each row.
         */
        data class Details(
            @SerializedName("Header")
            val header: List<String>,
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            /**
             * The keys here are lowercase, column1 to column7, unlike the Column1 style of other
             * tables; Gson matches case-sensitively, so Column1 in this payload would not fill
             * these fields.
             */
            data class Item(
                @SerializedName("column1")
                val column1: String,
                @SerializedName("column2")
                val column2: String,
                @SerializedName("column3")
                val column3: String,
                @SerializedName("column4")
                val column4: String,
                @SerializedName("column5")
                val column5: String,
                @SerializedName("column6")
                val column6: String,
                @SerializedName("column7")
                val column7: String
            )
        }
    }

    /**
     * Each SerializedName sits at the end of the previous line but still applies to the next
     * property.
     */
    data class RectificationListModel(
        @SerializedName("Details")
        val details: Details, @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String, @SerializedName("SuccessFlag")
        val successFlag: String, @SerializedName("Timezone")
        val timezone: String, @SerializedName("Tz")
        val tz: String
    ) {


        /**
         * timeIntervals is required and carries the interval choices beside the rectification
         * items.
         */
        data class Details(
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("SuccessFlag")
            val successFlag: String,
            @SerializedName("TimeIntervals")
            val timeIntervals: List<TimeInterval>
        ) {
            /**
             * Each rectification option has a name and Type.
             */
            data class Item(
                @SerializedName("RectificationName")
                val rectificationName: String,
                @SerializedName("Type")
                val type: String
            )

            /**
             * Each interval pairs display text with a Value string.
             */
            data class TimeInterval(
                @SerializedName("TimeText")
                val timeText: String,
                @SerializedName("Value")
                val value: String
            )
        }
    }

    /**
     * Every outer key is named in SerializedName.
     */
    data class RectificationPlanetPositionModel(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {


        /**
         * A list of planet rows with a status.
         */
        data class Details(
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {


            /**
             * The D1 and D9 sign and dignity values, degree and retro flag are all strings as
             * sent.
             */
            data class Item(
                @SerializedName("D1Dignities")
                val d1Dignities: String,
                @SerializedName("D1Sign")
                val d1Sign: String,
                @SerializedName("D9Dignities")
                val d9Dignities: String,
                @SerializedName("D9Sign")
                val d9Sign: String,
                @SerializedName("Degree")
                val degree: String,
                @SerializedName("Planet")
                val planet: String,
                @SerializedName("RetroFlag")
                val retroFlag: String
            )
        }
    }

    /**
     * A flat status response with no Details; every field defaults to "", including SessionId, so
     * an absent key yields an empty string.
     */
    data class ResponseModel(
        val SuccessFlag: String = "",
        val ServerCurrentTime: String = "",
        val Timezone: String = "",
        val Message: String = "",
        val SessionId: String = "",
        val Tz: String = ""
    )

    /**
     * No outer property is annotated.
     */
    data class ReferalDataModel(
        val Details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        /**
         * Every field defaults, and the two sections are var, so they can be replaced after
         * parsing. ReferalCount is a string.
         */
        data class DetailsModel(
            val ReferalCount: String = "",
            val BranchUrl: String = "",
            var InviteSection: InviteSectionModel = InviteSectionModel(),
            var InviteSheetText: InviteSheetTextModel = InviteSheetTextModel(),
        ) {
            /**
             * Mutable strings for the invite section, all defaulting to "".
             */
            data class InviteSectionModel(
                var Title: String = "",
                var Description: String = "",
                var JoinText: String = "",
                var Icon: String = "",
                var ButtonText: String = "",
            )

            /**
             * Mutable strings for the invite sheet; JoinText and Icon share names with
             * InviteSectionModel but belong to a separate type.
             */
            data class InviteSheetTextModel(
                var Title: String = "",
                var Description: String = "",
                var Icon: String = "",
                var JoinText: String = "",
                var InviteText: String = "",
                var InviteTitle: String = "",
            )
        }
    }

    /**
     * Every outer key is named in SerializedName.
     */
    data class RisingSignModel(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {
        /**
         * Header labels the fifteen columns of each row.
         */
        data class Details(
            @SerializedName("Header")
            val header: List<String>,
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            /**
             * The fifteen columns are declared in text order (Column1, Column10 to Column15, then
             * Column2 to Column9). Gson maps them by key, but the constructor and componentN order
             * follow this listing, not the numeric order.
             */
            data class Item(
                @SerializedName("Column1")
                val column1: String,
                @SerializedName("Column10")
                val column10: String,
                @SerializedName("Column11")
                val column11: String,
                @SerializedName("Column12")
                val column12: String,
                @SerializedName("Column13")
                val column13: String,
                @SerializedName("Column14")
                val column14: String,
                @SerializedName("Column15")
                val column15: String,
                @SerializedName("Column2")
                val column2: String,
                @SerializedName("Column3")
                val column3: String,
                @SerializedName("Column4")
                val column4: String,
                @SerializedName("Column5")
                val column5: String,
                @SerializedName("Column6")
                val column6: String,
                @SerializedName("Column7")
                val column7: String,
                @SerializedName("Column8")
                val column8: String,
                @SerializedName("Column9")
                val column9: String
            )
        }
    }

 /**
  * Every field defaults, so RitualDetailsModel() builds a complete empty tree, and a parsed
  * response keeps defaults for absent keys. ErrorMessage, Title and ReminderFlag are outer fields
  * here.
  */
 data class RitualDetailsModel(
  @SerializedName("SuccessFlag") val successFlag: String = "",
  @SerializedName("Details") val details: DetailsModel = DetailsModel(),
  val ErrorMessage: String = "",
  val Title: String = "",
  val ReminderFlag: String = ""
 ){

  /**
   * items is one ItemsModel object, not a list, even though its key is Items.
   */
  data class DetailsModel(
   val SuccessFlag: String = "",
   val Description: String = "",
   @SerializedName("Items") val items: ItemsModel = ItemsModel()
  ){

   /**
    * id defaults to "0" rather than "". ColorCode and timingText are nullable, so an explicit JSON
    * null there fits the type. description is a list of Item records, not a string.
    */
   data class ItemsModel(
    @SerializedName("Id") val id: String = "0",
    val CompletedFlag: String = "",
    val ColorCode: String? = "",
    @SerializedName("Image") val image: String = "",
    val CategoryFlag: String = "",
    @SerializedName("CategoryDisplay") val categoryDisplay: String = "",
    val OrderFlag: String = "",
    val Text: String = "",
    val DetailsFlag: String = "",
    @SerializedName("StartTiming") val startTiming: String = "",
    @SerializedName("TimingText") val timingText: String? = "",
    @SerializedName("ReminderText") val reminderText: String = "",
    @SerializedName("Description") val description: List<Item> = emptyList(),
   ) {

    /**
     * Every field defaults, so a description entry with only Caption still parses, with empty
     * highlight text and empty strings elsewhere.
     */
    data class Item(
     @SerializedName("HighlightText") val highlightText: List<HighlightTextModel> = emptyList(),
     @SerializedName("ColorCode") val colorCode: String = "",
     @SerializedName("Caption") val caption: String = "",
     val SubTitle: String = "",
     @SerializedName("Url") val url: String = "",
     @SerializedName("Image") val image: String = "",
     @SerializedName("ButtonTxt") val buttonTxt: String = "",
     @SerializedName("Title") val title: String = "",
     @SerializedName("Type") val type: String = "",
    )
   }
  }
 }

    /**
     * Only detailDate has SerializedName (DetailDate); the others would use their lowercase names
     * as keys. data is nullable and mutable, and isSelected is a var, so both can change after
     * construction and alter equals and hashCode.
     */
    data class RitualsScrollModels
        (
        val profileId: String,
        val ritualId: String,
        val date: String,
        @SerializedName("DetailDate") val detailDate: String,
        var data: RitualDetailsModel?,
        var isSelected: Boolean
    )

 /**
  * Every outer key is named in SerializedName.
  */
 data class SandhiDashaListModel(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {
        // Items and SuccessFlag only.
        data class Details(
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            /**
             * Each entry is a display text and key pair.
             */
            data class Item(
                @SerializedName("DisplayText")
                val displayText: String,
                @SerializedName("Key")
                val key: String
            )
        }
    }

    /**
     * Details is the top-level DetailsModel declared in Models (Items of Header, Table and
     * Titles), since this class declares none of its own.
     */
    data class SadeSatiAnalysisModel(
        val Details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    )

    // Nested data models for Sankranti, Sarvatobhadra Chakra Vedhas and send ICS file responses.
    data class SankrantiModel(
        @SerializedName("Details") val details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {

        /**
         * Every key is given in SerializedName except SuccessFlag. viewChartDateIndex is a list of
         * string lists, and viewChartIndex a flat list.
         */
        data class DetailsModel(
            @SerializedName("StartYear") val startYear: String,
            @SerializedName("ViewChartDateIndex") val viewChartDateIndex: ArrayList<List<String>>,
            @SerializedName("ModuleArticles") val moduleArticles: ArrayList<ModuleArticleItemModel> = ArrayList(),
            @SerializedName("ViewChartIndex") val viewChartIndex: ArrayList<String>,
            @SerializedName("EndYear") val endYear: String,
            @SerializedName("Header") val header: List<String>,
            @SerializedName("Items") val items: List<List<String>>,
            val SuccessFlag: String
        )
    }

    /**
     * Items and SuccessFlag sit at the top level; there is no Details wrapper.
     */
    data class SarvatobhadraChakraVedhasModel(
        @SerializedName("Items") val items: List<Item>,
        val SuccessFlag: String

    ) {
        /**
         * Here details is a table of string rows and description a list of strings, labelled by
         * header, section, title and type.
         */
        data class Item(
            @SerializedName("Details") val details: List<List<String>>,
            @SerializedName("Description") val description: List<String>,
            @SerializedName("Header") val header: List<String>,
            @SerializedName("Section") val section: String,
            @SerializedName("Title") val title: String,
            @SerializedName("Type") val type: String
        )
    }

    /**
     * Details refers to the top-level Details of Models, which has Message, SuccessFlag and Title,
     * because this class declares no nested Details.
     */
    data class SendIcsFileModel(
        val Details: Details,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    )

    /**
     * Every parameter has a default, so Kotlin emits a no-arg constructor. Gson then keeps these
     * defaults for keys absent from the JSON. Other unannotated properties map by their exact field names.
     */
    data class SenstivePointsModel(
        @SerializedName("Details")
        val details: gman.vedicastro.utils.Models.SenstivePointsModel.Details = Details(),
        val ServerCurrentTime: String = "",
        @SerializedName("SuccessFlag") val successFlag: String = "",
        val Timezone: String = "",
        val Tz: String = "",
    ) {

        /**
         * Every field defaults, so an absent ModuleArticles or Items key keeps an empty list.
         */
        data class Details(
            @SerializedName("Items") val items: List<Item> = mutableListOf(),
            @SerializedName("ModuleArticles") val moduleArticles: ArrayList<ModuleArticleItemModel> = arrayListOf(),
            val SuccessFlag: String = "",
            @SerializedName("ShowProfileFilter") val showProfileFilter: String = "",
            @SerializedName("ShowTransitFilter") val showTransitFilter: String = "",
            val Title: String = "",
            val Message: String = ""
        ) {
            /**
             * description is a list of strings; innerItems holds the nakshatra entries for this
             * item.
             */
            data class Item(
                @SerializedName("Title") val title: String = "",
                @SerializedName("InnerItems") val innerItems: List<InnerItem> = mutableListOf(),
                @SerializedName("Description") val description: ArrayList<String> = arrayListOf()
            )

            /**
             * The same three fields as NakshatraPraveshaDetailModel's InnerItem, but a separate
             * type, so values of one cannot be used as the other.
             */
            data class InnerItem(
                @SerializedName("NakshatraId") val nakshatraId: String = "",
                @SerializedName("NakshatraName") val nakshatraName: String = "",
                val ShowUpcomingDateFlag: String = "",
            )
        }
    }

    /**
     * details and successFlag are annotated; the rest map by name.
     */
    data class SignDetailModel(
        @SerializedName("Details")
        val details: Details,
        val ServerCurrentTime: String,
        @SerializedName("SuccessFlag") val successFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        /**
         * A list of title and value pairs with a status.
         */
        data class Details(
            @SerializedName("Items") val items: List<Item>,
            val SuccessFlag: String
        ) {
            /**
             * Each entry is a Title and Value pair.
             */
            data class Item(
                @SerializedName("Title") val title: String,
                @SerializedName("Value") val value: String
            )
        }
    }

    /**
     * Only details is annotated among the outer properties.
     */
    data class SpecialEventModel(
        @SerializedName("Details")
        val details: Details,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        /**
         * Message defaults only for Kotlin callers; Items and SuccessFlag are required.
         */
        data class Details(
            val Items: List<Item>,
            val SuccessFlag: String,
            val Message: String = ""
        ) {
            /**
             * Details here is a list of DetailsItem within each item, so the name Details at this
             * level does not read the outer Details object.
             */
            data class Item(
                val Title: String,
                val Details: List<DetailsItem>
            ) {
                /**
                 * Each event detail has a title, description, start and end strings and PopTxt,
                 * all required.
                 */
                data class DetailsItem(
                    val Title: String,
                    val Description: String,
                    val StartTime: String,
                    val EndTime: String,
                    val PopTxt: String
                )
            }
        }
    }

    /**
     * Keep is repeated on each nested class, since each compiles to its own JVM class.
     */
    @Keep
    data class StickerListModel(
        @SerializedName("Details") val details: Details,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        /**
         * Items and SuccessFlag only.
         */
        @Keep
        data class Details(
            @SerializedName("Items") val items: List<Item>,
            val SuccessFlag: String
        ) {
            /**
             * publisher and tray_image are unannotated, so their keys are exactly publisher and
             * tray_image, while android_tray_image reads the capitalised Android_tray_image.
             * subscriptionType and identifiers default to empty values only for Kotlin callers.
             */
            @Keep
            data class Item(
                @SerializedName("Identifier") val identifier: String,
                @SerializedName("InnerItems") val innerItems: List<InnerItem>,
                @SerializedName("SubscriptionType") val subscriptionType: ArrayList<String> =  ArrayList(),
                @SerializedName("Identifiers") val identifiers: MyIdentifiers =  MyIdentifiers(),
                @SerializedName("Title") val title: String,
                val publisher: String,
                val tray_image: String,
                @SerializedName("Android_tray_image") val android_tray_image: String
            ) {
                /**
                 * iMessageImage and WhatsAppImageAndroid map by their own names; only
                 * whatsAppImage is renamed.
                 */
                @Keep
                data class InnerItem(
                    val Title: String,
                    @SerializedName("WhatsAppImage") val whatsAppImage: String,
                    val iMessageImage: String,
                    val WhatsAppImageAndroid: String
                )

                /**
                 * Every field defaults to "", so a sticker item without an Identifiers object
                 * parses to empty product ids.
                 */
                @Keep
                data class MyIdentifiers(
                    @SerializedName("AndroidProductId") val androidProductId: String = "",
                    val IOSProductId: String = "",
                    @SerializedName("PurchaseBanner") val purchaseBanner: String = "",
                    @SerializedName("Description") val description: String = "",
                    val WebProductId: String = ""
                )
            }
        }
    }

    /**
     * Property names are snake_case and double as the JSON keys; all are var with no defaults, so
     * every key is required for a constructor call.
     */
    data class StickersPackList(var android_play_store_link: String,
                                var ios_app_store_link: String,
                                var sticker_packs: List<StickerPack>) {
        /**
         * Booleans animated_sticker_pack and avoid_cache must be JSON true or false.
         * image_data_version is a string, and stickers holds the pack's entries.
         */
        data class StickerPack(
            var animated_sticker_pack: Boolean,
            var avoid_cache: Boolean,
            var identifier: String,
            var image_data_version: String,
            var license_agreement_website: String,
            var name: String,
            var privacy_policy_website: String,
            var publisher: String,
            var publisher_email: String,
            var publisher_website: String,
            var stickers: List<Sticker>,
            var tray_image_file: String
        ) {
            /**
             * Each sticker pairs its image file name with a list of emoji strings.
             */
            data class Sticker(
                var emojis: List<String>,
                var image_file: String
            )
        }
    }

    /**
     * Every outer key is named in SerializedName.
     */
    data class StoreReportModel(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {
        /**
         * messageItem is one object, not a list.
         */
        data class Details(
            @SerializedName("MessageItem")
            val messageItem: MessageItem,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            /**
             * A title and description pair.
             */
            data class MessageItem(
                @SerializedName("Description")
                val description: String,
                @SerializedName("Title")
                val title: String
            )
        }
    }

    /**
     * All five outer properties sit on one line; only details is annotated.
     */
    data class TransitFinderFilterModel(
        @SerializedName("Details") val details: DetailsModel, val ServerCurrentTime: String, val SuccessFlag: String, val Timezone: String, val Tz: String
    ) {
        /**
         * Conditions and Items are sibling types in TransitFinderFilterModel, not nested inside
         * DetailsModel. Header is one string here, not a list.
         */
        data class DetailsModel(
            @SerializedName("CelebrityTitle") val celebrityTitle: String,
            val Conditions: Conditions,
            val Header: String,
            @SerializedName("Items") val items: Items,
            @SerializedName("ShowPlanetInSearchFlag") val showPlanetInSearchFlag: String,
            val SuccessFlag: String)
        /**
         * Key1, Key2 and Title are required strings describing the search condition.
         */
        data class Conditions(
            val Key1: String, val Key2: String, val Title: String
        )
        // Holds the transit finder filter item models: the Items holder and its nested per-category data classes.
        data class Items(
            @SerializedName("Dina") val dina: MutableList<DinaModel> = mutableListOf(),
            @SerializedName("Karana") val karana: MutableList<KaranaModel> = mutableListOf(),
            @SerializedName("Nakshatra") val nakshatra: MutableList<NakshatraModel> = mutableListOf(),
            @SerializedName("Planet") val planet: MutableList<PlanetModel> = mutableListOf(),
            val PlanetOnly: MutableList<PlanetOnlyModel> = mutableListOf(),
            @SerializedName("Sign") val sign: MutableList<SignModel> = mutableListOf(),
            @SerializedName("Tithi") val tithi: MutableList<TithiModel> = mutableListOf(),
            @SerializedName("Yoga") val yoga: MutableList<YogaModel> = mutableListOf()
        ) {

            /**
             * PlanetModel and PlanetOnlyModel declare the same six fields, but only PlanetModel
             * renames key and value through SerializedName; both read Key and Value.
             */
            data class PlanetModel(
                val HouseTitle: String,
                @SerializedName("Key") val key: String,
                val NakshatraTitle: String,
                val RetrogradeTitle: String,
                val SignTitle: String,
                @SerializedName("Value") val value: String
            )

            /**
             * Yoga, Sign, Tithi, Dina, Nakshatra and Karana options each use a Key and Value pair,
             * declared as separate types.
             */
            data class YogaModel(
                @SerializedName("Key") val key: String,
                @SerializedName("Value") val value: String
            )

            /**
             * Each sign option is a Key and Value pair.
             */
            data class SignModel(
                @SerializedName("Key") val key: String,
                @SerializedName("Value") val value: String
            )

            /**
             * Each tithi option is a Key and Value pair.
             */
            data class TithiModel(
                @SerializedName("Key") val key: String,
                @SerializedName("Value") val value: String
            )

            /**
             * Each dina option is a Key and Value pair.
             */
            data class DinaModel(
                @SerializedName("Key") val key: String,
                @SerializedName("Value") val value: String
            )

            /**
             * Each nakshatra option is a Key and Value pair.
             */
            data class NakshatraModel(
                @SerializedName("Key") val key: String,
                @SerializedName("Value") val value: String
            )

            /**
             * This is filled from the unannotated PlanetOnly key, with the same fields as
             * PlanetModel.
             */
            data class PlanetOnlyModel(
                val HouseTitle: String,
                val Key: String,
                val NakshatraTitle: String,
                val RetrogradeTitle: String,
                val SignTitle: String,
                val Value: String
            )

            /**
             * Each karana option is a Key and Value pair.
             */
            data class KaranaModel(
                @SerializedName("Key") val key: String,
                @SerializedName("Value") val value: String
            )
        }

    }

    /**
     * The fields sit at the top level with no Details wrapper; moduleArticles defaults only for
     * Kotlin callers.
     */
    data class TransitFinderUpdatedModel(
        @SerializedName("Items")
        val items: List<Item>,
        @SerializedName("ModuleArticles")
        val moduleArticles: List<ModuleArticleItemModel> = ArrayList(),
        @SerializedName("PaginationDateTime")
        val paginationDateTime: String,
        @SerializedName("EmptyMessage")
        val emptyMessage: String,
        @SerializedName("SuccessFlag")
        val successFlag: String
    ){
        /**
         * Each result carries check text, display texts and three raw time strings.
         */
        data class Item(
            @SerializedName("CheckText")
            val checkText: String,
            @SerializedName("DateDisplayText")
            val dateDisplayText: String,
            @SerializedName("DateTime")
            val dateTime: String,
            @SerializedName("DisplayText")
            val displayText: String,
            @SerializedName("EndDateTime")
            val endDateTime: String,
            @SerializedName("StartDateTime")
            val startDateTime: String
        )
    }

    /**
     * Every outer key is named in SerializedName.
     */
    data class TransitNatalPlanetModel(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {
        /**
         * The same shape as PersonalLuckModel's Details without its header and filter list.
         */
        data class Details(
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("ModuleArticles") val moduleArticles: List<ModuleArticleItemModel> = ArrayList(),
            @SerializedName("PaginationDateTime")
            val paginationDateTime: String,
            @SerializedName("SuccessFlag")
            val successFlag: String,
            @SerializedName("EmptyMessage")
            val emptyMessage: String
        ){
            /**
             * timestamp is an Int, as in PersonalLuckModel's Item, so a value outside Int range
             * fails the parse.
             */
            data class Item(
                @SerializedName("EndTime")
                val endTime: String,
                @SerializedName("NatalPlanets")
                val natalPlanets: String,
                @SerializedName("StartTime")
                val startTime: String,
                @SerializedName("Timestamp")
                val timestamp: Int,
                @SerializedName("TransitPlanet")
                val transitPlanet: String,
                @SerializedName("DisplayText")
                val displayText: String
            )
        }
    }

    /**
     * Every outer key is named in SerializedName.
     */
    data class UpcomingConjuctionsModel(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {

        /**
         * message is nullable; filterData and filterType are required lists, and header defaults
         * only for Kotlin callers.
         */
        data class Details(
            @SerializedName("Items")
            val items: List<Item>,

            @SerializedName("FilterData")
            val filterData: ArrayList<FilterData>,
            @SerializedName("FilterType")
            val filterType: ArrayList<FilterType>,
            @SerializedName("PaginationDateTime")
            val paginationDateTime: String,
            @SerializedName("SuccessFlag")
            val successFlag: String,
            @SerializedName("Message")
            val message: String?,
            @SerializedName("Header")
            val header: ArrayList<String> = arrayListOf()

        ) {

            /**
             * FilterData and FilterType both hold a key and title, in swapped declaration order,
             * which changes only the constructor order.
             */
            data class FilterData(
                @SerializedName("Key")
                val key: String,
                @SerializedName("Title")
                val title: String
            )

            /**
             * Each filter type is a Title and Key pair.
             */
            data class FilterType(
                @SerializedName("Title")
                val title: String,
                @SerializedName("Key")
                val key: String
            )

            /**
             * The property names do not affect parsing; the JSON keys come from SerializedName.
             */
            data class Item(
                @SerializedName("Key")
                val key: String,
                @SerializedName("Planet")
                val planet: String,
                @SerializedName("Sign")
                val sign: String,
                @SerializedName("SignId")
                val signId: String,
                @SerializedName("StartTimeText")
                val startTimeText: String,
                @SerializedName("EndTimeText")
                val endTimeText: String,
                @SerializedName("StartTime")
                val StartTime: String,
                @SerializedName("StartDateTime")
                val StartDateTime: String,
                @SerializedName("EndTime")
                val EndTime: String,
                @SerializedName("EndDateTime")
                val EndDateTime: String,
                @SerializedName("DisplayText")
                val DisplayText: String
            )
        }
    }

    /**
     * Only details is annotated.
     */
    data class UpcomingPartivartanModel(
        @SerializedName("Details") val details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        /**
         * Items is a table of string rows. nakshatra_Sign_Index is read from Nakshatra_Sign_Index
         * and kept as a string. Items lacks a default, so Gson skips the other defaults.
         */
        data class DetailsModel(
            @SerializedName("Items") val items: List<List<String>>,
            @SerializedName("ModuleArticles") val moduleArticles: ArrayList<ModuleArticleItemModel> = ArrayList(),
            @SerializedName("Header") val header: ArrayList<String> = ArrayList(),
            @SerializedName("RawDateTime") val rawDateTime: ArrayList<DateItemModel> = ArrayList(),
            @SerializedName("FilterTab") val filterTab: ArrayList<FilterTabModel> = ArrayList(),
            @SerializedName("PaginationDateTime") val paginationDateTime: String = "",
            @SerializedName("Nakshatra_Sign_Index") val nakshatra_Sign_Index: String = "",
            @SerializedName("DateTimeSetIndex") val dateTimeSetIndex: DateTimeSetIndexModel = DateTimeSetIndexModel(),
            val SuccessFlag: String = ""
        ) {
                /**
                 * A Key and Value pair for each filter tab, defaulting to "".
                 */
                data class FilterTabModel(
                    @SerializedName("Key") val key : String = "",
                    @SerializedName("Value") val value : String = "",
                )
            /**
             * Start and end strings for the date window, both defaulting to "".
             */
            data class DateTimeSetIndexModel(
                @SerializedName("StartDate") val startDate: String = "",
                @SerializedName("EndDate") val endDate: String = ""
            )
                /**
                 * Only CurrentFlag is unannotated; startDate and endDate come from StartDate and
                 * EndDate, all required.
                 */
                data class DateItemModel(
                    @SerializedName("StartDate") val startDate: String,
                    @SerializedName("EndDate") val endDate: String,
                    val CurrentFlag: String
                )
        }
    }

    /**
     * The top-level items list reuses Details.Item as its element type, so top-level items and
     * those under Details share one shape. Every field defaults, and SuccessFlag,
     * ServerCurrentTime, Timezone and Tz match by name.
     */
    data class UpcomingYogasModel(@SerializedName("Items") val items: ArrayList<Details.Item> = ArrayList(), @SerializedName("ModuleArticles") val moduleArticles: ArrayList<ModuleArticleItemModel> = ArrayList(), val SuccessFlag: String = "", val ServerCurrentTime: String = "", @SerializedName("MinDate") val minDate: String = "", @SerializedName("MaxDate") val maxDate: String = "", val Timezone: String = "", val Tz: String = "",) {
        /**
         * The MinDate and MaxDate bounds here are separate from the top-level minDate and maxDate;
         * all default to "".
         */
        data class Details(val Items: ArrayList<Item> = ArrayList(), val MinDate: String = "", val MaxDate: String = "", val SuccessFlag: String = "",) {
            /**
             * Id, StartTime and EndTime map by their own names; the others are renamed, and every
             * field defaults to "".
             */
            data class Item(val Id: String = "", @SerializedName("Title") val title: String = "", val StartTime: String = "", val EndTime: String = "", @SerializedName("YogaName") val yogaName: String = "", @SerializedName("SubTitle") val subTitle: String = "", @SerializedName("Result") val result: String = "", @SerializedName("YogaDef") val yogaDef: String = "")
        }
    }

    /**
     * details and successFlag are annotated; the others map by name.
     */
    data class VishnuSuharsanamaDetailsModel(
        @SerializedName("Details")
        val details: Details,
        val ServerCurrentTime: String,
        @SerializedName("SuccessFlag") val successFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        /**
         * purchaseDetails is unannotated and lowercase, so its key is exactly purchaseDetails;
         * title defaults to "" only for Kotlin callers.
         */
        data class Details(
            @SerializedName("Items")
            val items: Items,
            @SerializedName("ModuleArticles") val moduleArticles: List<ModuleArticleItemModel> = ArrayList(),
            val SuccessFlag: String,
            @SerializedName("DesktopDownloadMessage") val desktopDownloadMessage: String,
            @SerializedName("MobileDownloadMessage") val mobileDownloadMessage: String,
            val purchaseDetails: PurchaseDetails,
            @SerializedName("Title") val title: String = ""
        ) {
            /**
             * FreeWallpapaerIndex keeps that spelling as its JSON key. identifiers reads
             * Identifiers into My_Identifiers, while each InnerItem reads My_Identifiers into its
             * own MyIdentifiers type.
             */
            data class Items(
                val FreeWallpapaerIndex: List<String>,

                @SerializedName("InnerItems")
                val innerItems: List<InnerItem>,

                @SerializedName("ProductId")
                val productId: ProductId,

                @SerializedName("Title") val title: String,

                @SerializedName("Identifiers") val identifiers: My_Identifiers = My_Identifiers(),
                @SerializedName("SubscriptionType") val subscriptionType: ArrayList<String> = arrayListOf(),
                val ProductPurchaseFlag: String) {

                /**
                 * Every field defaults, so an inner item missing any key parses with "" or an
                 * empty list; index is a string.
                 */
                data class InnerItem(
                    @SerializedName("DesktopImagePath") val desktopImagePath: String = "",
                    @SerializedName("EnglishMantra") val EnglishMantra: String = "",
                    @SerializedName("HindiMantra") val HindiMantra: String = "",
                    @SerializedName("Index") val index: String = "",
                    @SerializedName("MantraId") val mantraId: String = "",
                    @SerializedName("MobileImagePath") val mobileImagePath: String = "",
                    @SerializedName("Nakshatra") val Nakshatra: String = "",
                    @SerializedName("Title") val title: String = "",
                    @SerializedName("SubscriptionType") val subscriptionType: ArrayList<String> = arrayListOf(),
                    @SerializedName("My_Identifiers") val identifiers: MyIdentifiers = MyIdentifiers(),
                    @SerializedName("FreeFlag") val FreeFlag: String = "",


                    ) {

                    /**
                     * The same five strings as My_Identifiers, as a separate nested type for inner
                     * items.
                     */
                    data class MyIdentifiers(
                        @SerializedName("AndroidProductId") val androidProductId: String = "",
                        @SerializedName("IOSProductId") val IOSProductId: String = "",
                        @SerializedName("PurchaseBanner") val purchaseBanner: String = "",
                        @SerializedName("Description") val description: String = "",
                        @SerializedName("WebProductId") val WebProductId: String = "",
                    )
                }

                /**
                 * The item-level identifier set with the same five fields as
                 * InnerItem.MyIdentifiers.
                 */
                data class My_Identifiers(
                    @SerializedName("AndroidProductId") val androidProductId: String = "",
                    @SerializedName("IOSProductId") val IOSProductId: String = "",
                    @SerializedName("PurchaseBanner") val purchaseBanner: String = "",
                    @SerializedName("Description") val description: String = "",
                    @SerializedName("WebProductId") val WebProductId: String = "",
                )

                /**
                 * Three required product ids, one per platform key.
                 */
                data class ProductId(
                    @SerializedName("AndroidProductId") val AndroidProductId: String,
                    @SerializedName("IOSProductId") val IOSProductId: String,
                    @SerializedName("WebProductId") val WebProductId: String,
                )
            }
            /**
             * Price and INRPrice are strings, so any arithmetic on them needs conversion; all
             * fourteen fields are required.
             */
            data class PurchaseDetails(
                val Title: String,
                val Key: String,
                val PurchaseType: String,
                val IOSProductId: String,
                val AndroidProductId: String,
                val ProductImage: String,
                val WebProductId: String,
                val Description: String,
                val UnlockedFlag: String,
                val Price: String,
                val INRPrice: String,
                val PACK: String,
                val BannerPath: String,
                val PurchaseBanner: String
            )
        }
    }

    /**
     * Only details is annotated among the outer properties.
     */
    data class WallpaperDataModel(
        @SerializedName("Details") val details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        /**
         * items is a single Item, not a list, and nextFetchDateTime comes from NextFetchDateTime.
         */
        data class DetailsModel(
            @SerializedName("Items") val items: Item,
            val SuccessFlag: String,
            @SerializedName("NextFetchDateTime") val nextFetchDateTime: String
        ) {
            /**
             * StartTime and EndTime map by name; nakshatraName, nakshatraId and imageUrl are
             * renamed.
             */
            data class Item(
                @SerializedName("NakshatraName") val nakshatraName: String,
                @SerializedName("NakshatraId") val nakshatraId: String,
                val StartTime: String,
                val EndTime: String,
                @SerializedName("ImageUrl") val imageUrl: String
            )
        }
    }

    /**
     * Keep is repeated on each nested class, since each compiles to its own JVM class.
     */
    @Keep
    data class YogasProfileListModel(

        @SerializedName("Details")
        val details : Details,

        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String

    ) {
        /**
         * TotalCount, StartIndex and EndIndex are Int. Because the outer class has required
         * fields, this Details is only built by Gson when the Details key is present; its own
         * defaults apply there.
         */
        @Keep
        data class Details(

            val Items : ArrayList<Item>  = arrayListOf(),
            val FilterList : ArrayList<Filter>  = arrayListOf(),
            val ModuleArticles : ArrayList<ModuleArticleItemModel>  = arrayListOf(),

            val SuccessFlag: String = "",
            val TotalCount: Int = 0,
            val StartIndex: Int = 0,
            val EndIndex: Int = 0,
            @SerializedName("YogaName") val yogaName: String = "",
            @SerializedName("YogaDescription") val yogaDescription: String = "",
            val YogaHighlight: List<HighlightTextModel> = emptyList(),
            val Title: String = "",
            val Message: String = "",
            @SerializedName("ProfileCount") val profileCount: String = "",
            val ProfileEmptyText: String = "",
            @SerializedName("ButtonDisplayFlag") val buttonDisplayFlag: String = "",
            @SerializedName("ButtonText") val buttonText: String = ""

        ) {

            /**
             * default is read from the Default key and holds a string marking the default filter.
             */
            @Keep
            data class Filter(
                val Key: String = "",
                val Value: String = "",
                @SerializedName("Default") val default: String = ""
            )


            /**
             * YogaName, ProfileCount, Id, FolderId, Name, Result and Definition map by their own
             * names; profileId and profileName are renamed. All default to "".
             */
            @Keep
            data class Item(
                val YogaName: String = "",
                val ProfileCount: String = "",
                val Id: String = "",
                @SerializedName("ProfileId") val profileId: String = "",
                @SerializedName("ProfileName") val profileName: String = "",
                val FolderId: String = "",
                val Name: String = "",
                val Result: String = "",
                val Definition: String = ""
            )

        }

    }
}
