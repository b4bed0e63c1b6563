/*
 * Supplies images for Html.fromHtml. Each image gets an empty placeholder at once, and the picture
 * is downloaded with Picasso on a GlobalScope IO coroutine. The coroutine scales the bitmap to
 * near screen width, puts it into the placeholder, and then reassigns the TextView's text on the
 * main thread so the view draws again with the image.
 */
package gman.vedicastro.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageGetter(private val res: Resources, private val htmlTextView: TextView) : Html.ImageGetter {

    override fun getDrawable(url: String): Drawable {
        // With a null bitmap and no inner drawable, the placeholder draws nothing until
        // setDrawable is called.
        val holder = BitmapDrawablePlaceHolder(res, null)
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val bitmap = Picasso.get()
                    .load(url)
                    .get()
                val drawable = BitmapDrawable(res, bitmap)
                val imageMargin = 10
                val imageWidth = getScreenWidth() - 150
                // keep the image's aspect ratio at the reduced width
                val imageHeight = (imageWidth /
                        (drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight)).toInt()

                // setBounds takes right and bottom, not width and height. The 930 and 620 example
                // therefore draws 920 by 600 pixels, starting at (10, 20).
                drawable.setBounds(
                    imageMargin, imageMargin * 2,
                    imageWidth, imageHeight
                )
                holder.setDrawable(drawable)
                holder.setBounds(
                    imageMargin, imageMargin * 2,
                    imageWidth, imageHeight
                )
                withContext(Dispatchers.Main) {
                    // Assigning the same text makes the TextView lay out and draw again, which
                    // picks up the placeholder's new bounds.
                    htmlTextView.text = htmlTextView.text
                }
            } catch (ignored: Throwable) { }
        }
        return holder
    }

    fun getScreenWidth() = Resources.getSystem().displayMetrics.widthPixels

    /**
     * Draws only the wrapped drawable and never its own bitmap.
     */
    class BitmapDrawablePlaceHolder(res: Resources, bitmap: Bitmap?) : BitmapDrawable(res, bitmap) {
        private var drawable: Drawable? = null

        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }

        fun setDrawable(drawable: Drawable) {
            this.drawable = drawable
        }
    }
}
