/*
 * Appends one page of Nakshatra Pravesha items per response. On success with flag "Y", it adds the
 * items to the fragment's shared list, stores the next fetch date in the caller's holder, toggles
 * the load-more row and rebinds the adapter over the whole list. The Ref holders let the caller
 * see the new date.
 */
package gman.vedicastro.tablet.profile

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.visible
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NakshatraPraveshaCallback(private val detail: FragmentCanvasDetail,private val nextFetchDate: Ref.ObjectRef<String>,private val tvLoadMore: Ref.ObjectRef<LinearLayoutCompat>,private val recyclerView: Ref.ObjectRef<RecyclerView>) : Callback<Models.NakshatraPraveshaListModel> {
    override fun onResponse(call: Call<Models.NakshatraPraveshaListModel>, response: Response<Models.NakshatraPraveshaListModel>) {
        val responseBody = response.body()
        if (response.isSuccessful && responseBody?.successFlag == "Y") {
            detail.nakshatraListModel.addAll(responseBody.details.items)
            nextFetchDate.element = responseBody.details.nextFetchDate
            // An empty next date means there is no further page, so the load-more row is hidden.
            if (nextFetchDate.element.isNotEmpty())
                tvLoadMore.element.visible()
            else tvLoadMore.element.gone()

            // Saved before the adapter swap and restored after it, so the rebuilt list keeps its
            // scroll position.
            val scrollState = recyclerView.element.layoutManager?.onSaveInstanceState()
            recyclerView.element.adapter = detail.NakshatraPraveshaAdapter(detail.nakshatraListModel)
            if (scrollState != null) recyclerView.element.layoutManager?.onRestoreInstanceState(scrollState)
        }

    }

    override fun onFailure(call: Call<Models.NakshatraPraveshaListModel>, t: Throwable) {
        ProgressHUD.dismissHUD()
        L.error(t)
    }
}
