package gman.vedicastro.offline.profile

import android.content.Context
import android.widget.ImageView

import com.squareup.picasso.Picasso

object Functions {

    /** Loads the image at url into imageView at its own size (no fit or crop). */
    @JvmStatic
    fun displayImageOriginal(context: Context, imageView: ImageView, url: String?) {
        if (!url.isNullOrEmpty()) {
            Picasso.get().load(url).into(imageView)
        }
    }
}
