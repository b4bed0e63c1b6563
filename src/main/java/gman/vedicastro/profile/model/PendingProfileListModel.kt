package gman.vedicastro.profile.model

/**
 * Nothing has a default, so every value must be given. The top-level SuccessFlag and
 * Details.SuccessFlag are separate fields.
 */
data class PendingProfileListModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    data class DetailsModel(
        val Requests: List<Request>,
        val EmptyTxt: String,
        val SuccessFlag: String
    ) {
        data class Request(
            val Email: String,
            val Id: String,
            val Events: List<Event>,
            val ProfileName: String
        ) {
            /**
             * Date and time come as plain strings, both apart and combined, and nothing here
             * checks that they agree.
             */
            data class Event(
                val EventName: String,
                val EventDate: String,
                val EventDateTime: String,
                val EventTime: String,
                val Place: String,
                val Notes: String
            )
        }
    }
}
