package com.syrerel.models

// Nested data models for upcoming Vedic birthdays, including their inner item type.
class Models {
    /**
     * Every property has a default, so this builds with no arguments; unset text stays empty and
     * degrees stay 0.0.
     */
    data class UpcomingVedicBirthdayModel(
        var Title: String = "",
        var ProfileId: String = "",
        var ProfileName: String = "",
        var CalendarDateOfBirth: String = "",
        var CalendarDateOfBirthEnd: String = "",
        var CalendarDisplayDateOfBirth: String = "",
        var isShow: Boolean = false,
        var BirthTimeStamp: String = "",
        var SunFullDegree: Double = 0.0,
        var MoonFullDegree: Double = 0.0
    )

    data class UpcomingVedicBirthdayReturnModel(
        var Title: String = "",
        var InnerItems: ArrayList<InnerItem> = arrayListOf()
    ) {
        data class InnerItem(
            var ProfileId: String = "",
            var ProfileName: String = "",
            var CalendarDateOfBirth: String = "",
            var BirthTimeStamp: Double = 0.0,
            var CalendarDateOfBirthEnd: String = "",
            var CalendarDisplayDateOfBirth: String = "",
            var isShow: Boolean = false,
        )
    }
}
