package gman.vedicastro.tablet.profile

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.models.DigBalaModel
import kotlin.jvm.internal.Ref

/**
 * digBalaModel and llNorthHeading may be null and are forwarded as given. first is a shared box,
 * read when tapped.
 */
class DigBalaSourceClickListener(
    private val llEastHeading: LinearLayoutCompat,
    private val first: Ref.ObjectRef<*>,
    private val llWestHeading: LinearLayoutCompat, private val digBalaModel: DigBalaModel?,
    private val llNorthHeading: AppCompatTextView?,
    private val detail: FragmentCanvasDetail
) : View.OnClickListener {
    override fun onClick(view: View) {
        FragmentCanvasDetail.ModulesAdapter.handleClick93(llEastHeading, first, llWestHeading, digBalaModel, llNorthHeading, detail, view)
    }

}
