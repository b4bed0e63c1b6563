/*
 * Gson type token that keeps the List<ProfileFilterActivity.AdaperDataModel> element type at
 * runtime.
 */
package gman.vedicastro.activity

import com.google.gson.reflect.TypeToken

class AdaperDataModelTypeToken : TypeToken<List<ProfileFilterActivity.AdaperDataModel>>() {
}
