package com.syrerel.models

class Models {
    /**
     * Not a data class, so instances compare by identity and bird and tithi play no part in
     * equality.
     */
    class PanchapakshiModel {
        var bird: String = ""
        var tithi: String = ""

        /**
         * copy() is shallow, so a copied Item shares subActivityRows and subActivityModel with the
         * original. Every property is a var used by equals and hashCode, so changing one alters
         * the hash of an Item already stored in a set or map.
         */
        data class Item(
            var activity: String = "",
            var image: String = "",
            var startTime: String = "",
            var endTime: String = "",
            var ipStartTime: String = "",
            var ipEndTime: String = "",
            var subActivityRows: MutableList<PanchapakshiData.Row> = mutableListOf(),
            var subActivityModel: SubActivityModel = SubActivityModel()
        ) {
            /**
             * Every property has a default, so SubActivityModel() builds an empty instance, which
             * Item uses as its own default.
             */
            data class SubActivityModel(
                var birthActivityDetails: BirthActivityDetailModel = BirthActivityDetailModel(),
                var subActivity: MutableList<SubActivityItemModel> = mutableListOf(),
                var bird: String = "",
                var image: String = "",
                var tithi: String = "",
                var otherBirds: MutableList<OtherBirdsModel> = mutableListOf(),
                var otherBirdsTitle: String = "",
                var FriendsBirds: MutableList<Overall> = mutableListOf(),
                var OverallSucceed: MutableList<Overall> = mutableListOf(),

                var Caption1: String = "",
                var Caption1Highlight: MutableList<HighlightText> = mutableListOf(),
                var Caption2: String = "",
                var Caption2Highlight: MutableList<HighlightText> = mutableListOf(),

                var Attributes: MutableList<AttributesModel> = mutableListOf(),
                var Name: String = "",
                var DateOfBirth: String = "",
                var Place: String = "",
                var MoonSign: String = ""
            )
        }


    }

}
