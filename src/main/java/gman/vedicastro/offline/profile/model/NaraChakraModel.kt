/*
 * Holds a result as rows that pair a body part with a nakshatra and its id, plus key/value
 * filters.
 */
package gman.vedicastro.offline.profile.model

data class NaraChakraModel(
        val Items: List<Item>,
        val SuccessFlag: String
) {
    data class Item(
            val BodyPart: String,
            val Nakshatra: String,
            val NakshatraId: String
    )

    data class Filter(
            val Key: String,
            val Value: String
    )
}
