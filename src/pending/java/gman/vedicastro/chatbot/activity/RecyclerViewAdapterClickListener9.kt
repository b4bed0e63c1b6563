/*
 * Delegates each click to RecyclerViewAdapter.onCreateActivateClicked, passing the activity, five
 * Ref.ObjectRef view holders and the clicked view. The handler gets each holder's contents as they
 * are at click time.
 */
package gman.vedicastro.chatbot.activity

import android.view.View
import kotlin.jvm.internal.Ref

class RecyclerViewAdapterClickListener9(
    val activity: ChatbotActivity,
    val tvCreateActivate: Ref.ObjectRef<*>,
    val tvModify: Ref.ObjectRef<*>,
    val tvActiveAppModify: Ref.ObjectRef<*>,
    val tvSoftcopy: Ref.ObjectRef<*>,
    val tvPreview: Ref.ObjectRef<*>
) : View.OnClickListener {

    override fun onClick(view: View) {
        ChatbotActivity.RecyclerViewAdapter.onCreateActivateClicked(activity, tvCreateActivate, tvModify, tvActiveAppModify, tvSoftcopy, tvPreview, view)
    }
}
