/*
 * Defines a TextView subclass whose links respond to taps and which reads an isTableHeaderCentered
 * flag from XML attributes. The three constructors chain down to the last one, which does all the
 * setup.
 */
package gman.vedicastro.utils

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import gman.vedicastro.R

class SDHtmlTextView : AppCompatTextView {

    var htmlText: String? = null
        set(value) {}
    var isTableHeaderCentered: Boolean = true

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * context must be non-null, because it is forced with !! before being passed to super.
     */
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context!!, attrs, defStyleAttr) {
        if (attrs != null) {
            val attributes = context.theme.obtainStyledAttributes(
                attrs, R.styleable.SDHtmlTextView, defStyleAttr, 0
            )
            // Index 0 of the SDHtmlTextView styleable is read as the flag, and it defaults to true
            // when the attribute is not set.
            isTableHeaderCentered = attributes.getBoolean(
                0,
                true
            )
            attributes.recycle()
        }
        // LinkMovementMethod makes links in the text respond to clicks.
        movementMethod = LinkMovementMethod.getInstance()
    }

}
