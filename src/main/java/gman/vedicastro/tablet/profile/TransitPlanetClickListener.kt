package gman.vedicastro.tablet.profile

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import java.util.ArrayList
import kotlin.jvm.internal.Ref

/**
 * index is kept as a shared IntRef, so the click sees the element value current at tap time.
 */
class TransitPlanetClickListener(
    private val listList: ArrayList<*>,
    private val index: Ref.IntRef, private val detail: FragmentCanvasDetail,
    private val fScreenMode: Ref.ObjectRef<*>,
    private val nameTv: AppCompatTextView, private val menuList: ArrayList<*>
) : View.OnClickListener {
    override fun onClick(view: View) {
        FragmentCanvasDetail.ModulesAdapter.handleClick86(listList, index, detail, fScreenMode, nameTv, menuList, view)
    }

}
