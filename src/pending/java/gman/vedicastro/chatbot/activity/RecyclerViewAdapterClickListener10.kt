/*
 * Passes every click on to RecyclerViewAdapter.onPreviewClicked along with the activity, seven
 * view holders and the clicked view. The holders themselves are passed rather than their contents,
 * so the handler reads their current elements.
 */
package gman.vedicastro.chatbot.activity

import android.view.View
import kotlin.jvm.internal.Ref

class RecyclerViewAdapterClickListener10(
    val activity: ChatbotActivity,
    val tvPreview: Ref.ObjectRef<*>,
    val tvView: Ref.ObjectRef<*>,
    val tvSoftcopy: Ref.ObjectRef<*>,
    val tvViewed: Ref.ObjectRef<*>,
    val tvPdfViewed: Ref.ObjectRef<*>,
    val tvCreateActivate: Ref.ObjectRef<*>,
    val tvActiveAppModify: Ref.ObjectRef<*>
) : View.OnClickListener {

    override fun onClick(view: View) {
        ChatbotActivity.RecyclerViewAdapter.onPreviewClicked(activity, tvPreview, tvView, tvSoftcopy, tvViewed, tvPdfViewed, tvCreateActivate, tvActiveAppModify, view)
    }
}
