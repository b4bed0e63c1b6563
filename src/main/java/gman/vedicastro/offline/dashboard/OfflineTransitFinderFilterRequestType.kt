/*
 * Gson TypeToken that keeps the generic ArrayList<TransitFinderRequestModel> type, which erasure
 * would otherwise drop.
 */
package gman.vedicastro.offline.dashboard

import com.google.gson.reflect.TypeToken

class OfflineTransitFinderFilterRequestType :
    TypeToken<ArrayList<OfflineTransitFinderFilterActivity.TransitFinderRequestModel>>()
