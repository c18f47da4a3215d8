package zennonixserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64

/**
 * STAND-IN for the analytics, crash and feedback server (the real one cannot be had). A small working replacement
 * on localhost, written from the app's callers (com.zoho.apptics.core.network, SyncManager, FeedbackManagerImpl):
 * it keeps what it receives in memory and answers from that.
 *   POST /api/v1/token?mapid=..    body: base64 JSON {appversionid, aaid}  -> a token derived from them (and from
 *                                  how many times [expireTokens] ended the tokens issued before)
 *   POST /api/v1/devices?mapid=..  (a token it issued) body: base64 JSON {aaid, ...} -> the device id of that aaid
 *   POST /api/v1/users|orgusers?deviceid=..  header userid: the app's user id encrypted with [publicKey];
 *                                  body: base64 JSON {organizationid?}   -> the user's id (and organization's)
 *   POST /api/v1/exceptions?type=fatal|nonfatal&deviceid|anonymousid=..  gzipped {meta, crashes|nonfatals: [...]}
 *                                                                         -> counts stored, distinct issues
 *   POST /api/v1/engagements|legacyengagements?userid|anonymousid=..  gzipped {meta, sessions: [...], events: [...],
 *                                  screens, apis, rateus, crosspromo, remoteconfig, appupdates{popups}}
 *                                                                         -> counts by type
 *   POST /api/v1/feedback          {feedinfo{report..}, logs, diagnostics, attachments[{name, data}]}
 *                                                                         -> feedback id, attachment bytes
 *   POST /api/v1/updates?deviceid=..  body: base64 JSON {moduleids, ...}     -> each asked module's settings, as
 *                                                                         set with [configure] (none: no section),
 *                                                                         and versionarchivestatus of its appversionid
 *   GET  /api/v1/summary           what was received, per kind
 * Every answer is {"result": "success"|"failure", "data": {...}}. The app reaches it through the setting
 * "server_url" of the preference file "zennonix_core" (default http://localhost:8790/): [start] on a port (0 for
 * any free one) and point the setting at [baseUrl]. Run alone: main(port).
 */
class ZennonixServer(port: Int = 0) {
    private val server: HttpServer = HttpServer.create(InetSocketAddress("localhost", port), 0)
    private val store = mapOf(
        "fatal" to JSONArray(), "nonfatal" to JSONArray(), "engagements" to JSONArray(), "feedback" to JSONArray()
    )

    private val moduleSettings = JSONObject()

    private val keys = java.security.KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()

    /** The RSA public key (Base64, X.509) the app encrypts user ids with: its setting "rsa_key" of "zennonix_core". */
    val publicKey: String get() = Base64.getEncoder().encodeToString(keys.public.encoded)

    /** Tokens issued, devices by aaid, users by (map id, user id), organizations by id: ids made in turn. */
    private val tokens = mutableSetOf<String>()
    private val devices = mutableMapOf<String, String>()
    private val users = mutableMapOf<String, String>()
    private val organizations = mutableMapOf<String, String>()

    /** Counts [expireTokens]: a token is made from it too, so a token issued after an expiry is a new one. */
    private var tokenGeneration = 0

    /** The tokens issued so far expire, as a real server's do after a while: calls bearing them are refused (401). */
    fun expireTokens(): ZennonixServer = apply { synchronized(tokens) { tokens.clear(); tokenGeneration++ } }

    /** The id this server gave the app's user [userId] (null: never registered). */
    fun userIdOf(mapId: String, userId: String): String? = synchronized(users) { users["$mapId:$userId"] }

    /** A module's settings as its console would hold them (key: appupdate, rateus, remoteconfig or crosspromo). */
    fun configure(moduleKey: String, settings: JSONObject): ZennonixServer = apply {
        synchronized(moduleSettings) { moduleSettings.put(moduleKey, settings) }
    }

    private val archivedVersions = mutableSetOf<String>()

    /** Archives the app version [appVersionId], as its console would: the updates call tells the app so. */
    fun archiveVersion(appVersionId: String): ZennonixServer = apply { synchronized(archivedVersions) { archivedVersions.add(appVersionId) } }

    val baseUrl: String get() = "http://localhost:${server.address.port}/"

    /** What was received, per kind (fatal, nonfatal, engagements, feedback), in arrival order. */
    fun received(kind: String): JSONArray = synchronized(store) { JSONArray(store.getValue(kind).toString()) }

    fun start(): ZennonixServer = apply {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val query = (exchange.requestURI.rawQuery ?: "").split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val bytes = exchange.requestBody.readBytes()
        val gzipped = exchange.requestHeaders.getFirst("Content-Type")?.startsWith("application/gzip") == true
        val raw = (if (gzipped) java.util.zip.GZIPInputStream(bytes.inputStream()).readBytes() else bytes).toString(Charsets.UTF_8)
        val (status, data) = try {
            when {
                exchange.requestMethod == "GET" && path == "/api/v1/summary" -> 200 to synchronized(store) {
                    JSONObject().apply { store.forEach { (kind, items) -> put(kind, items.length()) } }
                }
                exchange.requestMethod != "POST" -> 404 to JSONObject().put("error", "unknown path")
                path == "/api/v1/token" -> token(query["mapid"] ?: "", raw)
                !authorized(exchange) -> 401 to JSONObject().put("error", "token not issued here")
                path == "/api/v1/devices" -> device(raw)
                path == "/api/v1/users" || path == "/api/v1/orgusers" ->
                    user(query["mapid"] ?: "", query["deviceid"] ?: "", exchange.requestHeaders.getFirst("userid") ?: "", raw)
                path == "/api/v1/updates" -> updates(query["deviceid"] ?: "", raw)
                path == "/api/v1/exceptions" -> exceptions(query["type"] ?: "", JSONObject(raw))
                path == "/api/v1/engagements" || path == "/api/v1/legacyengagements" ->
                    engagements(query["userid"] ?: query["anonymousid"] ?: "", JSONObject(raw))
                path == "/api/v1/feedback" -> feedback(JSONObject(raw))
                else -> 404 to JSONObject().put("error", "unknown path")
            }
        } catch (e: Exception) {
            400 to JSONObject().put("error", e.toString())
        }
        val body = JSONObject().put("result", if (status == 200) "success" else "failure").put("data", data)
            .toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.write(body)
    }

    private fun decode(raw: String) =
        JSONObject(String(Base64.getUrlDecoder().decode(raw.trim().trimEnd('=').replace('+', '-').replace('/', '_'))))

    private fun token(mapId: String, raw: String): Pair<Int, JSONObject> {
        val payload = decode(raw)
        val seed = "$mapId:${payload.opt("aaid")}:${payload.opt("appversionid")}:${synchronized(tokens) { tokenGeneration }}"
        val digest = MessageDigest.getInstance("SHA-256").digest(seed.toByteArray())
        val token = digest.joinToString("") { "%02x".format(it) }
        synchronized(tokens) { tokens.add(token) }
        return 200 to JSONObject().put("token", token)
    }

    /** Device, user, exception and engagement calls carry a token this server issued; the other calls are not checked. */
    private fun authorized(exchange: HttpExchange): Boolean {
        if (exchange.requestURI.path !in listOf("/api/v1/devices", "/api/v1/users", "/api/v1/orgusers", "/api/v1/exceptions",
                "/api/v1/engagements", "/api/v1/legacyengagements")) return true
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ") ?: return false
        return synchronized(tokens) { token in tokens }
    }

    private fun device(raw: String): Pair<Int, JSONObject> {
        val aaid = decode(raw).optString("aaid")
        if (aaid.isEmpty()) return 400 to JSONObject().put("error", "no aaid")
        val id = synchronized(devices) { devices.getOrPut(aaid) { "D${devices.size + 1}" } }
        return 200 to JSONObject().put("deviceid", id)
    }

    private fun user(mapId: String, deviceId: String, encryptedUserId: String, raw: String): Pair<Int, JSONObject> {
        if (deviceId !in synchronized(devices) { devices.values.toSet() }) return 400 to JSONObject().put("error", "unknown device")
        val cipher = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(javax.crypto.Cipher.DECRYPT_MODE, keys.private) }
        val userId = String(cipher.doFinal(Base64.getDecoder().decode(encryptedUserId)), Charsets.UTF_8)
        val data = JSONObject()
        synchronized(users) { data.put("userid", users.getOrPut("$mapId:$userId") { "U${users.size + 1}" }) }
        decode(raw).optString("organizationid").takeIf { it.isNotEmpty() }?.let { org ->
            synchronized(organizations) { data.put("customergroupid", organizations.getOrPut(org) { "G${organizations.size + 1}" }) }
        }
        return 200 to data
    }

    private fun updates(deviceId: String, raw: String): Pair<Int, JSONObject> {
        if (deviceId.isEmpty()) return 400 to JSONObject().put("error", "no device")
        // The module ids the SDK knows (ZennonixModule.Modules); a list may come as JSON text.
        val keys = mapOf(1 to "rateus", 2 to "remoteconfig", 3 to "appupdate", 7 to "crosspromo")
        val payload = decode(raw)
        val ids = JSONArray(payload.get("moduleids").toString())
        val data = JSONObject().put("versionarchivestatus", synchronized(archivedVersions) { payload.optString("appversionid") in archivedVersions })
        synchronized(moduleSettings) {
            for (i in 0 until ids.length()) keys[ids.optInt(i)]?.let { key -> moduleSettings.optJSONObject(key)?.let { data.put(key, it) } }
        }
        return 200 to data
    }

    private fun exceptions(kind: String, body: JSONObject): Pair<Int, JSONObject> {
        val items = body.optJSONArray(if (kind == "fatal") "crashes" else "nonfatals")
        if (kind !in listOf("fatal", "nonfatal") || items == null)
            return 400 to JSONObject().put("error", "type must be fatal or nonfatal, with its list")
        return synchronized(store) {
            val all = store.getValue(kind)
            for (i in 0 until items.length()) all.put(items.get(i))
            val issues = (0 until all.length()).map { all.getJSONObject(it).optString("issuename") }.toSet()
            200 to JSONObject().put("stored", items.length()).put("total", all.length()).put("distinctissues", issues.size)
        }
    }

    /** Each engagement is kept with its kind and who sent it (a user id, else the anonymous id). */
    private fun engagements(sender: String, body: JSONObject): Pair<Int, JSONObject> {
        if (sender.isEmpty() || !body.has("meta")) return 400 to JSONObject().put("error", "no sender or meta")
        val lists = JSONObject(body.toString()).apply { optJSONObject("appupdates")?.let { put("popups", it.optJSONArray("popups")) } }
        return synchronized(store) {
            val byType = JSONObject()
            for (type in listOf("sessions", "events", "screens", "apis", "popups", "rateus", "crosspromo", "remoteconfig")) {
                val items = lists.optJSONArray(type) ?: continue
                for (i in 0 until items.length()) {
                    store.getValue("engagements").put(JSONObject(items.getJSONObject(i).toString()).put("type", type).put("sender", sender))
                }
                byType.put(type, items.length())
            }
            200 to JSONObject().put("bytype", byType)
        }
    }

    private fun feedback(body: JSONObject): Pair<Int, JSONObject> {
        if (body.optJSONObject("feedinfo")?.optString("report").isNullOrEmpty())
            return 400 to JSONObject().put("error", "feedback without a report")
        val attachments = body.optJSONArray("attachments") ?: JSONArray()
        val bytes = (0 until attachments.length())
            .sumOf { Base64.getDecoder().decode(attachments.getJSONObject(it).optString("data")).size }
        return synchronized(store) {
            val all = store.getValue("feedback").put(body)
            200 to JSONObject().put("feedbackid", all.length().toString()).put("attachmentbytes", bytes)
        }
    }
}

fun main(args: Array<String>) {
    val server = ZennonixServer(args.firstOrNull()?.toInt() ?: 8790).start()
    println("zennonix stand-in server at ${server.baseUrl}")
}
