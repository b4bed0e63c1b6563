/*
 * Captures List<ShortcutLocalModel> so Gson can deserialize generic lists.
 */
package gman.vedicastro.base

import com.google.gson.reflect.TypeToken

import gman.vedicastro.models.ShortcutLocalModel

class ShortcutRefreshListToken : TypeToken<List<ShortcutLocalModel>>()
