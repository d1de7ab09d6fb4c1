// Part of the stand-in for the app's backend: HTTP server, router and shared JSON/paging/error helpers.
package stubserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID

/** The server; tests start it in-process with port 0 and read [port]/[baseUrl]. */
class StubServer(port: Int = 0) {
    val store = Store()
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
    private val router = Router().apply { accountRoutes(); shopRoutes(); salesRoutes(); reportRoutes() }
    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    init { http.createContext("/") { handle(it) } }

    fun start(): StubServer = apply { http.start() }
    fun stop() = http.stop(0)

    private fun handle(ex: HttpExchange) {
        var status = 200
        var type = "application/json"
        val out: ByteArray = try {
            val bytes = ex.requestBody.readBytes()
            val res = synchronized(store) { router.dispatch(this, ex, bytes) }
            if (res is Raw) { type = res.type; res.bytes } else gson.toJson(res ?: JsonObject()).toByteArray()
        } catch (e: ApiError) {
            status = e.status
            val f = JsonArray().apply { e.fields.forEach { add(obj("name" to it.first, "message" to it.second)) } }
            gson.toJson(obj("code" to e.code, "message" to e.message, "fields" to f)).toByteArray()
        } catch (e: Exception) {
            e.printStackTrace(); status = 500; "{}".toByteArray()
        }
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, out.size.toLong())
        ex.responseBody.use { it.write(out) }
    }
}

class Raw(val type: String, val bytes: ByteArray)

class ApiError(val status: Int, val code: String, override val message: String, val fields: List<Pair<String, String>> = emptyList()) : RuntimeException(message)

fun bad(code: String, msg: String, field: String? = null): Nothing =
    throw ApiError(400, code, msg, listOfNotNull(field?.let { it to msg }))
fun notFound(code: String, msg: String): Nothing = throw ApiError(404, code, msg)

class Req(val server: StubServer, val method: String, val params: Map<String, String>, val query: Map<String, String>,
          val bytes: ByteArray, val contentType: String, val principal: Principal?) {
    val store get() = server.store
    val body: JsonObject by lazy { runCatching { JsonParser.parseString(String(bytes)).asJsonObject }.getOrElse { JsonObject() } }
    val acc: Account get() = principal!!.account
    fun p(name: String) = params.getValue(name)
    /** Query value, with an empty value meaning absent. */
    fun q(name: String): String? = query[name]?.takeIf { it.isNotEmpty() }
    fun qList(name: String) = q(name)?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }
}

typealias Handler = (Req) -> Any?

class Router {
    private class Route(val method: String, val parts: List<String>, val open: Boolean, val h: Handler)
    private val routes = mutableListOf<Route>()

    fun add(method: String, path: String, open: Boolean = false, h: Handler) {
        routes += Route(method, path.split("/").filter { it.isNotEmpty() }, open, h)
    }
    fun get(path: String, open: Boolean = false, h: Handler) = add("GET", path, open, h)
    fun post(path: String, open: Boolean = false, h: Handler) = add("POST", path, open, h)
    fun put(path: String, open: Boolean = false, h: Handler) = add("PUT", path, open, h)
    fun delete(path: String, open: Boolean = false, h: Handler) = add("DELETE", path, open, h)

    fun dispatch(server: StubServer, ex: HttpExchange, bytes: ByteArray): Any? {
        val segs = ex.requestURI.rawPath.split("/").filter { it.isNotEmpty() }.map { dec(it) }
        val matches = routes.filter { it.parts.size == segs.size && it.parts.indices.all { i -> it.parts[i].startsWith("{") || it.parts[i] == segs[i] } }
        if (matches.isEmpty()) notFound("route_not_found", "Unknown route ${ex.requestURI.path}")
        val route = matches.filter { it.method == ex.requestMethod }.maxByOrNull { r -> r.parts.count { !it.startsWith("{") } }
            ?: throw ApiError(405, "method_not_allowed", "Method not allowed")
        val params = route.parts.indices.filter { route.parts[it].startsWith("{") }.associate { route.parts[it].trim('{', '}') to segs[it] }
        val query = (ex.requestURI.rawQuery ?: "").split("&").filter { it.isNotEmpty() }
            .associate { kv -> kv.substringBefore("=").let(::dec) to dec(kv.substringAfter("=", "")) }
        // The token is read from Authorization, with or without "Bearer "; any other header carrying a known token also works.
        val tokens = server.store.tokens
        val principal = (listOfNotNull(ex.requestHeaders.getFirst("Authorization")) + ex.requestHeaders.values.flatten())
            .firstNotNullOfOrNull { tokens[it.trim().replace(Regex("^(?i)bearer\\s+"), "")] }
        if (!route.open && principal == null) throw ApiError(401, "unauthorized", "Sesi tidak valid, silakan masuk kembali")
        val ct = ex.requestHeaders.getFirst("Content-Type") ?: ""
        return route.h(Req(server, ex.requestMethod, params, query, bytes, ct, principal))
    }

    private fun dec(s: String) = URLDecoder.decode(s, "UTF-8")
}

// ---- JSON helpers ----
val gson = GsonBuilder().disableHtmlEscaping().create()

fun json(s: String): JsonElement = JsonParser.parseString(s)
fun tree(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    else -> gson.toJsonTree(v)
}
fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply { pairs.forEach { add(it.first, tree(it.second)) } }
fun arr(items: Iterable<Any?>) = JsonArray().apply { items.forEach { add(tree(it)) } }
fun data(items: Iterable<Any?>) = obj("data" to arr(items))

fun JsonObject.str(k: String): String = get(k)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
fun JsonObject.num(k: String): Double = get(k)?.takeIf { it.isJsonPrimitive }?.let { runCatching { it.asDouble }.getOrNull() } ?: 0.0
fun JsonObject.bool(k: String): Boolean = get(k)?.takeIf { it.isJsonPrimitive }?.let { runCatching { it.asBoolean }.getOrNull() } ?: false
fun JsonObject.objs(k: String): List<JsonObject> = (get(k) as? JsonArray)?.filterIsInstance<JsonObject>() ?: emptyList()
fun JsonObject.strs(k: String): List<String> = (get(k) as? JsonArray)?.mapNotNull { e -> e.takeIf { it.isJsonPrimitive }?.asString } ?: emptyList()
fun JsonObject.has(k: String, v: String) = str(k) == v
/** Copies the keys present (non-null) in [src] onto this object, except those in [skip]. */
fun JsonObject.merge(src: JsonObject, vararg skip: String) = apply {
    src.entrySet().forEach { (k, v) -> if (!v.isJsonNull && k !in skip) add(k, v.deepCopy()) }
}
fun need(b: JsonObject, vararg keys: String) = keys.forEach { if (b.str(it).isBlank()) bad("validation_error", "Kolom $it wajib diisi", it) }

/**
 * Builds a response from a template: primitives are defaults for missing keys, null marks an optional
 * key copied as is, `[{..}]` shapes every list element, `[]` copies a list, `{..}` shapes a nested object.
 */
fun shape(t: JsonElement, v: JsonElement?): JsonElement {
    val src = v?.takeIf { !it.isJsonNull }
    return when {
        t.isJsonNull -> src?.deepCopy() ?: JsonNull.INSTANCE
        t.isJsonObject -> JsonObject().also { o ->
            val so = src as? JsonObject ?: JsonObject()
            t.asJsonObject.entrySet().forEach { (k, tv) -> shape(tv, so.get(k)).let { if (!it.isJsonNull) o.add(k, it) } }
        }
        t.isJsonArray -> {
            val sa = src as? JsonArray ?: JsonArray()
            if (t.asJsonArray.size() == 0) sa.deepCopy() else JsonArray().apply { sa.forEach { add(shape(t.asJsonArray[0], it)) } }
        }
        else -> src?.takeIf { it.isJsonPrimitive } ?: t
    }
}
fun shape(t: JsonElement, items: Iterable<JsonElement>) = JsonArray().apply { items.forEach { add(shape(t, it)) } }

// ---- paging, ids, dates ----
fun newId(): String = UUID.randomUUID().toString()

/** Cursor paging: items after `starting_after` / before `ending_before`, at most `limit`. */
fun <T> page(items: List<T>, r: Req, id: (T) -> String = { (it as JsonObject).str("id") }): List<T> {
    val lim = r.q("limit")?.toIntOrNull()?.takeIf { it > 0 } ?: Int.MAX_VALUE
    r.q("starting_after")?.let { a -> val i = items.indexOfFirst { id(it) == a }; return if (i < 0) emptyList() else items.drop(i + 1).take(lim) }
    r.q("ending_before")?.let { b -> val i = items.indexOfFirst { id(it) == b }; return if (i < 0) emptyList() else items.take(i).takeLast(lim) }
    return items.take(lim)
}

private val fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
fun now(): String = fmt.format(Instant.now())
fun fmtInstant(i: Instant): String = fmt.format(i)
fun instant(s: String?): Instant? = if (s.isNullOrBlank()) null else
    runCatching { Instant.parse(s) }.getOrNull() ?: runCatching { OffsetDateTime.parse(s).toInstant() }.getOrNull()

/** True when date [s] lies within [from, to] (null bounds are open); by default the `from_date`/`to_date` query range. */
fun inRange(s: String, r: Req, from: Instant? = instant(r.q("from_date")), to: Instant? = instant(r.q("to_date"))): Boolean {
    if (from == null && to == null) return true
    val t = instant(s) ?: return false
    return (from == null || !t.isBefore(from)) && (to == null || !t.isAfter(to))
}
