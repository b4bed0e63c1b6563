/*
 * Gson type token keeping the ArrayList-of-TransitFinderRequestModel generic type for
 * deserialization.
 */
package gman.vedicastro.activity

import com.google.gson.reflect.TypeToken

internal class TransitFinderRequestTypeToken :
    TypeToken<ArrayList<TransitFinderFilterActivity.TransitFinderRequestModel>>()
