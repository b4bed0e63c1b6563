/*
 * Sends each click to RecyclerViewAdapter.onSoftcopyClicked with the activity, the row holder
 * reference, four view holders and the clicked view. The handler reads each holder's contents at
 * click time.
 */
package gman.vedicastro.chatbot.activity

import android.view.View
import kotlin.jvm.internal.Ref

class RecyclerViewAdapterClickListener4(
    val activity: ChatbotActivity,
    val holder: Ref.ObjectRef<*>,
    val tvSoftcopy: Ref.ObjectRef<*>,
    val tvPreview: Ref.ObjectRef<*>,
    val tvView: Ref.ObjectRef<*>,
    val tvViewed: Ref.ObjectRef<*>
) : View.OnClickListener {

    override fun onClick(view: View) {
        ChatbotActivity.RecyclerViewAdapter.onSoftcopyClicked(activity, holder, tvSoftcopy, tvPreview, tvView, tvViewed, view)
    }
}
