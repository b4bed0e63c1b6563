package gman.vedicastro.utils

import android.text.InputFilter

/**
 * Input filter that drops emoji and other pictographic symbols from typed or pasted text; every
 * other character is kept.
 */
class EmojiFilter {
    companion object {
        @JvmStatic
        fun getFilter(): Array<InputFilter> = arrayOf(InputFilter { source, start, end, _, _, _ ->
            val kept = StringBuilder()
            var i = start
            while (i < end) {
                val codePoint = Character.codePointAt(source, i)
                val type = Character.getType(codePoint)
                if (type != Character.SURROGATE.toInt() && type != Character.OTHER_SYMBOL.toInt()
                    && type != Character.PRIVATE_USE.toInt() && codePoint != 0x200D && codePoint !in 0xFE00..0xFE0F
                ) {
                    kept.appendCodePoint(codePoint)
                }
                i += Character.charCount(codePoint)
            }
            // null keeps the input unchanged when nothing was dropped.
            if (kept.length == end - start) null else kept
        })

        /** Kotlin property form of getFilter(). */
        @get:JvmName("filterArray")
        val filter: Array<InputFilter>
            get() = getFilter()
    }
}
