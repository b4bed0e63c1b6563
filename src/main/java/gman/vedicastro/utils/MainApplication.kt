package gman.vedicastro.utils

import android.content.Context
import gman.vedicastro.App

/**
 * The application context for code that has no Context of its own. It is null until App.onCreate
 * has run.
 */
object MainApplication {
    @JvmStatic
    fun getContext(): Context? = App.appContext
}
