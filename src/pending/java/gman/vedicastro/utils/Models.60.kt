/*
 * Declares transit-finder filter data: a response carrying details plus server time, success flag
 * and time zone strings, with a nested group of lists.
 */
package gman.vedicastro.utils

import com.google.gson.annotations.SerializedName

class Models {

    data class TransitFinderFilterModel(
        val Details: DetailsModel, val ServerCurrentTime: String, val SuccessFlag: String, val Timezone: String, val Tz: String
    ) {
        /**
         * As a data class, its equals and hashCode compare all eight lists element by element.
         */
        data class Items(
            val Dina: List<DinaModel>, val Karana: List<KaranaModel>, val Nakshatra: List<NakshatraModel>, val Planet: List<PlanetModel>, val PlanetOnly: List<PlanetOnlyModel>, val Sign: List<SignModel>, val Tithi: List<TithiModel>, val Yoga: List<YogaModel>,
        )

    }
}
