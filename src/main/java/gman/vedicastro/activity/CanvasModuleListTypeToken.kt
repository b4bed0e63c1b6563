/*
 * Gives Gson the generic list-of-Module type needed for parsing.
 */
package gman.vedicastro.activity

import com.google.gson.reflect.TypeToken

internal class CanvasModuleListTypeToken : TypeToken<List<NewCanvasDetailActivity.Module>>()
