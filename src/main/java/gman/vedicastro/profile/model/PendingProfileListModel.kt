/*
 * Gson maps the pending-profile JSON response onto nested immutable data classes: an envelope
 * holds a details object, which holds requests, and each request carries its own list of events.
 * @SerializedName binds each capitalized JSON key to a camelCase property, so renaming a property
 * keeps the mapping intact.
 */
package gman.vedicastro.profile.model

import com.google.gson.annotations.SerializedName

data class PendingProfileListModel(
    @SerializedName("Details") val details: DetailsModel,
    @SerializedName("ServerCurrentTime") val serverCurrentTime: String,
    @SerializedName("SuccessFlag") val successFlag: String,
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String
) {
    data class DetailsModel(
        @SerializedName("Requests") val requests: List<Request>,
        @SerializedName("EmptyTxt") val emptyTxt: String,
        @SerializedName("SuccessFlag") val successFlag: String
    ) {
        data class Request(
            @SerializedName("Email") val email: String,
            @SerializedName("Id") val id: String,
            @SerializedName("Events") val events: List<Event>,
            @SerializedName("ProfileName") val profileName: String
        ) {
            /**
             * Dates, times, places and notes stay as raw strings, and nothing here parses or
             * checks them.
             */
            data class Event(
                @SerializedName("EventName") val eventName: String,
                @SerializedName("EventDate") val eventDate: String,
                @SerializedName("EventDateTime") val eventDateTime: String,
                @SerializedName("EventTime") val eventTime: String,
                @SerializedName("Place") val place: String,
                @SerializedName("Notes") val notes: String
            )
        }
    }
}
