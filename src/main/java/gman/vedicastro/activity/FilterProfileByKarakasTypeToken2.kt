/*
 * A second Gson type token with the same list type as Token1.
 */
package gman.vedicastro.activity

import com.google.gson.reflect.TypeToken

class FilterProfileByKarakasTypeToken2 internal constructor() : TypeToken<List<FilterProfileByKarakasActivity.AdaperDataModel>>()
