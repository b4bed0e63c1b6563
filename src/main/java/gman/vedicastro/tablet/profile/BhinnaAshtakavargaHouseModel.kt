package gman.vedicastro.tablet.profile

import androidx.appcompat.widget.AppCompatTextView

/**
 * One house text of a Bhinna Ashtakavarga chart. houseNumber is the sign number shown there (0
 * when not given); bhinnaAshtaka holds the models found in this house.
 */
class BhinnaAshtakavargaHouseModel(val textView: AppCompatTextView, val houseNumber: Int = 0) {
    val bhinnaAshtaka: ArrayList<BhinnaAshtakavargaHouseModel?> = ArrayList()
}
