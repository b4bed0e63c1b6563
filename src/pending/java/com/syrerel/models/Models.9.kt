package com.syrerel.models

/**
 * Only groups nested model classes and holds no state.
 */
class Models {

    data class DoshaAndRemediesModel(

        var SuccessFlag: String = "",
        var Items: ArrayList<Item> = arrayListOf()
    ) {
        data class Item(
            var Caption: String = "",
            var Value: String = "",
            var Mantra: String = "",
            var Image: String = "",
            var InnerDetails: List<InnerDetailsItem> = arrayListOf()
        ) {


            /**
             * Both fields lack defaults, so unlike the sibling models this class has no
             * no-argument constructor.
             */
            data class InnerDetailsItem(
                var InnerCaption: String,
                var InnerValue: String
            )
        }
    }



    data class FortunePointModel(

        var Items: List<Item> = arrayListOf()
    ) {
        /**
         * Every field has a default, so an Item can be built empty; SignId then stays -1.
         */
        data class Item(
            var Type: String = "",
            var Title: String = "",
            var DetailsDt: List<DetailModel> = arrayListOf(),
            var SignId: Int = -1
        ) {
            data class DetailModel(
                var Title: String = "",
                var SubTitle: String = "",
                var Description: String = "",
                var UpcomingDates: List<String> = arrayListOf(),
                var PastDates: List<String> = arrayListOf()
            )
        }
    }

}
