package gman.vedicastro.offline.profile

import android.graphics.Typeface

/** The light and bold faces the offline detail rows use for their labels and values. */
object BaseApplication {
    @JvmField
    val g_light: Typeface = Typeface.create("sans-serif-light", Typeface.NORMAL)

    @JvmField
    val g_bold: Typeface = Typeface.DEFAULT_BOLD
}
