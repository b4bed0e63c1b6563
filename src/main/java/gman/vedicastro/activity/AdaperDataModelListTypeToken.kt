/*
 * Gives Gson the full generic type of a nullable list of ProfileFilterActivity.AdaperDataModel.
 */
package gman.vedicastro.activity

import com.google.gson.reflect.TypeToken

class AdaperDataModelListTypeToken internal constructor() :
    TypeToken<MutableList<ProfileFilterActivity.AdaperDataModel?>?>()
