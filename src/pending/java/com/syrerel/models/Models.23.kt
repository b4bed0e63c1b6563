package com.syrerel.models

class Models {

    /**
     * Items holds one Item, not a list; counts and range bounds stay strings, empty when unset.
     */
    data class ProfileListModel(

        var SuccessFlag: String = "",
        var NotificationCount: String = "",
        var count: String = "",
        var start: String = "",
        var end: String = "",
        var FilterType: String = "",
        var Items: Item = Item()
    ) {

        /**
         * Every field has a default, so an empty Item can be built; unset degrees read 0.0, same
         * as a real zero.
         */
        data class Item(
            var ProfileId: String = "",
            var CelebrityId: String = "",
            var ProfileName: String = "",
            var DateOfBirth: String = "",
            var Latitude: String = "",
            var Longitude: String = "",
            var LocationOffset: String = "",
            var Place: String = "",
            var MoonSign: String = "",
            var Relationship: String = "",
            var FolderId: String = "",
            var FolderName: String = "",
            var SunFullDegree: Double = 0.0,
            var MoonFullDegree: Double = 0.0
        ) }
}
