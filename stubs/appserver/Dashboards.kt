/*
 * Stand-in for the app's own API server (see AppServer.kt): the home's own parts: custom dashboards
 * (kept per account, their sections taken from the core's dashboard), shortcuts, today at a glance,
 * the notification inbox and special events.
 */
package appserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.json.JSONArray

internal fun AppServer.dashboardRoutes() {
    // CustomDashboardSelectActivity lists the dashboards (the default one, then the account's own);
    // AddModulesFragment saves one with its Name and the modules chosen (JsonInput), with its
    // DashboardId when it edits one. Each lists under InnerItem the dashboard's sections of its modules.
    route("dashboard/getdashboardcustomlist") { req ->
        if (req.has("JsonInput")) {
            val fields = mapOf("Name" to req["Name"], "Modules" to req["JsonInput"])
            store.find(req.token, "dashboards", "DashboardId", req["DashboardId"])?.putAll(fields)
                ?: store.add(req.token, "dashboards", "DashboardId", fields)
        }
        val sections = sections(req)
        val own = store.table(req.token, "dashboards").map { d ->
            val chosen = JSONArray(d["Modules"].toString()).let { a -> (0 until a.length()).map { a.getJSONObject(it).optString("FeaturedSection") } }
            linkedMapOf("DashboardId" to d["DashboardId"], "Name" to d["Name"], "DefaultFlag" to "N",
                "InnerItem" to chosen.flatMap { s -> sections.filter { it.first == s }.map { it.second } })
        }
        ok(linkedMapOf("SuccessFlag" to "Y", "Items" to listOf(linkedMapOf("DashboardId" to "DEFAULT", "Name" to "Default", "DefaultFlag" to "Y",
            "InnerItem" to sections.map { it.second })) + own))
    }

    // AddModulesFragment's module list (one module a section of the dashboard); with a DashboardId it is
    // CustomDashboardSelectActivity's "set" (CoroutineApi posts it to the same path): kept as the account's choice
    route("dashboard/getcustomdashboardmoduleslist") { req ->
        if (req.has("DashboardId")) {
            store.account(req.token)?.settings?.put("SelectedDashboard", req["DashboardId"])
            return@route ok(linkedMapOf("SuccessFlag" to "Y", "Message" to "Saved"))
        }
        ok(linkedMapOf("SuccessFlag" to "Y", "Items" to sections(req).distinctBy { it.first }.mapIndexed { i, (section, item) ->
            linkedMapOf("Title" to item.get("Title").asString.ifEmpty { section }, "Section" to section, "FeaturedSection" to section,
                "DisplayType" to item.get("DisplayType").asString, "ColorCode" to "#808080", "IconPath" to "${AppServer.host}/images/icon${i + 1}.png", "IsAdded" to "N")
        }))
    }

    // CustomDashboardSelectActivity's delete
    route("dashboard/getuserdeletedashboard") { req ->
        if (!store.remove(req.token, "dashboards", "DashboardId", req["DashboardId"])) return@route refused("No such dashboard")
        ok(linkedMapOf("SuccessFlag" to "Y", "Message" to "Deleted"))
    }

    // Shortcuts: BaseActivity's navigation-bar toggle adds (Keyword, Title) and deletes (Id) them;
    // the floating bar and the home's SHORTCUTS section list them (shortCutApiCall), in the order added
    route("shortcut/addshortcut") { req ->
        if (store.table(req.token, "shortcuts").none { it["Keyword"] == req["Keyword"] })
            store.add(req.token, "shortcuts", "Id", mapOf("Keyword" to req["Keyword"], "Title" to req["Title"]))
        ok(linkedMapOf("SuccessFlag" to "Y", "Message" to "Added"))
    }
    route("shortcut/deleteshortcut") { req ->
        store.remove(req.token, "shortcuts", "Id", req["Id"])
        ok(linkedMapOf("SuccessFlag" to "Y", "Message" to "Deleted"))
    }
    route("shortcut/listshortcut") { req -> ok(linkedMapOf("SuccessFlag" to "Y", "Items" to store.table(req.token, "shortcuts").toList())) }

    // TodayAtGlanceActivity (DayInfoActivity hands over to it): plain cards, one of each layout its
    // switch draws (SQUARE, BANNER, LIST) in turn
    route("me/getdayinfocontent") { req ->
        plainFor(req).apply {
            @Suppress("UNCHECKED_CAST")
            val details = get("Details") as MutableMap<String, Any?>
            @Suppress("UNCHECKED_CAST")
            val card = (details["Items"] as List<Map<String, Any?>>).first()
            details["Items"] = listOf("SQUARE", "BANNER", "LIST").mapIndexed { i, type -> LinkedHashMap(card).apply { put("Type", type); put("Title", "Title ${i + 1}") } }
        }
    }

    // NotificationListActivity: the notifications the server sent the account (none unless a test's own
    // call put them in its "notifications" table), newest first, a page at a time
    route("notification/listallnotification") { req ->
        val all = store.table(req.token, "notifications").reversed()
        val limit = req["Limit"].toIntOrNull() ?: 20
        val page = (req["Page"].toIntOrNull() ?: 1).coerceAtLeast(1)
        val rows = all.drop((page - 1) * limit).take(limit).map { n ->
            linkedMapOf<String, Any?>("Type" to "", "RefValue" to "", "ProfileId" to "", "Chandrastama" to "N", "Title" to "", "Message" to "",
                "DateCreated" to AppServer.now()).apply { putAll(n) }
        }
        ok(linkedMapOf("SuccessFlag" to "Y", "Items" to rows, "count" to all.size.toString()))
    }
}

/** The sections of the core's dashboard for the request (its Section and the section as the custom list's InnerItem has it). */
private fun AppServer.sections(req: Req): List<Pair<String, JsonObject>> {
    val gson = Gson()
    val details = gson.toJsonTree(dashboard(req)).asJsonObject.getAsJsonObject("details")
    return details.getAsJsonArray("items").map { item -> item.asJsonObject.get("section").asString to capitalizedKeys(item).asJsonObject }
}

/** The core's lower-case keys as the app's models name them ("section" is "Section"). */
internal fun capitalizedKeys(e: JsonElement): JsonElement = when {
    e.isJsonObject -> JsonObject().also { o -> e.asJsonObject.entrySet().forEach { (k, v) -> o.add(k.replaceFirstChar { it.uppercase() }, capitalizedKeys(v)) } }
    e.isJsonArray -> JsonArray().also { a -> e.asJsonArray.forEach { a.add(capitalizedKeys(it)) } }
    else -> e
}
