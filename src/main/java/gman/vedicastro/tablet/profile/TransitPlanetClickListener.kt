package gman.vedicastro.tablet.profile

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import java.util.ArrayList
import kotlin.jvm.internal.Ref

/**
 * positionRef is kept as a shared IntRef, so the click sees the element value current at tap time.
 */
class TransitPlanetClickListener(
    private val planetKeys: ArrayList<*>,
    private val positionRef: Ref.IntRef, private val detail: FragmentCanvasDetail,
    private val selectedPlanetRef: Ref.ObjectRef<*>,
    private val nameTv: AppCompatTextView, private val planetNames: ArrayList<*>
) : View.OnClickListener {
    override fun onClick(view: View) {
        FragmentCanvasDetail.ModulesAdapter.onTransitPlanetClick(planetKeys, positionRef, detail, selectedPlanetRef, nameTv, planetNames, view)
    }

}
