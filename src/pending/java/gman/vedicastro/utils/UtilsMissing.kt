package gman.vedicastro.utils

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * The drawable for a resource id, or null when there is none.
 */
fun getDrawableLink(context: Context, @DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context, id)

/**
 * The intent extra of type R, or default when the extra is absent or null.
 */
inline fun <reified R> Activity.getExtraOrDefault(extra: String, default: R): R = getExtra<R>(extra) ?: default

/** Function forms of View.visible(), View.hidden() and View.gone(). */
fun visible(view: View) = view.visible()

fun hidden(view: View) = view.hidden()

fun gone(view: View) = view.gone()

/** Function forms of the Context, ViewGroup and EditText extensions that many callers use. */
fun getAttributeColor(context: Context, @AttrRes id: Int) = context.getAttributeColor(id)

fun inflate(parent: ViewGroup, layoutRes: Int) = parent.inflate(layoutRes)

fun isNetworkAvailable(context: Context) = context.isNetworkAvailable()

fun showKeyboard(editText: EditText) = editText.showKeyboard()

fun store(context: Context, view: View, title: String, text: String) = context.store(view, title, text)
