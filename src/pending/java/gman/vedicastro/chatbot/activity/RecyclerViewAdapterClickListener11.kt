/*
 * Routes each click to RecyclerViewAdapter.onModifyClicked with the activity, eight view holders
 * including tvModify, and the clicked view. Because Ref.ObjectRef holders are shared cells, the
 * handler sees their contents as they stand when the click happens.
 */
package gman.vedicastro.chatbot.activity

import android.view.View
import kotlin.jvm.internal.Ref

class RecyclerViewAdapterClickListener11(
    val activity: ChatbotActivity,
    val tvPreview: Ref.ObjectRef<*>,
    val tvView: Ref.ObjectRef<*>,
    val tvModify: Ref.ObjectRef<*>,
    val tvSoftcopy: Ref.ObjectRef<*>,
    val tvViewed: Ref.ObjectRef<*>,
    val tvPdfViewed: Ref.ObjectRef<*>,
    val tvCreateActivate: Ref.ObjectRef<*>,
    val tvActiveAppModify: Ref.ObjectRef<*>
) : View.OnClickListener {

    override fun onClick(view: View) {
        ChatbotActivity.RecyclerViewAdapter.onModifyClicked(activity, tvPreview, tvView, tvModify, tvSoftcopy, tvViewed, tvPdfViewed, tvCreateActivate, tvActiveAppModify, view)
    }
}
