package gman.vedicastro.research.model

/**
 * As data classes, equality and copy() cover every constructor property, including the nested
 * Details and its Items.
 */
data class ResearchProfileModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    data class DetailsModel(
        val AddShowProfileButton: String,
        val Description: String,
        val Items: List<Item>,
        val HeaderTitle: String,
        val HeaderDescription: String,
        val SuccessFlag: String,
        val ButtonTxt: String,
        val ButtonLink: String,
        val EmptyMsg: String,
        val Message: String,
        val Title: String
    ) {
        /**
         * Every field is a String, including flags, coordinates and offsets, so callers compare
         * and parse text themselves. EventTransitDateTime and DateFormat are the only fields with
         * defaults, so constructor calls may leave them out.
         */
        data class Item(
            val AlphaCode: String,
            val BottomColorCode: String,
            val CelebrityFlag: String,
            val CelebrityId: String,
            val CelebrityListFlag: String,
            val ChandraAstma: String,
            val ChartViewOnlyFlag: String,
            val DashImage: String,
            val DateCreated: String,
            val DateOfBirth: String,
            val FolderId: String,
            val FolderName: String,
            val Gender: String,
            val Latitude: String,
            val LocationOffset: String,
            val Longitude: String,
            val MasterFlag: String,
            val MoonSign: String,
            val PinnedFlag: String,
            val Place: String,
            val ProfileAddedFlag: String,
            val ProfileId: String,
            val ProfileImage: String,
            val ProfileName: String,
            val Relationship: String,
            val TimezoneId: String,
            val TransitLatitude: String,
            val TransitLongitude: String,
            val TransitPlace: String,
            val TransitLocationOffset: String,
            val EventTransitDateTime: String="",
            val DateFormat: String="",
            val TopColorCode: String
        )
    }
}
