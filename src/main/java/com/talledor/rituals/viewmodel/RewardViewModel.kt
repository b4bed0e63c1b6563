/*
 * Drives the rewards and referral screens. Each fetch method checks connectivity, launches in
 * viewModelScope, reports progress to the optional RewardListener, and on a successful HTTP
 * response posts the body to a private MutableLiveData exposed read-only. Claim selection and tab
 * position are relays posted to LiveData with no network call. Set listener before a fetch to get
 * start, failure and success callbacks; otherwise results arrive only through the LiveData. An
 * IOException ends the coroutine after onFailure, while a non-2xx status leaves the LiveData
 * untouched and sends no further callback.
 */
package com.talledor.rituals.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talledor.referal.model.ReferralModel
import com.talledor.rituals.repository.RewardRepository
import gman.vedicastro.App
import gman.vedicastro.referal.listener.RewardListener
import gman.vedicastro.referal.model.ClaimRewardsModel
import gman.vedicastro.referal.model.ReferralHelpModel
import gman.vedicastro.referal.model.RewardsListModel
import gman.vedicastro.utils.isNetworkAvailable
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch

class RewardViewModel  @Inject constructor(): ViewModel(){

    var listener: RewardListener? = null
    /**
     * Created directly inside the ViewModel rather than received through the constructor, so each
     * RewardViewModel has its own repository.
     */
    private var repository = RewardRepository()

    private val referralHelp = MutableLiveData<ReferralHelpModel>()
    val referralHelpLiveData: LiveData<ReferralHelpModel>
        get() = referralHelp
    private val referral = MutableLiveData<ReferralModel>()
    val referralLiveData: LiveData<ReferralModel>
        get() = referral
    private val tabPosition = MutableLiveData<Int>()
    val tabPositionLiveData: LiveData<Int>
        get() = tabPosition
    private val rewardList = MutableLiveData<RewardsListModel>()
    val rewardListLiveData: LiveData<RewardsListModel>
        get() = rewardList
    private val claimRewards = MutableLiveData<ClaimRewardsModel>()
    val claimRewardsLiveData: LiveData<ClaimRewardsModel>
        get() = claimRewards
    private val claimItem = MutableLiveData<RewardsListModel.DetailsModel.DetailsInnerModel.ItemModel>()
    val claimItemLiveData: LiveData<RewardsListModel.DetailsModel.DetailsInnerModel.ItemModel>
        get() = claimItem

    /*
    * Publishes the item whose reward is to be claimed
    * */
    fun claim(item: RewardsListModel.DetailsModel.DetailsInnerModel.ItemModel) {
        // postValue lets this be called from any thread; if several items are posted before the
        // main thread runs, observers receive only the last.
        claimItem.postValue(item)
    }

    /**
     * Unlike the three fetches below, this has no offline branch, so no onShowToast is sent when
     * the network is unavailable.
     */
    fun rewardsClaim(map: HashMap<String, String>) {
        if (App.appContext?.isNetworkAvailable()!!) {
            viewModelScope.launch {
                listener?.onStarted()
                // Only IOException is caught; its message, or an empty string when it is null,
                // goes to onFailure, and return@launch stops the coroutine before any LiveData
                // update.
                val response = try { repository.rewardsClaim(map) } catch (e: IOException) { listener?.onFailure(e.message ?: ""); return@launch }
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    // body() can be null even on a successful status, in which case observers
                    // receive null.
                    claimRewards.postValue(response.body())
                }
            }
        }
    }

    fun getReferalData(map: HashMap<String, String>, cache: String, header: String) {
        if (App.appContext?.isNetworkAvailable()!!) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = try { repository.getReferral(map, cache, header) } catch (e: IOException) { listener?.onFailure(e.message ?: ""); return@launch }
                if (response != null) {
                    if (response.isSuccessful) {
                        listener?.onSuccess()
                        referral.postValue(response.body())
                    }
                }
            }
        } else {
            // When offline, the listener gets an empty message, so the text shown is left to the
            // listener.
            listener?.onShowToast("")
        }
    }

    fun getReferralHelp(map: HashMap<String, String>, cache: String, header: String) {
        if (App.appContext?.isNetworkAvailable()!!) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = try { repository.getReferralHelp(map, cache, header) } catch (e: IOException) { listener?.onFailure(e.message ?: ""); return@launch }
                if (response != null) {
                    if (response.isSuccessful) {
                        listener?.onSuccess()
                        referralHelp.postValue(response.body())
                    }
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    fun getRewardsList(map: HashMap<String, String>) {
        if (App.appContext?.isNetworkAvailable()!!) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = try { repository.getRewardsList(map) } catch (e: IOException) { listener?.onFailure(e.message ?: ""); return@launch }
                if (response != null) {
                    if (response.isSuccessful) {
                        listener?.onSuccess()
                        rewardList.postValue(response.body())
                    }
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    fun tabChanged(value: Int) {
        // The index is stored without range checks; observers use it to switch or restore the
        // selected tab.
        tabPosition.postValue(value)
    }
}
