/*
 * Describes a JSON response as nested Kotlin data classes that Gson fills by reflection. The outer
 * class holds status, server time and time-zone strings plus one DetailsModel. DetailsModel holds
 * header, message and button text plus a list of Item entries. Every value is a String or a list,
 * so flags, coordinates and offsets arrive as text that callers must parse themselves.
 */
package gman.vedicastro.research.model

import com.google.gson.annotations.SerializedName

data class ResearchProfileModel(
    @SerializedName("Details") val details: DetailsModel,
    val ServerCurrentTime: String,
    @SerializedName("SuccessFlag") val successFlag: String,
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String
) {
    /**
     * The items list holds the entries; each element is mapped to the Item class below, with the
     * same key rules as the outer class.
     */
    data class DetailsModel(
        val AddShowProfileButton: String,
        @SerializedName("Description") val description: String,
        @SerializedName("Items") val items: List<Item>,
        @SerializedName("HeaderTitle") val headerTitle: String,
        val HeaderDescription: String,
        @SerializedName("SuccessFlag") val successFlag: String,
        @SerializedName("ButtonTxt") val buttonTxt: String,
        @SerializedName("ButtonLink") val buttonLink: String,
        @SerializedName("EmptyMsg") val emptyMsg: String,
        @SerializedName("Message") val message: String,
        @SerializedName("Title") val title: String
    ) {
        /**
         * Each Item holds one entry's identifiers, birth data, coordinates, offsets, transit
         * location, colour codes and text flags. Only eventTransitDateTime and dateFormat have
         * defaults, empty strings, which apply when an Item is built through its Kotlin
         * constructor without those arguments.
         */
        data class Item(
            val AlphaCode: String,
            val BottomColorCode: String,
            @SerializedName("CelebrityFlag") val celebrityFlag: String,
            @SerializedName("CelebrityId") val celebrityId: String,
            @SerializedName("CelebrityListFlag") val celebrityListFlag: String,
            val ChandraAstma: String,
            val ChartViewOnlyFlag: String,
            val DashImage: String,
            @SerializedName("DateCreated") val dateCreated: String,
            @SerializedName("DateOfBirth") val dateOfBirth: String,
            @SerializedName("FolderId") val folderId: String,
            @SerializedName("FolderName") val folderName: String,
            val Gender: String,
            @SerializedName("Latitude") val latitude: String,
            @SerializedName("LocationOffset") val locationOffset: String,
            @SerializedName("Longitude") val longitude: String,
            @SerializedName("MasterFlag") val masterFlag: String,
            @SerializedName("MoonSign") val moonSign: String,
            @SerializedName("PinnedFlag") val pinnedFlag: String,
            @SerializedName("Place") val place: String,
            @SerializedName("ProfileAddedFlag") val profileAddedFlag: String,
            @SerializedName("ProfileId") val profileId: String,
            @SerializedName("ProfileImage") val profileImage: String,
            @SerializedName("ProfileName") val profileName: String,
            @SerializedName("Relationship") val relationship: String,
            @SerializedName("TimezoneId") val timezoneId: String,
            val TransitLatitude: String,
            val TransitLongitude: String,
            val TransitPlace: String,
            val TransitLocationOffset: String,
            @SerializedName("EventTransitDateTime") val eventTransitDateTime: String="",
            @SerializedName("DateFormat") val dateFormat: String="",
            val TopColorCode: String
        )
    }
}
