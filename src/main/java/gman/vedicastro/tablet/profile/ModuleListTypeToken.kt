package gman.vedicastro.tablet.profile

import com.google.gson.reflect.TypeToken

/**
 * Gson type for a list of modules.
 */
class ModuleListTypeToken : TypeToken<List<FragmentCanvasDetail.Module>>()
