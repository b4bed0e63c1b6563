/*
 * Gson type token for a list of FilterProfileByKarakasActivity.AdaperDataModel.
 */
package gman.vedicastro.activity

import com.google.gson.reflect.TypeToken

class FilterProfileByKarakasTypeToken1 internal constructor() : TypeToken<List<FilterProfileByKarakasActivity.AdaperDataModel>>()
