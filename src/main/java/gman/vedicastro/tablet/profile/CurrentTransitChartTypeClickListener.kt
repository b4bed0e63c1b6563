/*
 * Click listener that keeps the fragment, eleven shared Ref.ObjectRef boxes and a position, and on
 * each tap hands all of them to ModulesAdapter.onCurrentTransitChartTypeClick.
 */
package gman.vedicastro.tablet.profile

import android.view.View
import kotlin.jvm.internal.Ref

class CurrentTransitChartTypeClickListener(
    private val detail: FragmentCanvasDetail, 
    private val rasi: Ref.ObjectRef<*>, 
    private val navamsa: Ref.ObjectRef<*>, 
    private val dwadasamsa: Ref.ObjectRef<*>, 
    private val trimsamsa: Ref.ObjectRef<*>,
    private val dasamsa: Ref.ObjectRef<*>,
    private val hora: Ref.ObjectRef<*>,
    private val drekanna: Ref.ObjectRef<*>,
    private val shodamsa: Ref.ObjectRef<*>,
    private val vimshamsa: Ref.ObjectRef<*>,
    private val chaturthamsa: Ref.ObjectRef<*>,
    private val position: Int, private val saptamsa: Ref.ObjectRef<*>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The boxes themselves are passed, not their contents, so the handler sees whatever each
        // holds at tap time; view is forwarded even when null.
        FragmentCanvasDetail.ModulesAdapter.onCurrentTransitChartTypeClick(detail, rasi, navamsa, dwadasamsa, trimsamsa, dasamsa, hora, drekanna, shodamsa, vimshamsa, chaturthamsa,position,saptamsa,view)
    }
}
