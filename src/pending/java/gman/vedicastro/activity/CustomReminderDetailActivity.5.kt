/*
 * Declares a BaseActivity subclass with no behaviour of its own, holding two nested data classes
 * in which every field defaults to an empty string or empty list.
 */
package gman.vedicastro.activity

import gman.vedicastro.base.BaseActivity

class CustomReminderDetailActivity : BaseActivity() {


    data class GeneralTransitRequestModel(
        var Type: String = "",
        var SelectValues: List<String> = arrayListOf(),
        var Details: List<DetailModel> = arrayListOf(),
        var Values: String = "",
        var DisplayTitle: String = "",
        var DisplayValues: List<String> = arrayListOf(),
        var DisplayDetails: List<DetailModel> = arrayListOf()
    ) {

        /**
         * Pairs one planet with one sign, and is the element type of both Details and
         * DisplayDetails.
         */
        data class DetailModel(
            var Planet: String = "",
            var Sign: String = ""
        ) {

        }

    }

    data class PersonalizedTransitRequestModel(
       var TransitPlanet: String = "",
       var NatalPlanet: String = "",
       var NatalHouse: String = "",
        var SectionType: String = ""
    ) {

    }
}
