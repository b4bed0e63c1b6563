/*
 * Loads subscription data and exposes it as LiveData, reporting progress through an optional
 * listener. getSubscriptionData checks connectivity, then calls SubscriptionRepository inside
 * viewModelScope, and a successful response has its body posted to subscriptionLiveData.
 */
package gman.vedicastro.subscription.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import gman.vedicastro.App
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener
import gman.vedicastro.subscription.model.SubscriptionModel
import gman.vedicastro.subscription.repository.SubscriptionRepository
import gman.vedicastro.utils.isNetworkAvailable
import kotlinx.coroutines.launch
import java.io.IOException

class SubscriptionViewModel : ViewModel() {

    private var repository = SubscriptionRepository()
    private val subscription = MutableLiveData<SubscriptionModel?>()
    val subscriptionLiveData: LiveData<SubscriptionModel?> = subscription

    var listener: ICustomDashboardListener? = null




    fun getSubscriptionData(map :HashMap<String, String>) {

        // With no network, no request starts and only onShowToast is called; App.appContext must
        // be non-null here or this line throws.
        if (isNetworkAvailable(App.appContext!!)) {

            viewModelScope.launch {

                listener?.onStarted()
                val response = try {
                    repository.getSubscriptionData(map)
                } catch (e: IOException) {
                    listener?.onFailure("")
                    return@launch
                }
                // A non-2xx status reports failure without touching the LiveData, so observers
                // keep the previous value.
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    subscription.postValue(response.body())
                } else {
                    listener?.onFailure("")
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

}
