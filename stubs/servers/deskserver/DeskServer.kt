package stubs.deskserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

/**
 * STAND-IN for the help desk server (the desk REST API the SDK's ZDNetworkInterface calls), which can't be had
 * here. A small working replacement on localhost: it keeps tickets, their threads (replies and drafts; a sent reply
 * lists the uploads it names as its attachments), comments (a new one lists its uploads the same way), agents, uploads (their bytes served back at their href),
 * snippets and e-mail templates in memory and computes every answer from that data (snippets and templates are
 * filled in from the ticket they are applied to). Point the SDK at [baseUrl]
 * (DeskSdk.setBaseUrl / the string searchsdk_desk_server_url). Paths are the ones ZDNetworkInterface names.
 */
class DeskServer(port: Int = 0) {
    private val server: HttpServer = HttpServer.create(InetSocketAddress("localhost", port), 0)
    private val ids = AtomicLong(1000)
    /** The ticket statuses (name to status type) an agent can pick. */
    private val statuses = listOf("Open" to "Open", "On Hold" to "On Hold", "Escalated" to "Open", "Closed" to "Closed")
    /** The ticket fields the stand-in keeps and lets an agent edit (its one ticket form). */
    private val formFields = listOf("subject", "status", "dueDate", "email")
    /** Account numbers of the users behind the agents (what a mention names). */
    private val zuids = AtomicLong(70000000)
    val tickets = LinkedHashMap<String, JsonObject>()
    /** A ticket's threads and comments (copy-on-write: tests read them while the server's thread changes them). */
    val threads = LinkedHashMap<String, MutableList<JsonObject>>()
    val comments = LinkedHashMap<String, MutableList<JsonObject>>()
    val agents = LinkedHashMap<String, JsonObject>()
    val uploads = LinkedHashMap<String, JsonObject>()
    /** The bytes of each upload, by its id (served at the upload's href). */
    val uploadContents = LinkedHashMap<String, ByteArray>()
    val snippets = LinkedHashMap<String, JsonObject>()
    val templateFolders = LinkedHashMap<String, JsonObject>()
    val templates = LinkedHashMap<String, JsonObject>()
    val replyAddresses = LinkedHashMap<String, JsonObject>()
    /** Every request seen, as "METHOD path", in order (a test may read it while the server's thread adds to it). */
    val requests: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()
    var me: String = ""
    /** Whether the portal lets a ticket carry secondary contacts (cc'd on replies to all); tickets name them by contact id. */
    var secondaryContactsEnabled = false

    val baseUrl get() = "http://localhost:${server.address.port}/"

    init {
        server.createContext("/") { ex -> handle(ex) }
    }

    fun start(): DeskServer { server.start(); return this }
    fun stop() = server.stop(0)

    private fun nextId() = ids.incrementAndGet().toString()
    /** Now in the form the app reads times in: UTC to the millisecond, three fraction digits always. */
    private fun now() = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.now())

    fun addAgent(firstName: String, lastName: String, email: String): JsonObject {
        val a = JsonObject().apply {
            addProperty("id", nextId()); addProperty("firstName", firstName); addProperty("lastName", lastName)
            addProperty("name", "$firstName $lastName"); addProperty("emailId", email); addProperty("roleId", "1")
            addProperty("zuid", zuids.incrementAndGet().toString())
        }
        agents[a["id"].asString] = a
        if (me.isEmpty()) me = a["id"].asString
        return a
    }

    @JvmOverloads
    fun addTicket(subject: String, email: String, departmentId: String = "1", id: String = nextId()): JsonObject {
        val t = JsonObject().apply {
            addProperty("id", id); addProperty("ticketNumber", (tickets.size + 101).toString())
            addProperty("subject", subject); addProperty("status", "Open"); addProperty("statusType", "Open")
            addProperty("email", email); addProperty("departmentId", departmentId); addProperty("channel", "Email"); addProperty("channelCode", "EMAIL")
            addProperty("createdTime", now()); addProperty("modifiedTime", now()); addProperty("isSpam", false)
            addProperty("isRead", false); addProperty("threadCount", "0"); addProperty("commentCount", "0")
            add("sharedDepartments", JsonArray())
        }
        tickets[id] = t; threads[id] = CopyOnWriteArrayList(); comments[id] = CopyOnWriteArrayList()
        return t
    }

    fun addThread(ticketId: String, content: String, direction: String = "in", status: String = "SUCCESS"): JsonObject {
        val th = JsonObject().apply {
            addProperty("id", nextId()); addProperty("type", "thread"); addProperty("channel", "EMAIL")
            addProperty("content", content); addProperty("summary", content.take(100)); addProperty("direction", direction)
            addProperty("status", status); addProperty("visibility", "public"); addProperty("createdTime", now())
            addProperty("fromEmailAddress", tickets[ticketId]?.get("email")?.asString ?: ""); addProperty("hasAttach", false)
            // an outgoing thread (a reply or a draft of one) goes to the ticket's contact
            if (direction == "out") addProperty("to", tickets[ticketId]?.get("email")?.asString ?: "")
            add("author", author(ticketId, direction))
        }
        if (status == "DRAFT") th.add("actions", JsonArray().apply {
            add(action("send", "POST", "api/v1/tickets/$ticketId/drafts/${th["id"].asString}/send"))
            add(action("delete", "DELETE", "api/v1/tickets/$ticketId/drafts/${th["id"].asString}"))
        })
        threads.getOrPut(ticketId) { CopyOnWriteArrayList() }.add(th)
        tickets[ticketId]?.addProperty("threadCount", threads[ticketId]!!.count { it["status"].asString != "DRAFT" }.toString())
        return th
    }

    /** Who wrote a thread: the ticket's contact for an incoming one, the signed-in agent for a reply (or its draft). */
    private fun author(ticketId: String, direction: String): JsonObject? = if (direction == "out")
        agents[me]?.let { a -> JsonObject().apply { addProperty("name", a["name"].asString); addProperty("email", a["emailId"].asString); addProperty("type", "user") } }
    else tickets[ticketId]?.get("email")?.asString?.let { e -> JsonObject().apply { addProperty("name", e.substringBefore('@')); addProperty("email", e); addProperty("type", "contact") } }

    /** A ticket's requester as a contact: the part before @ as the name. */
    private fun contact(email: String) = JsonObject().apply { addProperty("id", "c-$email"); addProperty("email", email); addProperty("lastName", email.substringBefore('@')) }

    private fun action(rel: String, method: String, path: String) = JsonObject().apply {
        addProperty("rel", rel); addProperty("method", method); addProperty("href", baseUrl + path)
    }

    fun addComment(ticketId: String, content: String, isPublic: Boolean): JsonObject {
        val c = JsonObject().apply {
            addProperty("id", nextId()); addProperty("type", "comment"); addProperty("content", content)
            addProperty("contentType", "html"); addProperty("isPublic", isPublic); addProperty("commenterId", me)
            addProperty("commentedTime", now()); addProperty("modifiedTime", now())
            agents[me]?.let { add("commenter", it.deepCopy()) }
        }
        comments.getOrPut(ticketId) { CopyOnWriteArrayList() }.add(c)
        tickets[ticketId]?.addProperty("commentCount", comments[ticketId]!!.size.toString())
        return c
    }

    /** A verified, active address a department's replies go out from. */
    fun addReplyAddress(address: String, departmentId: String = "1"): JsonObject = JsonObject().apply {
        addProperty("id", nextId()); addProperty("address", address); addProperty("displayName", address.substringBefore('@'))
        addProperty("departmentId", departmentId); addProperty("isActive", true); addProperty("isVerified", true)
    }.also { replyAddresses[it["id"].asString] = it }

    fun addSnippet(word: String, content: String): JsonObject = JsonObject().apply {
        addProperty("snippetId", nextId()); addProperty("snippetWord", word); addProperty("expandedContent", content)
    }.also { snippets[it["snippetId"].asString] = it }

    fun addTemplateFolder(name: String, departmentId: String = "1"): JsonObject = JsonObject().apply {
        addProperty("folderId", nextId()); addProperty("folderName", name); addProperty("deptId", departmentId)
    }.also { templateFolders[it["folderId"].asString] = it }

    fun addTemplate(folderId: String, name: String, subject: String, body: String): JsonObject = JsonObject().apply {
        addProperty("templateId", nextId()); addProperty("templateName", name); addProperty("folderId", folderId)
        addProperty("subject", subject); addProperty("body", body); addProperty("recordType", "tickets")
        addProperty("folderName", templateFolders[folderId]?.get("folderName")?.asString ?: "")
    }.also { templates[it["templateId"].asString] = it }

    /** Puts the ticket's own values in for the merge fields of a snippet or template, e.g. ${Cases.Subject}. */
    private fun fillIn(text: String, ticketId: String?): String {
        val t = ticketId?.let { tickets[it] } ?: return text
        return Regex("\\$\\{Cases\\.([^}]+)\\}").replace(text) { m ->
            when (m.groupValues[1].replace(" ", "").lowercase()) {
                "subject" -> t["subject"].asString
                "requestid", "ticketnumber", "ticketid" -> t["ticketNumber"].asString
                "status" -> t["status"].asString
                "email" -> t["email"].asString
                else -> m.value
            }
        }
    }

    private fun array(items: Collection<JsonObject>) = JsonArray().apply { items.forEach { add(it) } }

    private fun list(items: Collection<JsonObject>) = JsonObject().apply { add("data", JsonArray().apply { items.forEach { add(it) } }) }

    private fun body(ex: HttpExchange): JsonObject {
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        if (text.isBlank() || !text.trim().startsWith("{")) return JsonObject()
        return JsonParser.parseString(text).asJsonObject
    }

    private fun idsOf(b: JsonObject, vararg keys: String): List<String> =
        keys.firstNotNullOfOrNull { k -> b.getAsJsonArray(k) }?.map { it.asString } ?: emptyList()

    private fun handle(ex: HttpExchange) {
        val m = ex.requestMethod
        val p = ex.requestURI.path.trim('/').split('/').drop(2) // after api/v1
        requests.add("$m /" + p.joinToString("/"))
        val answer: Any? = try { route(m, p, ex) } catch (e: NoSuchElementException) { 404 }
        when (answer) {
            is Int -> { ex.sendResponseHeaders(answer, -1) }
            null -> { ex.sendResponseHeaders(204, -1) }
            is ByteArray -> { ex.sendResponseHeaders(200, answer.size.toLong()); ex.responseBody.use { it.write(answer) } }
            else -> {
                val bytes = Gson().toJson(answer).toByteArray()
                ex.responseHeaders.add("Content-Type", "application/json")
                ex.sendResponseHeaders(200, bytes.size.toLong()); ex.responseBody.use { it.write(bytes) }
            }
        }
        ex.close()
    }

    private fun ticket(id: String) = tickets[id] ?: throw NoSuchElementException(id)

    private fun route(m: String, p: List<String>, ex: HttpExchange): Any? {
        val q = ex.requestURI.query.orEmpty().split('&').filter { it.contains('=') }.associate { it.substringBefore('=') to it.substringAfter('=') }
        return when {
            p == listOf("tickets") && m == "GET" -> list(tickets.values.drop(q["from"]?.toIntOrNull() ?: 0).take(q["limit"]?.toIntOrNull() ?: 50))
            p.size == 2 && p[0] == "tickets" && m == "GET" -> ticket(p[1]).let { t ->
                // asked to include its contacts, the ticket carries its requester as its contact
                if ("contacts" in java.net.URLDecoder.decode(q["include"].orEmpty(), "UTF-8").split(',')) t.deepCopy().apply { add("contact", contact(t["email"].asString)) } else t }
            p.size == 2 && p[0] == "tickets" && m == "PATCH" -> ticket(p[1]).also { t ->
                body(ex).entrySet().forEach { (k, v) -> t.add(k, v) }
                if (t.has("status")) t.addProperty("statusType", if (t["status"].asString == "Closed") "Closed" else if (t["status"].asString == "On Hold") "On Hold" else "Open")
                t.addProperty("modifiedTime", now())
            }
            p == listOf("tickets", "markSpam") -> { val b = body(ex); idsOf(b, "ids", "ticketIds").forEach { ticket(it).addProperty("isSpam", b["isSpam"]?.asBoolean ?: true) }; null }
            p == listOf("tickets", "moveToTrash") -> { idsOf(body(ex), "entityIds", "ticketIds", "ids").forEach { tickets.remove(it); threads.remove(it); comments.remove(it) }; null }
            p == listOf("closeTickets") -> { idsOf(body(ex), "ids", "ticketIds").forEach { ticket(it).addProperty("status", "Closed"); ticket(it).addProperty("statusType", "Closed") }; null }
            p.size == 3 && p[0] == "tickets" && p[2] == "markAsRead" -> { ticket(p[1]).addProperty("isRead", true); JsonObject().apply { addProperty("markedAsRead", true) } }
            p.size == 3 && p[0] == "tickets" && p[2] == "conversations" ->
                list((threads[p[1]].orEmpty() + comments[p[1]].orEmpty()).sortedByDescending { (it["createdTime"] ?: it["commentedTime"]).asString })
            p.size == 3 && p[0] == "tickets" && p[2] == "threads" -> list(threads[p[1]].orEmpty().filter { it["status"].asString != "DRAFT" })
            p.size == 3 && p[0] == "tickets" && p[2] == "latestThread" -> threads[ticket(p[1]).let { p[1] }].orEmpty().lastOrNull { it["status"].asString != "DRAFT" } ?: 404
            p.size == 4 && p[0] == "tickets" && p[2] == "threads" -> threads[p[1]].orEmpty().first { it["id"].asString == p[3] }
            p.size == 3 && p[0] == "tickets" && p[2] == "sendReply" -> { ticket(p[1]); val b = body(ex)
                addThread(p[1], b["content"]?.asString ?: "", "out").also { t -> listOf("fromEmailAddress", "to", "cc", "bcc", "isForward").forEach { k -> b[k]?.let { t.add(k, it) } }
                    // an id names an upload or an attachment of the ticket's threads (a forward sends the original's on)
                    val kept = threads[p[1]].orEmpty().flatMap { th -> th["attachments"]?.asJsonArray?.map { it.asJsonObject }.orEmpty() }
                    b["attachmentIds"]?.asJsonArray?.let { ids -> t.add("attachments", array(ids.map { id -> uploads[id.asString] ?: kept.first { it["id"].asString == id.asString } })); t.addProperty("hasAttach", ids.size() > 0) } } }
            p.size == 3 && p[0] == "tickets" && p[2] == "draftReply" -> { ticket(p[1]); val b = body(ex)
                addThread(p[1], b["content"]?.asString ?: "", "out", "DRAFT").also { t -> b["fromEmailAddress"]?.let { t.add("fromEmailAddress", it) }; b["to"]?.let { t.add("to", it) } } }
            p.size == 4 && p[2] == "drafts" && m == "PATCH" -> threads[p[1]].orEmpty().first { it["id"].asString == p[3] && it["status"].asString == "DRAFT" }.also { d -> body(ex).entrySet().forEach { (k, v) -> d.add(k, v) } }
            p.size == 5 && p[2] == "drafts" && p[4] == "send" -> threads[p[1]].orEmpty().first { it["id"].asString == p[3] }.also { it.addProperty("status", "SUCCESS"); it.remove("actions") }
            p.size == 4 && p[2] == "drafts" && m == "DELETE" -> { if (threads[p[1]]?.removeIf { it["id"].asString == p[3] } != true) 404 else null }
            p.size == 3 && p[0] == "tickets" && p[2] == "comments" && m == "GET" -> list(comments[p[1]].orEmpty())
            p.size == 3 && p[0] == "tickets" && p[2] == "comments" && m == "POST" -> { ticket(p[1]); val b = body(ex); addComment(p[1], b["content"]?.asString ?: "", b["isPublic"]?.asBoolean ?: false)
                .also { c -> b["attachmentIds"]?.asJsonArray?.let { ids -> c.add("attachments", array(ids.map { id -> uploads[id.asString] ?: throw NoSuchElementException(id.asString) })) } } }
            p.size == 4 && p[2] == "comments" && m == "GET" -> comments[p[1]].orEmpty().first { it["id"].asString == p[3] }
            p.size == 4 && p[2] == "comments" && m == "PATCH" -> comments[p[1]].orEmpty().first { it["id"].asString == p[3] }.also { c ->
                body(ex).entrySet().forEach { (k, v) -> c.add(k, v) }; c.addProperty("modifiedTime", now()) }
            p.size == 4 && p[2] == "comments" && m == "DELETE" -> { if (comments[p[1]]?.removeIf { it["id"].asString == p[3] } != true) 404 else { ticket(p[1]).addProperty("commentCount", comments[p[1]]!!.size.toString()); null } }
            p == listOf("agents") -> list(agents.values.filter { a -> q["searchStr"]?.let { s -> a["name"].asString.contains(java.net.URLDecoder.decode(s, "UTF-8").trim('*'), true) } ?: true })
            p == listOf("contacts", "search") -> { val text = java.net.URLDecoder.decode(q["_all"].orEmpty(), "UTF-8")
                // the ticket's requesters are the contacts: each e-mail once, the part before @ as the name
                list(tickets.values.map { it["email"].asString }.distinct().filter { it.contains(text, true) }.map(::contact)) }
            p == listOf("listContactsByIds") -> { val wanted = java.net.URLDecoder.decode(q["ids"].orEmpty(), "UTF-8").split(',')
                list(tickets.values.map { it["email"].asString }.distinct().map(::contact).filter { it["id"].asString in wanted }) }
            p.size == 2 && p[0] == "agents" -> agents[p[1]] ?: 404
            p == listOf("myinfo") -> agents[me] ?: 404
            p == listOf("uploads") -> {
                val raw = ex.requestBody.readBytes()
                val text = String(raw, Charsets.ISO_8859_1)
                val name = Regex("filename=\"([^\"]*)\"").find(text)?.groupValues?.get(1) ?: "file"
                // the file part's bytes: after its headers, up to the closing boundary line
                val from = text.indexOf("\r\n\r\n").let { if (it < 0) 0 else it + 4 }
                val content = raw.copyOfRange(from, maxOf(from, text.lastIndexOf("\r\n--").takeIf { it >= from } ?: raw.size))
                JsonObject().apply { addProperty("id", nextId()); addProperty("name", name); addProperty("size", content.size.toString())
                    addProperty("href", baseUrl + "api/v1/attachments/${this["id"].asString}/content") }
                    .also { uploads[it["id"].asString] = it; uploadContents[it["id"].asString] = content }
            }
            p.size == 3 && p[0] == "attachments" && p[2] == "content" -> uploadContents[p[1]] ?: 404
            p.size == 3 && p[0] == "departments" && p[2] == "statusMappings" -> JsonObject().apply { add("statusMapping", array(statuses.mapIndexed { i, (s, t) ->
                JsonObject().apply { addProperty("id", (i + 1).toString()); addProperty("name", s); addProperty("statusType", t) } })) }
            p == listOf("mysnippets") -> array(snippets.values)
            p.size == 3 && p[0] == "mysnippets" && p[2] == "apply" -> (snippets[p[1]] ?: throw NoSuchElementException(p[1])).let { sn ->
                JsonObject().apply { addProperty("replacedContent", fillIn(sn["expandedContent"].asString, q["caseId"])) } }
            p == listOf("templateFolders") -> array(templateFolders.values.filter { f -> q["departmentId"]?.let { it == f["deptId"].asString } ?: true })
            p == listOf("templates") -> array(templates.values.filter { t -> q["module"]?.let { it == t["recordType"].asString } ?: true }.sortedBy { it["folderId"].asString })
            p.size == 3 && p[0] == "templates" && p[2] == "render" -> (templates[p[1]] ?: throw NoSuchElementException(p[1])).let { t ->
                JsonObject().apply { addProperty("subject", fillIn(t["subject"].asString, q["entityId"])); addProperty("body", fillIn(t["body"].asString, q["entityId"])) } }
            p == listOf("myProfile") -> JsonObject().apply { addProperty("id", "1"); addProperty("name", "Administrator"); addProperty("isDefault", true)
                add("permissions", JsonObject().apply { add("tickets", JsonObject().apply { addProperty("view", true); addProperty("edit", true); addProperty("mailSend", true)
                    addProperty("closeTicket", true); addProperty("delete", true) })
                    add("comments", JsonObject().apply { addProperty("edit", true); addProperty("delete", true) }) }) }
            p.size == 3 && p[0] == "agents" && p[2] == "signature" -> (agents[p[1]] ?: throw NoSuchElementException(p[1])).let { a ->
                JsonObject().apply { addProperty("agentId", p[1]); addProperty("isActive", true); addProperty("defaultSignature", "<div>${a["name"].asString}</div>"); add("customizedSignatures", JsonArray()) } }
            p == listOf("mailReplyAddress") -> list(replyAddresses.values.filter { a -> q["departmentId"].let { it == null || it == "allDepartment" || it == a["departmentId"].asString } })
            p == listOf("secondaryContactsPermission") -> JsonObject().apply { addProperty("feature", "secondaryContacts")
                add("permissions", JsonArray().apply { add(JsonObject().apply { addProperty("name", "IsEnabled"); addProperty("value", secondaryContactsEnabled)
                    add("departmentIds", JsonArray().apply { tickets.values.map { it["departmentId"].asString }.distinct().forEach { add(it) } }) }) }) }
            p == listOf("dataSharingRules") -> list(emptyList())
            p == listOf("roles") -> list(agents.values.map { it["roleId"].asString }.distinct().map { r -> JsonObject().apply { addProperty("id", r); addProperty("name", "Role $r") } })
            p == listOf("channels") -> list(tickets.values.map { it["channelCode"].asString }.distinct().map { c -> JsonObject().apply { addProperty("code", c); addProperty("name", c); addProperty("type", "default") } })
            p == listOf("myForm") -> JsonObject().apply { addProperty("id", q["layoutId"] ?: "1"); addProperty("layoutName", "Standard")
                // the agent may edit the ticket fields the stand-in keeps
                add("sections", JsonArray().apply { add(JsonObject().apply { addProperty("id", "1"); addProperty("name", "Ticket Information")
                    add("fields", array(formFields.map { f -> JsonObject().apply { addProperty("name", f); addProperty("isReadOnly", false) } })) }) }) }
            p.size == 2 && p[0] == "listDepartmentLevelMailConfiguration" -> JsonObject().apply { addProperty("privateThreadConfig", false) }
            else -> 404
        }
    }
}
