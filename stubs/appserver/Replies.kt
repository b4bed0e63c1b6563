/*
 * Stand-in for the app's own API server (see AppServer.kt): the shared plain filler. A reply is built
 * from its form, either the app's model class that Retrofit parses it into or the keys its caller
 * reads, and each field is filled by its name from, in turn: the stored item, the request, the core's
 * chart for the request's date and place, else a plain label naming the field and its row ("Title 1").
 * Lists get one row per planet, or per day through the requested dates; `sized` makes a list that its screens read by
 * position as long as they read.
 */
package appserver

import com.google.gson.annotations.SerializedName
import com.syrerel.SyreRelApp
import com.syrerel.utils.getAscendantFullDegree
import com.syrerel.utils.getNakshatraName
import com.syrerel.utils.getPlanetFullDegree
import com.syrerel.utils.signs
import com.syrerel.utils.toDMS
import swisseph.SwissEph
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.ceil

/** One planet of a chart, as the core computes it (sidereal, the app's ayanamsa). */
class Planet(val name: String, val fullDegree: Double, val speed: Double, val house: Int) {
    val signNumber get() = ceil(fullDegree / 30).toInt().coerceIn(1, 12)
    val sign get() = signs[signNumber - 1]
    val nakshatra get() = getNakshatraName(fullDegree)
    val pada get() = (((fullDegree % (360 / 27.0)) / (360 / 108.0)).toInt() + 1).coerceIn(1, 4)
    val degree: String get() = toDMS(fullDegree - (signNumber - 1) * 30)
}

/** A date and place to compute for. */
class Moment(val date: Date, val latitude: String, val longitude: String, val offset: String)

/** A row of a list: its number, its planet and its day. */
class Row(val index: Int, val planet: Planet? = null, val date: Date? = null)

private val PLANETS = listOf("Sun" to SwissEph.SE_SUN, "Moon" to SwissEph.SE_MOON, "Mars" to SwissEph.SE_MARS,
    "Mercury" to SwissEph.SE_MERCURY, "Jupiter" to SwissEph.SE_JUPITER, "Venus" to SwissEph.SE_VENUS,
    "Saturn" to SwissEph.SE_SATURN, "Rahu" to SwissEph.SE_MEAN_NODE)
private val DATE_FORMATS = listOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "dd-MM-yyyy HH:mm:ss", "dd-MM-yyyy", "dd/MM/yyyy")
private val DATE_FIELDS = listOf("DateTime", "Date", "CurrentDate", "SelectedDate", "TransitDate", "DeviceTime", "StartDate", "FromDate", "ListStartDate")

fun parseDate(text: String): Date? = DATE_FORMATS.firstNotNullOfOrNull { f ->
    runCatching { SimpleDateFormat(f, Locale.US).apply { isLenient = false }.parse(text.trim()) }.getOrNull()
}

/** The request's moment: its profile's birth, else its own date and place, else now at its place. */
fun AppServer.moment(req: Req): Moment {
    store.profile(req["ProfileId"])?.let { p ->
        parseDate(p["DateOfBirth"].toString())?.let { return Moment(it, p["Latitude"].toString(), p["Longitude"].toString(), p["LocationOffset"].toString()) }
    }
    val date = DATE_FIELDS.firstNotNullOfOrNull { if (req.has(it)) parseDate(req[it]) else null } ?: Date()
    fun or0(v: String) = v.ifEmpty { "0" }
    return Moment(date, or0(req["Latitude"]), or0(req["Longitude"]), or0(req["LocationOffset"]))
}

/** The core's chart for a moment: the nine planets with their whole-sign houses from the ascendant. */
fun chart(m: Moment): List<Planet> = synchronized(SwissEph::class.java) {
    if (SyreRelApp.swissEph == null) return emptyList()
    val ascSign = ceil(getAscendantFullDegree(m.date, m.latitude, m.longitude, m.offset)[0] / 30).toInt().coerceIn(1, 12)
    fun house(deg: Double) = (ceil(deg / 30).toInt().coerceIn(1, 12) - ascSign + 12) % 12 + 1
    val planets = PLANETS.map { (name, id) ->
        val (deg, speed) = getPlanetFullDegree(id, m.date, m.offset)
        Planet(name, deg, speed, house(deg))
    }
    val rahu = planets.last()
    val ketu = (rahu.fullDegree + 180) % 360
    planets + Planet("Ketu", ketu, rahu.speed, house(ketu))
}

/** Merged plain reply for the request's path, from every Retrofit form of it; a plain ok() when it has none. */
@Suppress("UNCHECKED_CAST")
fun AppServer.plainFor(req: Req, item: Map<String, Any?>? = null): MutableMap<String, Any?> {
    val types = forms[AppServer.key(req.path)] ?: return ok()
    val filler = Filler(this, req, item)
    return types.map { filler.value(it, "", Row(0), 0) as? MutableMap<String, Any?> ?: ok() }.reduce { a, b -> merge(a, b) }
}

/** A plain reply for one model type. */
fun AppServer.plain(req: Req, type: Type, item: Map<String, Any?>? = null): Any? = Filler(this, req, item).value(type, "", Row(0), 0)

/**
 * A plain reply from the keys its caller reads, e.g. "SuccessFlag", "Details.Items[].EventName":
 * "[]" marks a list. Values are strings, filled as for a model.
 */
fun AppServer.plainKeys(req: Req, vararg keys: String, item: Map<String, Any?>? = null): MutableMap<String, Any?> {
    val tree = LinkedHashMap<String, Any?>()
    keys.forEach { key ->
        var node = tree
        key.split('.').forEach { part ->
            @Suppress("UNCHECKED_CAST")
            node = node.getOrPut(part) { LinkedHashMap<String, Any?>() } as LinkedHashMap<String, Any?>
        }
    }
    val filler = Filler(this, req, item)
    @Suppress("UNCHECKED_CAST")
    return merge(ok(), filler.fromKeys(tree, Row(0), 0) as MutableMap<String, Any?>)
}

@Suppress("UNCHECKED_CAST")
internal fun merge(a: MutableMap<String, Any?>, b: MutableMap<String, Any?>): MutableMap<String, Any?> {
    b.forEach { (k, v) ->
        val old = a[k]
        if (old is MutableMap<*, *> && v is MutableMap<*, *>) merge(old as MutableMap<String, Any?>, v as MutableMap<String, Any?>)
        else if (old is MutableList<*> && v is MutableList<*> && old.size == v.size)
            old.indices.forEach { i -> val x = old[i]; val y = v[i]
                if (x is MutableMap<*, *> && y is MutableMap<*, *>) merge(x as MutableMap<String, Any?>, y as MutableMap<String, Any?>) }
        else if (!a.containsKey(k) || old == null) a[k] = v
    }
    return a
}

/**
 * A plain reply whose lists at [paths] ("Details.Items", through each row of a list on the way) its screens read by position:
 * each made [n] rows long, copies of the filler's first row with their own row numbers ("Caption 1" -> "Caption 2", "1" -> "2").
 */
@Suppress("UNCHECKED_CAST")
internal fun sized(reply: MutableMap<String, Any?>, n: Int, vararg paths: String): MutableMap<String, Any?> {
    fun numbered(v: Any?, i: Int): Any? = when (v) {
        is Map<*, *> -> v.entries.associateTo(LinkedHashMap<String, Any?>()) { (k, x) -> k.toString() to numbered(x, i) }
        is List<*> -> v.mapTo(ArrayList()) { numbered(it, i) }
        is String -> Regex("^(.* )?1$").replace(v) { it.groupValues[1] + (i + 1) }
        else -> v
    }
    fun walk(node: Any?, keys: List<String>) {
        when {
            node is List<*> -> node.forEach { walk(it, keys) }
            node !is MutableMap<*, *> -> {}
            keys.size > 1 -> walk(node[keys[0]], keys.drop(1))
            else -> (node as MutableMap<String, Any?>)[keys[0]] = (node[keys[0]] as List<*>).first().let { row -> (0 until n).mapTo(ArrayList()) { numbered(row, it) } }
        }
    }
    paths.forEach { walk(reply, it.split('.')) }
    return reply
}

/** Fills values by field name; see the file's header for the order. */
class Filler(private val server: AppServer, private val req: Req, private val item: Map<String, Any?>?) {
    private val moment by lazy { server.moment(req) }
    private val planets by lazy { chart(moment) }
    private val days: List<Date>? by lazy {
        val pairs = listOf("StartDate" to "EndDate", "FromDate" to "ToDate", "ListStartDate" to "ListEndDate")
        pairs.firstNotNullOfOrNull { (a, b) ->
            val from = parseDate(req[a]) ?: return@firstNotNullOfOrNull null
            val to = parseDate(req[b]) ?: return@firstNotNullOfOrNull null
            generateSequence(from) { Date(it.time + 86_400_000L) }.takeWhile { !it.after(to) }.take(31).toList()
        }
    }

    private fun rows(depth: Int): List<Row> {
        val n = when (depth) { 0 -> 9; 1 -> 3; else -> 1 }
        days?.let { d -> return d.take(n).mapIndexed { i, day -> Row(i, planets.getOrNull(i), day) } }
        return (0 until n).map { Row(it, planets.getOrNull(it)) }
    }

    /** A value of the given type for a field of this name in this row. */
    fun value(type: Type, name: String, row: Row, depth: Int): Any? {
        if (depth > 8) return null
        stored(name)?.let { return it }
        val raw = rawClass(type)
        return when {
            raw == String::class.java || raw == CharSequence::class.java -> text(name, row, depth)
            raw == Boolean::class.javaPrimitiveType || raw == java.lang.Boolean::class.java -> false
            raw in INTS -> number(name, row)?.toInt() ?: (row.index + 1)
            raw in DOUBLES -> number(name, row) ?: (row.index + 1.0)
            raw.isArray || List::class.java.isAssignableFrom(raw) || Set::class.java.isAssignableFrom(raw) || Collection::class.java.isAssignableFrom(raw) -> {
                val element = elementType(type)
                rows(depth).map { r -> value(element, name.removeSuffix("s"), r, depth + 1) }.toMutableList()
            }
            Map::class.java.isAssignableFrom(raw) -> LinkedHashMap<String, Any?>()
            raw.isEnum -> raw.enumConstants.firstOrNull()?.toString()
            raw == Any::class.java || raw.name.startsWith("com.google.gson.Json") -> text(name, row, depth)
            raw.isInterface || Modifier.isAbstract(raw.modifiers) -> null
            else -> fields(type, raw, row, depth)
        }
    }

    private fun fields(type: Type, raw: Class<*>, row: Row, depth: Int): MutableMap<String, Any?> {
        val out = LinkedHashMap<String, Any?>()
        val bindings = HashMap<TypeVariable<*>, Type>()
        var t: Type? = type
        var c: Class<*>? = raw
        while (c != null && c != Any::class.java && !c.name.startsWith("java.") && !c.name.startsWith("android.")) {
            (t as? ParameterizedType)?.let { p -> c!!.typeParameters.forEachIndexed { i, v -> bindings[v] = resolve(p.actualTypeArguments[i], bindings) } }
            c.declaredFields.filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && !it.isSynthetic }.forEach { f ->
                val name = f.getAnnotation(SerializedName::class.java)?.value ?: f.name
                if (!out.containsKey(name)) out[name] = value(resolve(f.genericType, bindings), name, row, depth + 1)
            }
            t = c.genericSuperclass
            c = c.superclass
        }
        return out
    }

    /** The key tree of plainKeys filled: a node named "X[]" is a list of rows. */
    @Suppress("UNCHECKED_CAST")
    fun fromKeys(tree: Map<String, Any?>, row: Row, depth: Int): Any? {
        val out = LinkedHashMap<String, Any?>()
        tree.forEach { (part, sub) ->
            val children = sub as Map<String, Any?>
            val name = part.removeSuffix("[]")
            out[name] = stored(name) ?: if (part.endsWith("[]")) rows(depth).map { r ->
                if (children.isEmpty()) text(name.removeSuffix("s"), r, depth + 1) else fromKeys(children, r, depth + 1)
            }.toMutableList()
            else if (children.isEmpty()) text(name, row, depth) else fromKeys(children, row, depth + 1)
        }
        return out
    }

    private fun stored(name: String): Any? = if (name.isEmpty()) null else item?.entries?.firstOrNull { it.key.equals(name, true) }?.value

    private fun planetOf(row: Row, depth: Int): Planet? =
        if (depth > 1) row.planet else planets.firstOrNull { it.name.equals(req["Planet"], true) } ?: row.planet

    /** A chart fact for this field name, if the name asks for one. */
    private fun fact(name: String, p: Planet?): String? {
        p ?: return null
        return when (name.lowercase(Locale.US)) {
            "planet", "planetname", "graha", "grahaname" -> p.name
            "sign", "signname", "rasi", "rashi", "rasiname", "rashiname", "zodiac", "zodiacsign" -> p.sign
            "signnumber", "signid", "signno", "rasinumber", "rashinumber" -> p.signNumber.toString()
            "nakshatra", "nakshatraname", "star" -> p.nakshatra.nakshatra
            "nakshatraid", "nakshatranumber", "nakshatrano" -> p.nakshatra.position.toString()
            "pada" -> p.pada.toString()
            "degree", "degrees", "planetdegree", "normaldegree", "degreeinsign" -> p.degree
            "fulldegree" -> String.format(Locale.US, "%.2f", p.fullDegree)
            "house", "houseno", "housenumber", "houseid" -> p.house.toString()
            "speed", "dailyspeed" -> String.format(Locale.US, "%.4f", p.speed)
            "retro", "retrograde", "isretro", "retroflag", "retrogradeflag" -> if (p.speed < 0) "Y" else "N"
            else -> null
        }
    }

    private fun number(name: String, row: Row): Double? {
        val text = fact(name, row.planet) ?: req[name].takeIf { name.isNotEmpty() }
        return text?.toDoubleOrNull()
    }

    /** A string for a field of this name in this row. */
    fun text(name: String, row: Row, depth: Int): String {
        val n = name.lowercase(Locale.US)
        if (depth > 1) fact(name, row.planet)?.let { return it }
        if (name.isNotEmpty() && req.has(name)) return req[name]
        fact(name, planetOf(row, depth))?.let { return it }
        val label = name.ifEmpty { "Item" }.replaceFirstChar { it.uppercase() } + " " + (row.index + 1)
        return when {
            n == "successflag" -> "Y"
            n in YEAR_KEYS -> Calendar.getInstance().apply { time = row.date ?: moment.date }.get(Calendar.YEAR).toString()
            n in NUMBER_KEYS || n.endsWith("index") -> (row.index + 1).toString()
            n.endsWith("flag") -> if ("lock" in n) "Y" else "N"
            "colo" in n -> "#808080"
            IMAGE_WORDS.any { it in n } -> "${AppServer.host}/images/${name.ifEmpty { "image" }}.png"
            "link" in n -> ""
            n == "timezone" || n == "timezoneid" || n == "tz" -> java.util.TimeZone.getDefault().id
            "date" in n || n.endsWith("time") -> AppServer.stamp(row.date ?: moment.date)
            n.endsWith("id") -> (row.index + 1).toString()
            NUMBER_WORDS.any { it in n } -> (row.index + 1).toString()
            else -> label
        }
    }

    private companion object {
        val INTS = setOf(Int::class.javaPrimitiveType, Integer::class.java, Long::class.javaPrimitiveType, java.lang.Long::class.java,
            Short::class.javaPrimitiveType, java.lang.Short::class.java)
        val DOUBLES = setOf(Double::class.javaPrimitiveType, java.lang.Double::class.java, Float::class.javaPrimitiveType, java.lang.Float::class.java)
        val IMAGE_WORDS = listOf("image", "icon", "img", "url", "thumb", "banner", "photo", "logo", "avatar", "picture", "wallpaper", "gif", "audio", "mp3", "music", "video")
        val NUMBER_WORDS = listOf("count", "total", "percent", "score", "points", "number", "value")
        /** Fields whose callers parse them as numbers (Integer.parseInt, toInt()) though their names say no number: years, and the rest. */
        val YEAR_KEYS = setOf("startyear", "endyear", "minyear", "maxyear")
        val NUMBER_KEYS = setOf("maximumlimit", "loveflag")

        fun rawClass(type: Type): Class<*> = when (type) {
            is Class<*> -> type
            is ParameterizedType -> type.rawType as Class<*>
            is GenericArrayType -> java.lang.reflect.Array.newInstance(rawClass(type.genericComponentType), 0).javaClass
            is WildcardType -> rawClass(type.upperBounds.first())
            else -> Any::class.java
        }

        fun elementType(type: Type): Type = when {
            type is Class<*> && type.isArray -> type.componentType
            type is GenericArrayType -> type.genericComponentType
            type is ParameterizedType -> type.actualTypeArguments.first().let { if (it is WildcardType) it.upperBounds.first() else it }
            else -> String::class.java
        }

        fun resolve(type: Type, bindings: Map<TypeVariable<*>, Type>): Type = when (type) {
            is TypeVariable<*> -> bindings[type] ?: Any::class.java
            is ParameterizedType -> object : ParameterizedType {
                override fun getRawType() = type.rawType
                override fun getOwnerType() = type.ownerType
                override fun getActualTypeArguments() = type.actualTypeArguments.map { resolve(it, bindings) }.toTypedArray()
            }
            is WildcardType -> resolve(type.upperBounds.first(), bindings)
            else -> type
        }
    }
}

/** Every path the app's Retrofit interfaces declare, with the model types their replies are parsed into. */
internal fun retrofitForms(): Map<String, List<Type>> {
    val out = LinkedHashMap<String, MutableList<Type>>()
    val verbs = listOf("GET", "POST", "PUT", "DELETE", "PATCH").map { "retrofit2.http.$it" }
    listOf("gman.vedicastro.retrofit.RestAPI", "gman.vedicastro.retrofit.RestAPIWithLocation", "gman.vedicastro.retrofit.ServiceCalls",
        "gman.vedicastro.retrofit.CommunityCalls", "gman.vedicastro.retrofit.CoroutineApi", "gman.vedicastro.chatbot.api.CoroutineChatGptApi",
        "gman.vedicastro.network.MyApi").mapNotNull { runCatching { Class.forName(it) }.getOrNull() }.forEach { api ->
        api.declaredMethods.forEach { m ->
            val path = m.annotations.firstOrNull { it.annotationClass.java.name in verbs }
                ?.let { a -> a.annotationClass.java.getMethod("value").invoke(a) as String } ?: return@forEach
            var t: Type = m.genericReturnType
            val last = m.genericParameterTypes.lastOrNull()
            if (last is ParameterizedType && (last.rawType as Class<*>).name == "kotlin.coroutines.Continuation")
                t = last.actualTypeArguments[0].let { if (it is WildcardType) it.lowerBounds.firstOrNull() ?: it.upperBounds[0] else it }
            while (t is ParameterizedType && (t.rawType as Class<*>).name in setOf("retrofit2.Call", "retrofit2.Response", "kotlinx.coroutines.Deferred")) t = t.actualTypeArguments[0]
            if (t is WildcardType) t = t.upperBounds[0]
            val raw = (t as? Class<*>) ?: ((t as? ParameterizedType)?.rawType as? Class<*>)
            if (raw == null || raw.name.startsWith("okhttp3.") || raw.isPrimitive || raw == Any::class.java || raw == Unit::class.java || raw == Void::class.java) return@forEach
            out.getOrPut(AppServer.key(path)) { ArrayList() }.let { if (t !in it) it.add(t) }
        }
    }
    return out
}
