package stubs.notebookserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.atomic.AtomicLong
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * STAND-IN for the notebook server (api/v1 notebooks, notecards, resources, share, sharedwithme, userprofile,
 * covers), which can't be had here. A small working replacement on localhost: it keeps notebooks, notecards (with
 * their content), resources, shares, write locks, the user's lock passcode, contacts and covers in memory and
 * computes every answer from that data. The SDK builds "https://<host>/api/v1/...", so it serves HTTPS with a
 * certificate made for localhost when it starts (the JDK's keytool); a client trusts it through [trustManager] /
 * [sslContext]. Point the SDK at [host] (the host the app's NotebookCallback.getServerHost returns).
 * The caller is the user named by the token in the Authorization header ("Zoho-oauthtoken <token>"), see [users];
 * an unknown token is the [owner]. JSON keys are the ones the SDK's models (api.model.*) decode.
 */
class NotebookServer(port: Int = 0) {
    private val ids = AtomicLong(5000)
    private val gson = Gson()
    val notebooks = LinkedHashMap<String, JsonObject>()
    val notecards = LinkedHashMap<String, JsonObject>()
    /** notecard id -> its content (the note document the editor and the checklist read and write). */
    val contents = LinkedHashMap<String, String>()
    val resources = LinkedHashMap<String, ByteArray>()
    val covers = LinkedHashMap<String, ByteArray>()
    /** notebook or notecard id -> (email -> permission). */
    val shares = LinkedHashMap<String, LinkedHashMap<String, String>>()
    /** notecard id -> requester holding the write lock. */
    val writeLocks = LinkedHashMap<String, String>()
    /** notecard id -> the client that took the write lock (user and the client id the app sends as User-Agent). */
    private val lockClients = LinkedHashMap<String, String>()
    /** token -> email. */
    val users = LinkedHashMap<String, String>()
    val contacts = mutableListOf<JsonObject>()
    var owner = "user@localhost"
    var plan = "FREE"
    private var passcode: JsonObject? = null
    /** Every request seen, as "METHOD path", in order (a test may read it while the server's thread adds to it). */
    val requests: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    val trustManager: X509TrustManager
    val sslContext: SSLContext
    private val server: HttpsServer

    init {
        val dir = File(System.getProperty("java.io.tmpdir"), "notebookserver-" + System.nanoTime()).apply { mkdirs() }
        val ks = File(dir, "server.p12")
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        val p = ProcessBuilder(keytool, "-genkeypair", "-alias", "localhost", "-keyalg", "RSA", "-keysize", "2048",
            "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1", "-validity", "2", "-storetype", "PKCS12",
            "-keystore", ks.path, "-storepass", "notebook", "-keypass", "notebook").redirectErrorStream(true).start()
        val out = p.inputStream.readBytes().decodeToString()
        check(p.waitFor() == 0) { "keytool failed: $out" }
        val store = KeyStore.getInstance("PKCS12").apply { ks.inputStream().use { load(it, "notebook".toCharArray()) } }
        ks.delete(); dir.delete()
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, "notebook".toCharArray()) }
        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(store) }
        trustManager = tmf.trustManagers.first() as X509TrustManager
        sslContext = SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, tmf.trustManagers, SecureRandom()) }
        server = HttpsServer.create(InetSocketAddress("localhost", port), 0)
        server.httpsConfigurator = HttpsConfigurator(sslContext)
        server.createContext("/") { ex -> handle(ex) }
    }

    /** Host and port, no scheme: what NotebookCallback.getServerHost gives the SDK. */
    val host get() = "localhost:${server.address.port}"

    fun start(): NotebookServer { server.start(); return this }
    fun stop() = server.stop(0)

    private fun nextId() = ids.incrementAndGet().toString()
    /** Times as the app reads them (yyyy-MM-dd'T'HH:mm:ssZ, e.g. 2026-01-02T10:00:00+0000). */
    private fun now() = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", java.util.Locale.US).format(java.util.Date())

    // ---- data the tests (or a person) put in -------------------------------------------------------------------

    fun addNotebook(name: String, locked: Boolean = false, coverPng: ByteArray? = null, id: String = nextId()): String {
        val nb = JsonObject()
        nb.addProperty("notebook_id", id); nb.addProperty("name", name); nb.addProperty("is_locked", locked)
        nb.add("shared_types", JsonArray().apply { add("PERSONAL") })
        nb.addProperty("created_time", now()); nb.addProperty("modified_time", now())
        if (coverPng != null) { val c = nextId(); covers[c] = coverPng; nb.addProperty("cover_image_id", c) }
        notebooks[id] = nb
        return id
    }

    fun addNotecard(notebookId: String, name: String, type: String = "note/mixed", color: String = "#FFFFFF",
                    content: String = "", id: String = nextId()): String {
        val nc = JsonObject()
        nc.addProperty("notecard_id", id); nc.addProperty("notebook_id", notebookId); nc.addProperty("name", name)
        nc.addProperty("type", type); nc.addProperty("color", color); nc.addProperty("description", "")
        nc.addProperty("created_time", now()); nc.addProperty("modified_time", now()); nc.addProperty("is_locked", false)
        notecards[id] = nc
        contents[id] = content
        describe(id)
        return id
    }

    /** A card's description, which the card lists show: the body its note document holds (ZContent), e.g. a checklist's checkbox lines. */
    private fun describe(id: String) {
        val body = Regex("<ZContent>(?:<!\\[CDATA\\[)?(.*?)(?:]]>)?</ZContent>", RegexOption.DOT_MATCHES_ALL).find(contents[id] ?: "") ?: return
        notecards[id]?.addProperty("description", body.groupValues[1])
    }

    fun addContact(email: String, name: String) {
        contacts += JsonObject().apply { addProperty("name", name); addProperty("email", email); addProperty("zuid", nextId()) }
    }

    /**
     * Sets the user's lock passcode the way the notebook keeps it: a SHA-512 of (user salt + passcode), then PBKDF2
     * (HmacSHA1, 5000 rounds, 160 bits) of that with the server salt; only the salts and the result are kept.
     */
    fun setPasscode(code: String) {
        val rnd = SecureRandom()
        val userSalt = ByteArray(16).also { rnd.nextBytes(it) }
        val serverSalt = ByteArray(16).also { rnd.nextBytes(it) }
        val md = MessageDigest.getInstance("SHA-512"); md.update(userSalt)
        val hashed = Base64.getEncoder().encodeToString(md.digest(code.toByteArray()))
        val key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
            .generateSecret(PBEKeySpec(hashed.toCharArray(), serverSalt, 5000, 160)).encoded
        passcode = JsonObject().apply {
            addProperty("hashedPassword", Base64.getEncoder().encodeToString(key))
            addProperty("userSalt", Base64.getEncoder().encodeToString(userSalt))
            addProperty("serverSalt", Base64.getEncoder().encodeToString(serverSalt))
        }
    }

    // ---- the API ------------------------------------------------------------------------------------------------

    private class Req(val method: String, val path: List<String>, val query: Map<String, String>,
                      val form: Map<String, ByteArray>, val caller: String, val headers: com.sun.net.httpserver.Headers)

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path
            synchronized(requests) { requests += "${ex.requestMethod} $path" }
            val segs = path.trim('/').split('/').filter { it.isNotEmpty() }
            if (segs.size < 2 || segs[0] != "api" || segs[1] != "v1") return send(ex, 404, error(404, "No such API"))
            val auth = ex.requestHeaders.getFirst("Authorization") ?: ""
            if (!auth.startsWith("Zoho-oauthtoken ")) return send(ex, 401, error(401, "Invalid OAuth token"))
            val caller = users[auth.removePrefix("Zoho-oauthtoken ")] ?: owner
            val body = ex.requestBody.readBytes()
            val req = Req(ex.requestMethod, segs.drop(2), query(ex.requestURI.rawQuery), form(ex, body), caller, ex.requestHeaders)
            synchronized(this) { route(ex, req) }
        } catch (e: Exception) {
            send(ex, 500, error(500, e.toString()))
        }
    }

    private fun route(ex: HttpExchange, r: Req) {
        val p = r.path
        fun at(vararg s: String) = p.size == s.size && s.indices.all { s[it] == "*" || s[it] == p[it] }
        when {
            r.method == "GET" && at("notebooks") -> {
                // one page: `limit` notebooks from `offset` (all of them without the two)
                val all = visibleNotebooks(r.caller)
                val from = (r.query["offset"]?.toIntOrNull() ?: 0).coerceIn(0, all.size)
                send(ex, 200, list("notebooks", all.subList(from, minOf(all.size, from + (r.query["limit"]?.toIntOrNull() ?: all.size)))))
            }
            r.method == "POST" && at("notebooks") -> {
                val id = addNotebook(nameOf(r) ?: return send(ex, 400, error(400, "name is required")))
                send(ex, 200, ok(notebooks[id]!!))
            }
            r.method == "POST" && at("notebooks", "*") -> {
                val nb = notebooks[p[1]] ?: return notFound(ex, "notebook")
                nameOf(r)?.let { nb.addProperty("name", it); nb.addProperty("modified_time", now()) }
                send(ex, 200, ok(nb))
            }
            r.method == "GET" && at("search", "notebooks") -> {
                val q = (r.query["query"] ?: r.query["search_text"] ?: "").lowercase()
                send(ex, 200, list("notebooks", visibleNotebooks(r.caller).filter { it.get("name").asString.lowercase().contains(q) }))
            }
            r.method == "GET" && at("notebooks", "*", "notecards") -> {
                notebooks[p[1]] ?: return notFound(ex, "notebook")
                send(ex, 200, cards(p[1], r.query["noteTypes"] ?: r.query["note_types"]))
            }
            r.method == "POST" && at("notebooks", "*", "notecards") -> {
                notebooks[p[1]] ?: return notFound(ex, "notebook")
                val id = addNotecard(p[1], text(r, "name") ?: "Untitled")
                text(r, "description")?.let { notecards[id]!!.addProperty("description", it) }
                send(ex, 201, ok(notecards[id]!!, 201))
            }
            r.method == "GET" && at("notebooks", "*", "notecards", "*") -> {
                val nc = card(p[1], p[3]) ?: return notFound(ex, "notecard")
                sendText(ex, 200, contents[nc.get("notecard_id").asString] ?: "")
            }
            r.method == "POST" && at("notebooks", "*", "notecards", "*") -> {
                val nc = card(p[1], p[3]) ?: return notFound(ex, "notecard")
                text(r, "name")?.let { nc.addProperty("name", it) }
                text(r, "content")?.let { contents[p[3]] = it }
                r.headers.getFirst("JSONString")?.let { contents[p[3]] = it }
                describe(p[3])
                nc.addProperty("modified_time", now())
                send(ex, 200, ok(nc))
            }
            r.method == "POST" && at("notebooks", "*", "notecards", "*", "resources") -> {
                card(p[1], p[3]) ?: return notFound(ex, "notecard")
                val file = r.form["file"] ?: return send(ex, 400, error(400, "file is required"))
                val id = nextId(); resources[id] = file
                send(ex, 200, JsonObject().apply { addProperty("code", 200); addProperty("resource_id", id)
                    addProperty("name", "$id.png"); addProperty("mime_type", "image/png"); addProperty("size", file.size) })
            }
            p.size >= 3 && p.last() == "users" && p[p.size - 2] == "private" && p[p.size - 3] == "share" -> {
                val target = if (at("notebooks", "*", "share", "private", "users")) notebooks[p[1]]?.let { p[1] }
                    else if (at("notebooks", "*", "notecards", "*", "share", "private", "users")) card(p[1], p[3])?.let { p[3] } else null
                target ?: return notFound(ex, "item")
                val to = shares.getOrPut(target) { LinkedHashMap() }
                when (r.method) {
                    "POST" -> {
                        text(r, "email")?.let { to[it] = "read_only" }
                        text(r, "email_ids")?.let { ids -> ids.split(',').map { it.trim() }.filter { it.isNotEmpty() }.forEach { to[it] = "read_write" } }
                        text(r, "users")?.let { users ->
                            val arr = gson.fromJson(users, JsonObject::class.java).getAsJsonArray("users")
                            arr.forEach { u -> to[u.asJsonObject.get("email_id").asString] = u.asJsonObject.get("permission")?.asString ?: "read_only" }
                        }
                    }
                    "DELETE" -> (r.query["email_ids"] ?: "").split(',').forEach { to.remove(it.trim()) }
                }
                send(ex, 200, shareUsers(to))
            }
            r.method == "GET" && at("share", "notebooks", "*") -> {
                notebooks[p[2]] ?: return notFound(ex, "notebook")
                // a shared notebook's card list reads its cards as "resources"
                send(ex, 200, cards(p[2], r.query["note_types"] ?: r.query["noteTypes"]).apply { add("resources", remove("notecards")) })
            }
            r.method == "GET" && at("share", "notecards", "*") -> {
                notecards[p[2]] ?: return notFound(ex, "notecard")
                sendText(ex, 200, contents[p[2]] ?: "")
            }
            at("share", "notecards", "*", "writelock") -> {
                notecards[p[2]] ?: return notFound(ex, "notecard")
                val holder = writeLocks[p[2]]
                // the holder's own client finds no other device editing (GET) and is granted the lock again (POST)
                val client = r.caller + " " + r.headers.getFirst("User-Agent")
                if (r.method == "POST") {
                    if (holder != null && holder != text(r, "requesterId")) return send(ex, 200, lock(4021, "Someone already editing this", holder))
                    writeLocks[p[2]] = text(r, "requesterId") ?: r.caller
                    lockClients[p[2]] = client
                    send(ex, 200, lock(200, "Write lock granted", writeLocks[p[2]]))
                } else if (holder == null || lockClients[p[2]] == client) send(ex, 200, lock(404, "No Device Found", null))
                else send(ex, 200, lock(4021, "Someone already editing this", holder))
            }
            r.method == "GET" && at("share", "notecards", "*", "sharedetails") -> {
                val nc = notecards[p[2]] ?: return notFound(ex, "notecard")
                val shared = shares[p[2]].orEmpty() + shares[nc.get("notebook_id").asString].orEmpty()
                val detail = JsonObject()
                detail.add("user_details", JsonObject().apply { addProperty("email_id", r.caller) })
                detail.addProperty("owner_email", owner)
                detail.addProperty("shared_type", if (r.caller == owner) "PERSONAL" else "PRIVATE")
                detail.addProperty("permission", if (r.caller == owner) "co_owner" else shared[r.caller] ?: "none")
                send(ex, 200, JsonObject().apply { addProperty("code", 200); add("shared_details", JsonArray().apply { add(detail) }) })
            }
            r.method == "GET" && at("share", "sharedwithme") -> {
                val mine = notecards.values.filter { shares[it.get("notecard_id").asString].orEmpty().containsKey(r.caller) ||
                    shares[it.get("notebook_id").asString].orEmpty().containsKey(r.caller) }
                // The shared-with-me screen lists "resources": the notebooks (resource_type NOTEBOOK) and the single
                // notecards (NOTE) shared with the caller.
                val books = notebooks.values.filter { shares[it.get("notebook_id").asString].orEmpty().containsKey(r.caller) }
                val cardsOnly = mine.filter { c -> books.none { it.get("notebook_id").asString == c.get("notebook_id").asString } }
                val resources = JsonArray()
                books.forEach { resources.add(it.deepCopy().apply { addProperty("resource_type", "NOTEBOOK") }) }
                cardsOnly.forEach { resources.add(it.deepCopy().apply { addProperty("resource_type", "NOTE") }) }
                send(ex, 200, JsonObject().apply { addProperty("code", 200); add("notecards", JsonArray().apply { mine.forEach { add(it) } })
                    add("resources", resources) })
            }
            r.method == "GET" && at("userprofile", "password") -> {
                val pc = passcode ?: return send(ex, 404, error(404, "No passcode set"))
                send(ex, 200, ok(pc))
            }
            r.method == "GET" && at("userprofile", "searchcontacts") -> {
                val q = (r.query["query"] ?: "").lowercase()
                val found = contacts.filter { c -> listOf("email", "name").any { c.get(it).asString.lowercase().contains(q) } }
                send(ex, 200, JsonObject().apply { addProperty("code", 200); add("contacts", JsonArray().apply { found.forEach { add(it) } }) })
            }
            r.method == "GET" && at("userprofile", "accounts", "payment") -> {
                val meta = JsonObject().apply { addProperty("type", "feature"); addProperty("source", plan) }
                val t = JsonObject().apply { addProperty("feature_name", "NOTEBOOK_SHARING"); addProperty("feature_id", "1")
                    add("feature_meta_data", JsonArray().apply { add(meta) }) }
                send(ex, 200, JsonObject().apply { addProperty("code", 200); add("feature_template", JsonArray().apply { add(t) }) })
            }
            r.method == "GET" && at("covers", "*", "thumbnail") -> {
                val png = covers[p[1]] ?: return notFound(ex, "cover")
                ex.responseHeaders.add("Content-Type", "image/png")
                ex.sendResponseHeaders(200, png.size.toLong()); ex.responseBody.use { it.write(png) }
            }
            else -> send(ex, 404, error(404, "No such API: ${r.method} /${p.joinToString("/")}"))
        }
    }

    private fun visibleNotebooks(caller: String) = notebooks.values.filter { caller == owner || shares[it.get("notebook_id").asString].orEmpty().containsKey(caller) }
    private fun card(notebookId: String, notecardId: String) = notecards[notecardId]?.takeIf { it.get("notebook_id").asString == notebookId }
    private fun cards(notebookId: String, types: String?): JsonObject {
        val wanted = types?.split(',')?.map { it.trim() }
        val list = notecards.values.filter { it.get("notebook_id").asString == notebookId && (wanted == null || it.get("type").asString in wanted) }
        return JsonObject().apply { addProperty("code", 200); addProperty("notebook_id", notebookId); add("notecards", JsonArray().apply { list.forEach { add(it) } }) }
    }
    private fun shareUsers(to: Map<String, String>) = JsonObject().apply {
        addProperty("code", 200)
        add("users", JsonArray().apply { to.forEach { (e, perm) -> add(JsonObject().apply { addProperty("email_id", e); addProperty("permission", perm) }) } })
    }
    private fun lock(code: Int, message: String, holder: String?) = JsonObject().apply {
        addProperty("code", code); addProperty("message", message)
        if (holder != null) { addProperty("requesterId", holder); addProperty("expiresIn", "300") }
    }
    private fun list(key: String, items: List<JsonObject>) = JsonObject().apply { addProperty("code", 200); add(key, JsonArray().apply { items.forEach { add(it) } }) }
    private fun ok(o: JsonObject, code: Int = 200) = o.deepCopy().apply { addProperty("code", code) }
    private fun error(code: Int, message: String) = JsonObject().apply { addProperty("code", code); addProperty("message", message) }
    private fun notFound(ex: HttpExchange, what: String) = send(ex, 404, error(404, "No such $what"))
    private fun text(r: Req, name: String) = r.form[name]?.decodeToString()
    /** A name field may come as the text itself or as JSON {"name": ...} (how the notebook screens send it). */
    private fun nameOf(r: Req) = text(r, "name")?.let { n ->
        if (n.trimStart().startsWith("{")) gson.fromJson(n, JsonObject::class.java).get("name")?.asString else n }

    private fun send(ex: HttpExchange, status: Int, o: JsonObject) = sendText(ex, status, gson.toJson(o), "application/json")
    private fun sendText(ex: HttpExchange, status: Int, s: String, type: String = "text/plain; charset=utf-8") {
        val b = s.toByteArray()
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, b.size.toLong()); ex.responseBody.use { it.write(b) }
    }

    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        val i = it.indexOf('='); if (i < 0) URLDecoder.decode(it, "UTF-8") to "" else URLDecoder.decode(it.substring(0, i), "UTF-8") to URLDecoder.decode(it.substring(i + 1), "UTF-8")
    }

    /** multipart/form-data parts by name (the SDK sends every form that way). */
    private fun form(ex: HttpExchange, body: ByteArray): Map<String, ByteArray> {
        val type = ex.requestHeaders.getFirst("Content-Type") ?: return emptyMap()
        val boundary = type.substringAfter("boundary=", "").trim('"').takeIf { it.isNotEmpty() } ?: return emptyMap()
        val text = String(body, Charsets.ISO_8859_1)
        val out = LinkedHashMap<String, ByteArray>()
        for (part in text.split("--$boundary")) {
            val sep = part.indexOf("\r\n\r\n"); if (sep < 0) continue
            val head = part.substring(0, sep)
            val name = Regex("name=\"?([^\";\r\n]*)").find(head)?.groupValues?.get(1) ?: continue
            out[name] = part.substring(sep + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }
        return out
    }
}
