/*
 * Stand-in for the app's own API server (see AppServer.kt): reference and learning: nakshatras, the Jyotish reference, karakas, articles, flash cards, vastu, rituals, wallpapers, stickers.
 */
package appserver

import com.syrerel.utils.nakshatraLords
import org.json.JSONArray

internal fun AppServer.referenceRoutes() {
    // Paged authored lists (transit news, how-to, member-exclusive and exclusive content): the page numbers their callers parse
    route("articles/transitnewslist", "articles/howtouselist", "dashboard/getinstagramdetails") { req -> plainFor(req).also { numbered(it) } }
    // MemberExcusiveListActivity and MemberExclusiveDetailActivity, which reads its colours as hex digits after a '#' of its own
    route("articles/getdiscoverdetails") { req -> plainFor(req).also { numbered(it); bareColors(it) } }
    // NakshatraDetail: the nakshatra asked for by its number, as the core names it, with plain rows
    route("nakshatra/nakshataradetails") { req ->
        plainKeys(req, "Details.Data.Star", "Details.Data.NakshatraDesc", "Details.Data.NakshatraSubDesc", "Details.Data.Details[].Type",
            item = mapOf("Star" to (nakshatraLords.firstOrNull { it.position.toString() == req["NakshatraId"] }?.nakshatra ?: "")))
    }
    // InfoDetail_v1 (the info button of many screens, its Type) and DashNak_Info: one plain item, titled by the InfoType asked
    route("dashboard/getinfotxt") { req ->
        plainKeys(req, "Details.Items[].Title", "Details.Items[].SubTitle", "Details.Items[].Description", "Details.Items[].Image",
            item = mapOf("Title" to req["InfoType"])).also { details(it).compute("Items") { _, rows -> (rows as List<*>).take(1) } }
    }
    // JyotishReferenceListItemActivity: one table, its Heading and rows of Column1..3
    route("reference/jyotishreferencedetails") { req ->
        plainKeys(req, "Details.Title", "Details.Heading[]", "Details.Items[].Column1", "Details.Items[].Column2", "Details.Items[].Column3")
    }
    // StickersListActivity, VishnuSuharsanamaDetailsActivity: the catalogue's items come with the plans
    // that include them and no product of their own, so the subscription checks decide the download
    route("stickers/getstickerlist", "dashboard/getwallpaperdetails") { req -> plainFor(req).also { noProducts(it) } }
    // AddNewKarakaActivity: a karaka and the planets, signs, houses and nakshatras it is tagged with
    route("karakas/addkarakastype") { req ->
        val tags = runCatching { JSONArray(req["JsonData"]) }.getOrElse { JSONArray() }
        (0 until tags.length()).map { tags.getJSONObject(it) }.forEach { tag ->
            store.add(req.token, "karakas", "Id", mapOf("KarakaTag" to req["Karaka"], "Type" to tag.optString("type"), "SubType" to tag.optString("value")))
        }
        plainFor(req)
    }
    // AddKarakasBySelectedListActivity: karakas (comma-separated) added to a type
    route("karakas/addkarakas") { req ->
        req["Karaka"].split(',').filter { it.isNotBlank() }.forEach { karaka ->
            store.add(req.token, "karakas", "Id", mapOf("KarakaTag" to karaka.trim(), "Type" to req["Type"], "SubType" to req["SubType"]))
        }
        plainFor(req)
    }
    // KarakasSearchActivity, SelectedKarakaDetailActivity: the account's karakas of the type (and sub-type, keyword) asked, then the plain rows
    route("karakas/getkarakas") { req ->
        val own = store.table(req.token, "karakas").filter { k ->
            (req["Type"].isEmpty() || k["Type"].toString().equals(req["Type"], true)) &&
                (req["SubType"].isEmpty() || k["SubType"].toString().equals(req["SubType"], true)) &&
                k["KarakaTag"].toString().contains(req["Keyword"], true)
        }.map { linkedMapOf("KarakaTag" to it["KarakaTag"], "Type" to it["Type"], "Description" to it["SubType"]) }
        plainFor(req).also { numbered(it) }.apply {
            @Suppress("UNCHECKED_CAST") val details = get("Details") as MutableMap<String, Any?>
            @Suppress("UNCHECKED_CAST")
            details["Items"] = own + (details["Items"] as List<Any?>)
        }
    }
}

private val PAGE_FIELDS = setOf("start", "end", "page", "limit")

/** Sets the paging and index fields the filler labelled ("End 1") to the row number, as the callers parse them as numbers. */
@Suppress("UNCHECKED_CAST")
internal fun numbered(node: Any?) {
    when (node) {
        is MutableMap<*, *> -> (node as MutableMap<String, Any?>).entries.forEach { e ->
            val v = e.value
            if ((e.key.lowercase() in PAGE_FIELDS || e.key.endsWith("index", true)) && v is String && v.toIntOrNull() == null) e.setValue(v.substringAfterLast(' ')) else numbered(v)
        }
        is List<*> -> node.forEach { numbered(it) }
    }
}

/** Clears the items' own product ids ("AndroidProductId"), leaving their subscription types. */
@Suppress("UNCHECKED_CAST")
private fun noProducts(node: Any?) {
    when (node) {
        is MutableMap<*, *> -> (node as MutableMap<String, Any?>).entries.forEach { e -> if (e.key == "AndroidProductId") e.setValue("") else noProducts(e.value) }
        is List<*> -> node.forEach { noProducts(it) }
    }
}

/** Colours as bare hex digits ("808080"), for the callers that put the '#' in front themselves. */
@Suppress("UNCHECKED_CAST")
private fun bareColors(node: Any?) {
    when (node) {
        is MutableMap<*, *> -> (node as MutableMap<String, Any?>).entries.forEach { e ->
            val v = e.value
            if (e.key.contains("color", true) && v is String) e.setValue(v.removePrefix("#")) else bareColors(v)
        }
        is List<*> -> node.forEach { bareColors(it) }
    }
}
