package gman.vedicastro.utils

// Holds the transit finder filter item models: the Items holder and its nested per-category data classes.
class Models {

    class TransitFinderFilterModel {
        /**
         * Each category defaults to its own new empty list, so Items built without arguments
         * shares no list and can be appended to directly.
         */
        data class Items(
            val Dina: MutableList<DinaModel> = mutableListOf(),
            val Karana: MutableList<KaranaModel> = mutableListOf(),
            val Nakshatra: MutableList<NakshatraModel> = mutableListOf(),
            val Planet: MutableList<PlanetModel> = mutableListOf(),
            val PlanetOnly: MutableList<PlanetOnlyModel> = mutableListOf(),
            val Sign: MutableList<SignModel> = mutableListOf(),
            val Tithi: MutableList<TithiModel> = mutableListOf(),
            val Yoga: MutableList<YogaModel> = mutableListOf()
        ) {

            /**
             * All six fields are non-null Strings.
             */
            data class PlanetModel(
                val HouseTitle: String,
                val Key: String,
                val NakshatraTitle: String,
                val RetrogradeTitle: String,
                val SignTitle: String,
                val Value: String
            )

            /**
             * Equality compares both Key and Value.
             */
            data class YogaModel(
                val Key: String,
                val Value: String
            )

            data class SignModel(
                val Key: String,
                val Value: String
            )

            data class TithiModel(
                val Key: String,
                val Value: String
            )

            data class DinaModel(
                val Key: String,
                val Value: String
            )

            data class NakshatraModel(
                val Key: String,
                val Value: String
            )

            /**
             * Same fields as PlanetModel but a separate type, so it never equals a PlanetModel
             * holding identical values.
             */
            data class PlanetOnlyModel(
                val HouseTitle: String,
                val Key: String,
                val NakshatraTitle: String,
                val RetrogradeTitle: String,
                val SignTitle: String,
                val Value: String
            )

            data class KaranaModel(
                val Key: String,
                val Value: String
            )
        }

    }
}
