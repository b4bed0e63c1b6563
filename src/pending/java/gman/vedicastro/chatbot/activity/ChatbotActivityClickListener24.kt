/*
 * Forwards each click, together with the activity and the clicked view, to
 * ChatbotActivity.onPanchaPakshiClicked. The field views arrive as Ref.ObjectRef holders, so the
 * handler reads whatever each holder contains at click time.
 */
package gman.vedicastro.chatbot.activity

import android.view.View
import kotlin.jvm.internal.Ref

class ChatbotActivityClickListener24(
    val activity: ChatbotActivity,
    val tvPonchakPakshiUsername: Ref.ObjectRef<*>,
    val tvPonchakPakshiTime: Ref.ObjectRef<*>,
    val tvPonchakPakshiDate: Ref.ObjectRef<*>,
    val tvPonchakPakshiPlace: Ref.ObjectRef<*>,
    val layPonchakPakshiFields: Ref.ObjectRef<*>
) : View.OnClickListener {

    override fun onClick(view: View) {
        ChatbotActivity.onPanchaPakshiClicked(activity, tvPonchakPakshiUsername, tvPonchakPakshiTime, tvPonchakPakshiDate, tvPonchakPakshiPlace, layPonchakPakshiFields, view)
    }
}
