package gman.vedicastro.tablet.profile

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.models.DigBalaModel
import kotlin.jvm.internal.Ref

/**
 * digBalaModel and message may be null and are forwarded as given. source is a shared box,
 * read when tapped.
 */
class DigBalaSourceClickListener(
    private val header: LinearLayoutCompat,
    private val source: Ref.ObjectRef<*>,
    private val items: LinearLayoutCompat, private val digBalaModel: DigBalaModel?,
    private val message: AppCompatTextView?,
    private val detail: FragmentCanvasDetail
) : View.OnClickListener {
    override fun onClick(view: View) {
        FragmentCanvasDetail.ModulesAdapter.onDigBalaSourceClick(header, source, items, digBalaModel, message, detail, view)
    }

}
