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
import org.json.JSONArray
import org.json.JSONObject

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
fun getAttributeColor(context: Context, @AttrRes attrId: Int) = context.getAttributeColor(attrId)

fun inflate(parent: ViewGroup, layoutRes: Int) = parent.inflate(layoutRes)

fun isNetworkAvailable(context: Context) = context.isNetworkAvailable()

fun showKeyboard(editText: EditText) = editText.showKeyboard()

fun store(context: Context, view: View, title: String, text: String) = context.store(view, title, text)

fun canOpenUrl(activity: Activity, eventLink: String) = activity.canOpenUrl(eventLink)

fun gotoPurchaseActivity(activity: Activity, productId: String) = activity.gotoPurchaseActivity(productId)

fun gotoPurchaseActivity(activity: Activity, productId: String, isFromPush: Boolean, finish: Boolean) =
    activity.gotoPurchaseActivity(productId, isFromPush, finish)

/** Function forms of the JSONObject and JSONArray readers. */
fun string(json: JSONObject, forKey: String) = json.string(forKey)

fun string(json: JSONArray, forIndex: Int) = json.string(forIndex)

fun jObject(json: JSONObject, forKey: String) = json.jObject(forKey)

fun jObject(json: JSONArray, forIndex: Int) = json.jObject(forIndex)

fun jArray(json: JSONObject, forKey: String) = json.jArray(forKey)
