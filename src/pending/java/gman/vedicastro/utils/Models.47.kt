package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName

// Nested profile tithi-date models: the profile wrapper, its details, filter entries,
// items and inner item records.
class Models {
    /**
     * Only details is renamed; every other property is matched to its JSON key by its exact
     * capitalized name, so renaming one breaks parsing.
     */
    data class ProfileTithiDatesModel(@SerializedName("Details") val details: Details, val ServerCurrentTime: String, val SuccessFlag: String,
                                      val Timezone: String, val Tz: String) {
        data class Details(val Items: List<Item> = ArrayList(),
                           val FilterList: List<FilterListItem> = ArrayList(),
                           val SelectedFilter: List<FilterListItem> = ArrayList(),
                           val EmptyMessage: String = "",
                           val SuccessFlag: String = ""
                           ) {

            /**
             * Without that constructor, Gson leaves missing Title or InnerItems null despite the
             * non-null types.
             */
            data class Item(val Title: String,
                            val InnerItems: List<InnerItemsModel>) {
                /**
                 * With every parameter defaulted, Kotlin adds a no-arg constructor that Gson uses,
                 * so absent keys keep these defaults.
                 */
                data class InnerItemsModel(val DateOfBirth: String = "",
                                           val ProfileName: String = "",
                                           val ProfileId: String = "",
                                           val BirthTimeStamp: Double = 0.0,
                                           val Tithi: String = "",
                                           val CalendarDateOfBirth: String = "",
                                           val CalendarDateOfBirthEnd: String = "",
                                           val CalendarDisplayDateOfBirth: String = "",
                                           val CalendarBirthTimeStamp: String = "",
                                           val TithiId: String = "")
            }

            data class FilterListItem(val Title: String = "",
                                      val SubTitle: String = "",
                                      val Key: String = "",
                                      val SelectedFlag: String = "",
                                      val Image: String = "")
        }
    }
}
