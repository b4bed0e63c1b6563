/*
 * Gson type token for reading a nullable list of nullable highlight-text items.
 */
package gman.vedicastro.activity

import com.google.gson.reflect.TypeToken
import gman.vedicastro.models.DayInfoModel

class DayInfoHighlightTextTypeToken : TypeToken<List<DayInfoModel.Item.SubItem.HighlightText?>?>()
