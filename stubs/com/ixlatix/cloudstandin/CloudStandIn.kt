/*
 * Stand-in for the site's cloud service (the HTTP API that signs users in, lists units and locks,
 * keeps shares, holds, fobs, notes and audits, and computes lock commands). It is not the real
 * service: a small HTTP server on 127.0.0.1 (the JDK's com.sun.net.httpserver) that loads a seed
 * file (src/test/resources/cloudstandin/seed.json) and keeps every change in memory while it runs.
 *
 * Protocol, as the app speaks it: every call is a POST of JSON to base URL + path with
 * "Authorization: Bearer <token>"; every answer is HTTP 200 with the envelope
 * {errorCode, errorID, subcode, type, message, result, request, summary, token, currentTime
 * (seconds), claims{companyUUID, siteID, siteUUID, userID, userUUID}, outageOn, outagePending,
 * outageAt, data}. Error codes: 3 bad input, 7 wrong password, 8 unknown user or company,
 * 9 missing or expired token, 11 not allowed, 12 no such lock, 48 no phone number,
 * 103 company to choose, 130 outside site hours (holds; forceHoldOpen overrides).
 * Firmware: the seed's "firmware" images, offered by lock/fwupdate/ and fob/fwupdate/ for the
 * device's hardware version; firmware/download/ builds the image's DFU zip (see firmwareZip).
 * GET images/<name> serves the photos uploaded through lock/image/ and unit/notes/image/upload/.
 *
 * Lock commands (checked by the device stand-in, com.ixlatix.nokemobilelibrary):
 *   command(key, action, session) = lowercase hex of HMAC-SHA256(key bytes, UTF-8 of "<action>:<session>")
 * where key is the lock's or fob's 16-byte key (hex in the seed) and session is the session
 * string the device gave, exactly as the app sent it. Actions: "unlock" (lock/unlock/),
 * "unshackle", "reboot", "setup", "fwupdate", "commands" (the lock/... paths of those names and
 * lock/commands/get/bymac/), "fob-sync", "fob-setup", "fob-fwupdate" (the fob/... paths).
 * Each answer holds one command: data {commands:[command], result:"success", message:""}.
 * Offline keys, in user/locks/: offlineKey = the first 32 characters of command(key, "offline-key", ""),
 * unlockCmd = the first 40 of command(key, "offline-unlock", ""), scheduledUnlockCmd = the first 40 of
 * command(key, "offline-scheduled-unlock", "").
 * A remote unlock (lock/unlock/mesh/, the lock's gateway online) opens the device stand-in's lock
 * (VirtualNokeDevice), as the gateway would over the mesh.
 *
 * Start: CloudStandIn().start(port) (0 = a free port), baseUrl, stop(); or the main below,
 * `java ... com.ixlatix.cloudstandin.CloudStandInKt [port] [seed file]`.
 */
package com.ixlatix.cloudstandin

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixlatix.nokemobilelibrary.VirtualNokeDevice
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executors
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class CloudStandIn(seed: JsonObject = loadSeed()) {

    /** Thrown by a handler to answer with an error code. */
    class Fail(val code: Int, message: String, val data: JsonObject = JsonObject()) : Exception(message)

    private class Call(val path: String, val body: JsonObject, val user: JsonObject?, val host: String) {
        val me: JsonObject get() = user ?: throw Fail(9, "Not signed in")
        fun str(key: String): String = body.get(key)?.takeUnless { it.isJsonNull }?.asString ?: ""
    }

    private val state: JsonObject = seed.deepCopy()
    private val sessions = mutableMapOf<String, Pair<String, Long>>() // token -> user uuid, expiry (ms)
    private val images = mutableMapOf<String, ByteArray>()
    private var server: HttpServer? = null

    val port: Int get() = server?.address?.port ?: 0
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    fun start(port: Int = 0): CloudStandIn {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/") { exchange -> try { respond(exchange) } finally { exchange.close() } }
            executor = Executors.newCachedThreadPool { r -> Thread(r, "cloud-stand-in").apply { isDaemon = true } }
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Makes every issued token expired, so the next call answers 9. */
    fun expireTokens() = synchronized(state) { sessions.replaceAll { _, v -> v.first to 0L } }

    /** A copy of the current state, for tests. */
    fun snapshot(): JsonObject = synchronized(state) { state.deepCopy() }

    /** Changes the state as the site's other systems would (a rental changed in the PMS, say). */
    fun change(block: (JsonObject) -> Unit) = synchronized(state) { block(state) }

    private fun respond(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/")
        if (exchange.requestMethod == "GET" && path.startsWith("images/")) {
            val bytes = synchronized(state) { images[path.removePrefix("images/")] }
            exchange.sendResponseHeaders(if (bytes == null) 404 else 200, bytes?.size?.toLong() ?: -1L)
            bytes?.let { exchange.responseBody.write(it) }
            return
        }
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val body = runCatching { JsonParser.parseString(text).asJsonObject }.getOrDefault(JsonObject())
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        val host = exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port"
        val answer: Any = synchronized(state) { answer(path, body, token, host) }
        val bytes = if (answer is ByteArray) answer else answer.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", if (answer is ByteArray) "application/zip" else "application/json; charset=utf-8")
        exchange.sendResponseHeaders(if (path in routes) 200 else 404, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun answer(path: String, body: JsonObject, token: String?, host: String): Any {
        val session = token?.let { sessions[it] }
        val user = session?.takeIf { it.second > System.currentTimeMillis() }?.let { userByUUID(it.first) }
        var newToken: String? = if (user != null) token else null
        return try {
            val route = routes[path] ?: throw Fail(3, "Unknown path $path")
            if (user == null && path !in publicPaths) throw Fail(9, "Token expired")
            val call = Call(path, body, user, host)
            val data = route(call)
            if (data is ByteArray) return data
            if (path == "login/") newToken = (data as JsonObject).remove("token").asString
            envelope(path, user ?: (data as? JsonObject)?.let { userByUUID(it.get("uuid")?.asString ?: "") }, 0, "", data as JsonElement, newToken)
        } catch (fail: Fail) {
            envelope(path, user, fail.code, fail.message ?: "", fail.data, null)
        }
    }

    private fun envelope(path: String, user: JsonObject?, code: Int, message: String, data: JsonElement, token: String?) = JsonObject().apply {
        addProperty("errorCode", code)
        addProperty("errorID", if (code == 0) 0 else 1000 + code)
        addProperty("subcode", 0)
        addProperty("type", if (code == 0) "" else "error")
        addProperty("message", message)
        addProperty("result", if (code == 0) "success" else "failure")
        addProperty("request", path.trimEnd('/'))
        addProperty("summary", "")
        token?.let { addProperty("token", it) }
        addProperty("currentTime", System.currentTimeMillis() / 1000)
        add("claims", JsonObject().apply {
            addProperty("companyUUID", company().str("uuid"))
            addProperty("siteID", site().get("id").asInt)
            addProperty("siteUUID", site().str("uuid"))
            addProperty("userID", user?.get("id")?.asInt ?: 0)
            addProperty("userUUID", user?.str("uuid") ?: "")
        })
        addProperty("outageOn", false)
        addProperty("outagePending", false)
        addProperty("outageAt", "")
        add("data", data)
    }

    // State access

    private fun JsonObject.str(key: String): String = get(key)?.takeUnless { it.isJsonNull }?.asString ?: ""
    private fun list(name: String): JsonArray = state.getAsJsonArray(name) ?: JsonArray().also { state.add(name, it) }
    private fun objects(name: String): List<JsonObject> = list(name).map { it.asJsonObject }
    private fun find(name: String, key: String, value: String) = objects(name).firstOrNull { it.str(key).equals(value, true) }
    private fun removeWhere(name: String, key: String, value: String) = list(name).removeAll { it.asJsonObject.str(key) == value }
    private fun company() = state.getAsJsonObject("company")
    private fun site() = state.getAsJsonObject("site")
    private fun userByUUID(uuid: String) = find("users", "uuid", uuid)
    private fun lock(call: Call) = find("locks", "uuid", call.str("lockUUID")) ?: throw Fail(12, "Lock not found")
    private fun lockByMac(mac: String) = find("locks", "mac", mac) ?: throw Fail(12, "Lock not found")
    private fun unit(uuid: String) = find("units", "uuid", uuid) ?: throw Fail(3, "Unit not found")
    private fun isEmployee(user: JsonObject) = user.str("type") != "client"
    private fun arrayOf(items: Iterable<Any?>) = JsonArray().apply { items.forEach { add(gson.toJsonTree(it)) } }
    private fun obj(vararg fields: Pair<String, Any?>) = JsonObject().apply { fields.forEach { (k, v) -> add(k, gson.toJsonTree(v)) } }
    private fun now() = DateTimeFormatter.ISO_INSTANT.format(Instant.now().truncatedTo(ChronoUnit.SECONDS))
    private fun newUUID() = UUID.randomUUID().toString()

    private fun requireEmployee(call: Call) {
        if (!isEmployee(call.me)) throw Fail(11, "Not allowed")
    }

    /** Units the user may see: all for staff; own, shared to them and site or shared-access ones for tenants. */
    private fun visibleUnits(user: JsonObject): List<JsonObject> = objects("units").filter { unit ->
        isEmployee(user) || unit.str("userUUID") == user.str("uuid") || unit.str("accessType") in listOf("site", "shared") ||
            objects("shares").any { it.str("unitUUID") == unit.str("uuid") && it.str("recipientUUID") == user.str("uuid") }
    }

    /** Whether the user may open the lock now; a share with managers, override PIN or reason lets staff into a rented unit. */
    private fun checkAccess(call: Call, lock: JsonObject) {
        val unit = unit(lock.str("unitUUID"))
        val user = call.me
        val tenant = unit.str("userUUID")
        if (isEmployee(user)) {
            if (tenant.isEmpty() || unit.str("accessType") != "rentable" || unit.get("shareWManagers")?.asBoolean == true) return
            if (call.str("overrideReason").isNotEmpty()) return
            if (call.str("overridePin").isEmpty()) throw Fail(11, "The unit is rented: the tenant's PIN or a reason is needed")
            if (call.str("overridePin") != userByUUID(tenant)?.str("pin")) throw Fail(7, "Wrong PIN")
            return
        }
        if (unit !in visibleUnits(user)) throw Fail(11, "No access to this unit")
        if (tenant == user.str("uuid") && unit.str("rentalState") in listOf("delinquent", "overlock", "repo")) {
            throw Fail(11, "Access is suspended for this unit")
        }
    }

    private fun commands(key: String, action: String, session: String): JsonObject {
        if (session.isEmpty()) throw Fail(3, "No session")
        return obj("commands" to listOf(command(key, action, session)), "result" to "success", "message" to "")
    }

    private fun lockJson(lock: JsonObject, user: JsonObject?): JsonObject = JsonObject().apply {
        listOf("bleHwVersion", "bleAppVersion", "wpAppVersion", "installLocation", "imageURL", "hopMac", "gatewayMac", "syncFlag", "hwState", "updated", "rssiUpdated")
            .forEach { addProperty(it, lock.str(it)) }
        lock.entrySet().filter { it.key != "key" && !has(it.key) }.forEach { add(it.key, it.value) }
        val mayOpen = user != null && runCatching { checkAccess(Call("", JsonObject(), user, ""), lock) }.isSuccess
        val key = lock.str("key")
        addProperty("offlineKey", if (mayOpen) command(key, "offline-key", "").take(32) else "")
        addProperty("unlockCmd", if (mayOpen) command(key, "offline-unlock", "").take(40) else "")
        addProperty("scheduledUnlockCmd", if (mayOpen) command(key, "offline-scheduled-unlock", "").take(40) else "")
        if (mayOpen) add("offlineKeyObj", obj("offlineKey" to get("offlineKey").asString,
            "offlineExpiration" to DateTimeFormatter.ISO_INSTANT.format(Instant.now().plusSeconds(7 * 86400L).truncatedTo(ChronoUnit.SECONDS))))
        if (!has("gwDelinquent")) addProperty("gwDelinquent", 0)
    }

    private fun userJson(user: JsonObject) = JsonObject().apply {
        user.entrySet().filter { it.key !in listOf("password", "twoStepCode", "pin") }.forEach { add(it.key, it.value) }
        addProperty("onSiteUpdated", user.str("onSiteUpdated"))
    }

    private fun unitJson(unit: JsonObject, user: JsonObject): JsonObject = unit.deepCopy().apply {
        add("locks", arrayOf(objects("locks").filter { it.str("unitUUID") == unit.str("uuid") }.map { lockJson(it, user) }))
        userByUUID(unit.str("userUUID"))?.let { add("User", userJson(it)) }
    }

    private fun shareJson(share: JsonObject): JsonObject? {
        val recipient = userByUUID(share.str("recipientUUID")) ?: return null
        val unit = find("units", "uuid", share.str("unitUUID")) ?: return null
        return share.deepCopy().apply {
            add("recipient", userJson(recipient))
            add("unit", obj("uuid" to unit.str("uuid"), "id" to unit.get("id").asInt, "name" to unit.str("name")))
        }
    }

    private fun logActivity(call: Call, subtype: String, lock: JsonObject?) {
        val unit = lock?.let { find("units", "uuid", it.str("unitUUID")) }
        val event = obj("type" to subtype.substringBefore('.'), "subtype" to subtype, "level" to "info", "siteId" to site().str("uuid"),
            "version" to "1", "timestamp" to now(), "reason" to call.str("overrideReason"),
            "by" to obj("userId" to call.me.str("uuid"), "firstName" to call.me.str("firstName"), "lastName" to call.me.str("lastName"), "isSupportUser" to false))
        lock?.let { event.add("lock", obj("id" to it.str("uuid"), "name" to it.str("name"), "hwType" to it.str("hwType"), "mac" to it.str("mac"))) }
        unit?.let { event.add("unit", obj("id" to it.str("uuid"), "name" to it.str("name"))) }
        list("activity").add(obj("id" to "a-" + newUUID(), "createdAt" to now(), "event" to event))
    }

    private fun insideHours(): Boolean {
        val here = ZonedDateTime.now(ZoneId.of(site().str("timeZone").ifEmpty { "UTC" }))
        val day = site().getAsJsonObject("hours")?.getAsJsonObject(here.dayOfWeek.name.lowercase(Locale.US)) ?: return false
        val time = here.toLocalTime().toString().take(5)
        return time >= day.str("openTime") && time <= day.str("closeTime")
    }

    /** A hold whose start is still ahead has not been sent to its lock yet. */
    private fun holds() = obj("lockHolds" to objects("holds").map { hold ->
        val ahead = runCatching { Instant.parse(hold.str("startTime")).isAfter(Instant.now()) }.getOrDefault(false)
        hold.deepCopy().apply { addProperty("commandSent", !ahead); addProperty("commandStatus", if (ahead) "not_sent" else "complete") }
    })

    private fun addHold(call: Call): JsonObject {
        requireEmployee(call)
        val hold = call.body.getAsJsonObject("lockHold") ?: throw Fail(3, "No lockHold")
        val lock = find("locks", "uuid", hold.str("lockUUID")) ?: throw Fail(12, "Lock not found")
        if (!insideHours() && call.body.get("forceHoldOpen")?.asBoolean != true) throw Fail(130, "Outside site hours")
        list("holds").add(obj("uuid" to newUUID(), "lockUUID" to lock.str("uuid"), "startTime" to hold.str("startTime").ifEmpty { now() },
            "endTime" to hold.str("endTime"), "commandSent" to true, "commandStatus" to "complete"))
        logActivity(call, "lock.hold.enable", lock)
        return holds()
    }

    private fun fullName(user: JsonObject) = user.str("firstName") + " " + user.str("lastName")

    /** A new digital audit, requested by [user] now; it becomes the most recent one. */
    private fun newDigitalAudit(user: JsonObject): JsonObject {
        objects("digitalAudits").forEach { it.addProperty("mostRecentAudit", false) }
        val name = fullName(user)
        return obj("id" to (objects("digitalAudits").maxOfOrNull { it.get("id").asInt } ?: 1800) + 1, "lastUpdatedAt" to now(), "lastUpdatedBy" to user.get("id").asInt,
            "recordIsActive" to 1, "requestedById" to user.str("uuid"), "requestedByName" to name, "requestedDate" to now(), "siteId" to site().get("id").asInt,
            "lifecycleId" to 1, "mostRecentAudit" to true, "workflowStatus" to "requested", "workflowLifecycleDescription" to "Requested",
            "workflowStepName" to "requested", "workflowTime" to now(), "workflowUser" to name,
            "result" to "pending", "result_percentage" to 0, "fieldworkResult" to "pending", "fieldworkScore" to 0).also { list("digitalAudits").add(it) }
    }

    private fun signIn(user: JsonObject): JsonObject {
        val token = newUUID()
        sessions[token] = user.str("uuid") to System.currentTimeMillis() + 3_600_000L
        return userJson(user).apply {
            addProperty("token", token)
            addProperty("companyUUID", company().str("uuid"))
            addProperty("siteUUID", site().str("uuid"))
            addProperty("siteID", site().get("id").asInt)
            add("sites", arrayOf(listOf(site())))
            add("features", list("features"))
        }
    }

    private fun userByLogin(body: JsonObject): JsonObject? {
        val email = body.get("email")?.takeUnless { it.isJsonNull }?.asString ?: body.get("username")?.takeUnless { it.isJsonNull }?.asString ?: ""
        val phone = (body.get("phone")?.takeUnless { it.isJsonNull }?.asString ?: "").filter { it.isDigit() }
        return objects("users").firstOrNull {
            (email.isNotEmpty() && it.str("email").equals(email, true)) || (phone.isNotEmpty() && it.str("phone") == phone)
        }
    }

    private fun saveImage(call: Call, name: String): JsonObject {
        images[name] = Base64.getDecoder().decode(call.str("image"))
        return obj("imageURL" to "http://${call.host}/images/$name")
    }

    private fun fob(call: Call) = find("fobs", "mac", call.str("mac")) ?: throw Fail(12, "Fob not found")

    /** Adds the site's images for a device of [hwVersion], all live, to a firmware-update answer. */
    private fun JsonObject.addImages(hwVersion: String) {
        add("liveImages", arrayOf(objects("firmware").filter { it.str("hwVersion") == hwVersion }))
        add("betaImages", JsonArray()); add("archiveImages", JsonArray()); add("meshLiveImages", JsonArray())
    }

    /** The site has a newer image for [hwVersion] than [version] (dotted numbers). */
    private fun outdated(version: String, hwVersion: String): Boolean {
        fun key(v: String) = v.split('.').joinToString(".") { it.padStart(5, '0') }
        return objects("firmware").any { it.str("hwVersion") == hwVersion && key(it.str("swVersion")) > key(version) }
    }

    /**
     * The DFU zip of the image named in the call: manifest.json, app.bin (the image, word-aligned)
     * and app.dat (the init packet: {"version", "size"} as JSON, which the device checks and takes
     * as its new version).
     */
    private fun firmwareZip(call: Call): ByteArray {
        val image = find("firmware", "file", call.str("file")) ?: throw Fail(3, "No such firmware file")
        val bin = ByteArray(1024) { (image.str("swVersion").hashCode() + it * 31).toByte() }
        val dat = obj("version" to image.str("swVersion"), "size" to bin.size).toString().toByteArray()
        return ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use { zip ->
                for ((name, content) in listOf("manifest.json" to """{"manifest":{"application":{"bin_file":"app.bin","dat_file":"app.dat"}}}""".toByteArray(), "app.bin" to bin, "app.dat" to dat)) {
                    zip.putNextEntry(ZipEntry(name))
                    zip.write(content)
                    zip.closeEntry()
                }
            }
        }.toByteArray()
    }

    private val publicPaths = setOf("login/", "user/password/requestreset/", "user/password/confirm", "user/pin/voice/",
        "company/skin/", "update/check/", "performance/login/failed/", "error/submit/")

    /** Paths that only record what they were sent. */
    private val recordedPaths = listOf("user/share/manager/request/", "unlock/requestpin/", "user/pin/", "notifications/device/register/",
        "notifications/device/unregister/", "user/feedback/", "tutorial/update/user/", "performance/login/", "performance/login/failed/",
        "performance/unlock/", "performance/unlock/bulk/", "performance/unlock/update/", "error/submit/", "site/sync/unitdetails/", "site/sync/",
        "site/accesscodes/send/", "audit/exception/create/", "hardware/defects/create/", "installer/sites/request/", "audit/request/",
        "self/users/positions/update/", "site/units/positions/", "user/notifications/internal/dismiss/", "user/notifications/internal/dismiss/all/",
        "user/notifications/", "site/notifications/", "gateway/locate/", "gateway/diagmode/", "data/upload/",
        "digitalAudit/create/", "site/audit/item/image/upload/", "site/audit/item/image/delete/", "install/update/",
        "user/create/resend/", "user/create/sendvoice/", "site/unit/motiondelay/", "keypad/setup/")

    private val routes: Map<String, (Call) -> Any> = mutableMapOf<String, (Call) -> Any>().apply {
        recordedPaths.forEach { path -> put(path) { call -> list("received").add(obj("path" to path, "body" to call.body)); JsonObject() } }

        // Signing in
        put("login/") { call ->
            val user = userByLogin(call.body) ?: throw Fail(8, "Incorrect credentials")
            if (call.str("password") != user.str("password")) throw Fail(7, "Incorrect password")
            signIn(user)
        }
        put("login/validate/") { call -> userJson(call.me).apply { add("sites", arrayOf(listOf(site()))); add("features", list("features")) } }
        put("user/pin/get/") { call -> obj("confirmPin" to (call.str("pin") == call.me.str("twoStepCode"))) }
        put("user/pin/set/") { JsonObject() }
        put("user/password/requestreset/") { call ->
            val asked = call.str("companyUUID") // "-1": none chosen
            if (asked.isNotEmpty() && asked != "-1" && asked != company().str("uuid")) {
                throw Fail(103, "Choose a company", obj("CompanyUUIDs" to mapOf(company().str("name") to company().str("uuid"))))
            }
            userByLogin(call.body) ?: throw Fail(8, "No user with that email or phone")
            list("received").add(obj("path" to call.path, "body" to call.body)); JsonObject()
        }
        put("user/password/confirm") { call ->
            (userByLogin(call.body) ?: throw Fail(8, "Unknown user")).addProperty("password", call.str("password")); JsonObject()
        }
        put("user/password/update/") { call -> call.me.addProperty("password", call.str("password")); JsonObject() }
        put("user/pin/voice/") { call ->
            val user = userByUUID(call.str("userUUID")) ?: userByLogin(call.body) ?: throw Fail(8, "Unknown user")
            if (user.str("phone").isEmpty()) throw Fail(48, "No phone number on file")
            JsonObject()
        }
        put("user/update/") { call ->
            listOf("firstName", "lastName", "password").filter { call.str(it).isNotEmpty() }.forEach { call.me.addProperty(it, call.str(it)) }
            call.me.addProperty("confirmed", true)
            userJson(call.me)
        }
        put("user/settings/") { call -> call.me.add("settings", call.body); JsonObject() }
        put("user/onsite/") { call ->
            call.me.addProperty("onSite", if (call.body.get("onSite")?.asBoolean == true) site().get("id").asInt else 0)
            call.me.addProperty("onSiteUpdated", now()); JsonObject()
        }
        put("user/account/read/") { obj("items" to list("accountSetup")) }
        put("user/account/update/") { call ->
            val item = call.body.getAsJsonObject("item")?.str("item") ?: ""
            objects("accountSetup").filter { it.str("item") == item }.forEach { it.addProperty("complete", true) }
            obj("items" to list("accountSetup"))
        }
        put("features/read/") { obj("features" to list("features")) }
        put("company/skin/") { obj("mainColor" to company().str("mainColor"), "name" to company().str("name")) }
        put("update/check/") { obj("needsUpdate" to false) }
        put("tutorial/read/") { obj("tutorials" to list("tutorials")) }
        put("installer/sites/all/") { obj("sites" to listOf(site())) }
        put("site/switch/") { obj("sites" to listOf(site())) }
        put("holidays/read/") { obj("holidays" to emptyList<Any>()) }
        put("site/map/get/") { obj("maps" to list("siteMaps")) }

        // Units, users and shares
        put("user/locks/") { call ->
            val ids = call.body.getAsJsonArray("unitIds")?.map { it.asInt }
            obj("units" to visibleUnits(call.me).filter { ids == null || it.get("id").asInt in ids }.map { unitJson(it, call.me) })
        }
        put("site/units/") { call -> requireEmployee(call); obj("units" to objects("units").map { unitJson(it, call.me) }) }
        put("site/users/") { call -> requireEmployee(call); obj("users" to objects("users").map { userJson(it) }) }
        put("unit/edit/") { call ->
            requireEmployee(call)
            val unit = unit(call.str("unitUUID"))
            if (call.body.has("name") && call.str("name").isBlank()) throw Fail(3, "A unit's name can't be empty")
            listOf("name", "accessType").filter { call.str(it).isNotEmpty() }.forEach { unit.addProperty(it, call.str(it)) }
            call.body.get("isExit")?.let { unit.addProperty("isExit", it.asBoolean) }
            unitJson(unit, call.me)
        }
        put("user/request/checkout/") { call -> unit(call.str("unitUUID")).addProperty("rentalState", "checkout"); JsonObject() }
        put("user/share/manager/") { call ->
            val share = call.body.get("share")?.asBoolean ?: true
            call.body.getAsJsonArray("unitUUIDs")?.forEach { unit(it.asString).addProperty("shareWManagers", share) }
            JsonObject()
        }
        put("user/share/manager/remove/") { call -> unit(call.str("unitUUID")).addProperty("shareWManagers", false); JsonObject() }
        put("user/shares/") { call ->
            obj("shares" to objects("shares").filter { isEmployee(call.me) || it.str("ownerUUID") == call.me.str("uuid") }.mapNotNull { shareJson(it) })
        }
        put("user/shares/received/") { call -> obj("shares" to objects("shares").filter { it.str("recipientUUID") == call.me.str("uuid") }.mapNotNull { shareJson(it) }) }
        put("user/share/create/") { call ->
            val recipient = userByLogin(call.body) ?: throw Fail(8, "No user with that email or phone")
            unit(call.str("unitUUID"))
            list("shares").add(obj("uuid" to newUUID(), "ownerUUID" to call.me.str("uuid"), "recipientUUID" to recipient.str("uuid"), "unitUUID" to call.str("unitUUID")))
            logActivity(call, "share.create", null)
            JsonObject()
        }
        put("user/share/delete/") { call ->
            val recipient = userByLogin(call.body)?.str("uuid")
            list("shares").removeAll { it.asJsonObject.str("unitUUID") == call.str("unitUUID") && (recipient == null || it.asJsonObject.str("recipientUUID") == recipient) }
            JsonObject()
        }

        // Locks
        put("lock/info/") { call ->
            call.body.getAsJsonArray("unitUUIDs")?.map { it.asString }?.let { uuids ->
                return@put obj("units" to visibleUnits(call.me).filter { it.str("uuid") in uuids }.map { unitJson(it, call.me) })
            }
            val wanted = call.body.getAsJsonArray("lockUUIDs")?.map { it.asString }
            obj("locks" to objects("locks").filter { wanted == null || it.str("uuid") in wanted }.map { lock ->
                obj("lockUUID" to lock.str("uuid"), "batteryStatus" to lock.str("batteryStatus")).apply {
                    listOf("linkQuality", "linkCost", "radioPower", "nextHopRssi").forEach { k -> lock.get(k)?.let { add(k, it) } }
                }
            })
        }
        put("lock/edit/") { call ->
            requireEmployee(call)
            val lock = lock(call)
            if (call.body.has("name") && call.str("name").isBlank()) throw Fail(3, "A lock's name can't be empty")
            mapOf("name" to "name", "hwType" to "hwType", "installLocation" to "installLocation", "installStatus" to "installStatus")
                .filter { call.str(it.key).isNotEmpty() }.forEach { lock.addProperty(it.value, call.str(it.key)) }
            listOf("alarmsOn", "frontMotion").forEach { k -> call.body.get(k)?.let { lock.addProperty(k, it.asBoolean) } }
            lockJson(lock, call.me)
        }
        put("lock/edit/mac/") { call ->
            requireEmployee(call)
            if (objects("locks").any { it.str("mac").equals(call.str("mac"), true) }) throw Fail(3, "MAC already in use")
            lock(call).addProperty("mac", call.str("mac")); JsonObject()
        }
        put("lock/edit/fwversion/") { call -> lock(call).addProperty("bleAppVersion", call.str("version")); JsonObject() }
        put("lock/create/") { call ->
            requireEmployee(call)
            list("received").add(obj("path" to call.path, "body" to call.body))
            val created = (call.body.getAsJsonArray("locks") ?: JsonArray()).map { it.asJsonObject }.map { item ->
                if (objects("locks").any { it.str("mac").equals(item.str("mac"), true) }) throw Fail(3, "MAC already in use")
                val unit = find("units", "name", item.str("unitName")) ?: (300 + list("units").size() + 1).let { id -> obj("uuid" to "$id", "id" to id,
                    "name" to item.str("unitName"), "accessType" to item.str("accessType").ifEmpty { "rentable" }, "rentalState" to "available",
                    "details" to "", "detailsDepth" to 0, "detailsWidth" to 0, "detailsPrice" to 0, "isExit" to false, "shareWManagers" to false,
                    "zoneUUIDs" to emptyList<String>(), "zoneIDs" to emptyList<Int>(), "userUUID" to "").also { list("units").add(it) } }
                obj("uuid" to newUUID(), "unitUUID" to unit.str("uuid"), "name" to item.str("name"), "mac" to item.str("mac"),
                    "hwType" to item.str("type").ifEmpty { "unit" }, "key" to newUUID().replace("-", ""), "hwState" to "LOCKED", "syncFlag" to "setup",
                    "gwDelinquent" to 0, "bleHwVersion" to item.str("hwVersion"), "bleAppVersion" to "", "wpAppVersion" to "",
                    "installLocation" to item.str("installLocation"), "batteryStatus" to "good", "installStep" to 1).also { list("locks").add(it) }
            }
            obj("locks" to created.map { lockJson(it, call.me) })
        }
        put("keypad/create/") { call ->
            requireEmployee(call)
            val keypad = obj("uuid" to newUUID(), "unitUUID" to "", "name" to "Keypad ${call.str("serial")}",
                "mac" to call.str("keypadMac"), "hwType" to "keypad", "key" to newUUID().replace("-", ""), "hwState" to "LOCKED", "syncFlag" to "setup",
                "gwDelinquent" to 0, "bleHwVersion" to call.str("hwVersion"), "bleAppVersion" to "", "wpAppVersion" to "", "installLocation" to call.str("installLocation"))
            list("locks").add(keypad)
            obj("uuid" to keypad.str("uuid"))
        }
        put("lock/delete/") { call -> requireEmployee(call); lock(call); removeWhere("locks", "uuid", call.str("lockUUID")); JsonObject() }
        put("lock/transfer/") { call ->
            requireEmployee(call)
            val unit = find("units", "name", call.str("unitName")) ?: throw Fail(3, "No unit named ${call.str("unitName")}")
            lock(call).addProperty("unitUUID", unit.str("uuid")); JsonObject()
        }
        put("lock/manufacturing/read/") { call -> obj("records" to objects("manufacturing").filter { it.str("mac").equals(call.str("mac"), true) }) }
        put("lock/settings/get/") { call ->
            val lock = lock(call)
            (lock.getAsJsonObject("settings") ?: state.getAsJsonObject("lockSettings")).deepCopy().apply { addProperty("lockUUID", lock.str("uuid")) }
        }
        put("lock/settings/") { call -> lock(call).add("settings", call.body.deepCopy().apply { remove("lockUUID") }); JsonObject() }
        put("lock/battery/replace/") { call ->
            call.body.getAsJsonArray("lockUUIDs")?.forEach { uuid ->
                find("locks", "uuid", uuid.asString)?.let { it.addProperty("batteryStatus", "good"); it.addProperty("voltageBattery", 3000) }
            }
            JsonObject()
        }
        put("lock/image/") { call -> saveImage(call, call.str("lockUUID") + ".jpg").also { lock(call).add("imageURL", it.get("imageURL")) } }
        put("lock/image/delete/") { call -> lock(call).addProperty("imageURL", ""); images.remove(call.str("lockUUID") + ".jpg"); JsonObject() }
        put("lock/locate/") { call -> requireEmployee(call); logActivity(call, "lock.locate", lock(call)); JsonObject() }
        put("self/lock/locate/") { call -> val lock = lock(call); checkAccess(call, lock); logActivity(call, "lock.locate", lock); JsonObject() }
        put("lock/unlock/") { call ->
            val lock = lockByMac(call.str("mac"))
            checkAccess(call, lock)
            commands(lock.str("key"), "unlock", call.str("session")).also { logActivity(call, "lock.unlock", lock) }
        }
        put("lock/unlock/mesh/") { call ->
            val lock = lockByMac(call.str("mac"))
            checkAccess(call, lock)
            if (find("gateways", "mac", lock.str("gatewayMac"))?.get("online")?.asBoolean != true) throw Fail(3, "The lock's gateway is offline")
            VirtualNokeDevice.get(lock.str("mac"))?.unlockThroughGateway()
            logActivity(call, "unlock.accessed_online_phone_mesh", lock); JsonObject()
        }
        listOf("unshackle", "reboot", "setup", "fwupdate").forEach { action ->
            put("lock/$action/") { call ->
                val lock = lockByMac(call.str("mac")); checkAccess(call, lock)
                commands(lock.str("key"), action, call.str("session")).apply {
                    if (action == "fwupdate") addImages(lock.str("bleHwVersion"))
                }
            }
        }
        put("lock/commands/get/bymac/") { call -> requireEmployee(call); commands(lockByMac(call.str("mac")).str("key"), "commands", call.str("session")) }
        put("locks/search/") { call ->
            val online = call.body.get("online")?.asBoolean
            val setup = call.body.get("setupComplete")?.asBoolean
            obj("locks" to objects("locks").filter { lock ->
                (online == null || (find("gateways", "mac", lock.str("gatewayMac"))?.get("online")?.asBoolean == true) == online) &&
                    (setup == null || ((lock.get("installStep")?.asInt ?: 0) >= 4) == setup)
            }.map { lockJson(it, call.me) })
        }

        // Holds
        put("lock/hold/now/") { call -> addHold(call) }
        put("lock/hold/create/") { call -> addHold(call) }
        put("site/hold/delete/") { call -> requireEmployee(call); removeWhere("holds", "uuid", call.str("lockHoldUUID")); holds() }
        put("lock/hold/read/site/") { holds() }

        // Activity
        put("activity/search/") { call ->
            val details = call.body.getAsJsonObject("details")
            val offset = details?.getAsJsonObject("page")?.get("offset")?.asInt ?: 0
            val limit = details?.getAsJsonObject("page")?.get("limit")?.asInt ?: 200
            fun wanted(key: String) = call.body.getAsJsonArray(key)?.map { it.asString }?.takeIf { it.isNotEmpty() }
            val units = wanted("unitUUIDs")
            val locks = wanted("lockUUID")
            val subtypes = wanted("subtype")
            val performers = wanted("performerUUIDs")
            val begin = details?.getAsJsonObject("range")?.str("begin").orEmpty()
            val end = details?.getAsJsonObject("range")?.str("end").orEmpty()
            val me = call.me.str("uuid")
            obj("activity" to objects("activity").filter { entry ->
                val event = entry.getAsJsonObject("event")
                (units == null || event.getAsJsonObject("unit")?.str("id") in units) &&
                    (locks == null || event.getAsJsonObject("lock")?.str("id") in locks) &&
                    (subtypes == null || event.str("subtype") in subtypes) &&
                    (performers == null || event.getAsJsonObject("by")?.str("userId") in performers) &&
                    (begin.isEmpty() || entry.str("createdAt") >= begin) && (end.isEmpty() || entry.str("createdAt") <= end) &&
                    (isEmployee(call.me) || event.getAsJsonObject("by")?.str("userId") == me || event.getAsJsonObject("for")?.str("userId") == me)
            }.sortedByDescending { it.str("createdAt") }.drop(offset).take(limit).map { entry ->
                // Every event names both people ("by" and "for"), with empty names where there is none.
                entry.deepCopy().apply {
                    val event = getAsJsonObject("event")
                    for (who in listOf("by", "for")) {
                        val person = event.getAsJsonObject(who) ?: JsonObject().also { event.add(who, it) }
                        for (key in listOf("firstName", "lastName")) if (!person.has(key)) person.addProperty(key, "")
                    }
                }
            })
        }

        // Fobs
        put("user/fobs/") { call ->
            obj("fobs" to objects("fobs").filter { it.str("userUUID") == call.me.str("uuid") }.map { fob ->
                fob.deepCopy().apply { remove("key"); addProperty("hwType", "fob"); addProperty("hwVersionString", fob.str("hwVersion")); addProperty("fwVersionString", fob.str("swVersion")) }
            })
        }
        put("fob/user/") { call -> userJson(find("fobs", "mac", call.str("mac"))?.let { userByUUID(it.str("userUUID")) } ?: throw Fail(44, "The fob is not assigned to a user")).apply {
            addProperty("companyUUID", company().str("uuid")); addProperty("defaultSiteUUID", site().str("uuid")); addProperty("defaultSiteId", site().get("id").asInt)
            addProperty("state", "active")
            // The user's roles as the site's role records.
            add("roles", arrayOf(objects("roles").filter { role -> get("roles").asJsonArray.any { it.asString == role.str("name") } }))
        } }
        // The fob's firmware, as the fob reports it (read from the device stand-in), is kept; an older one than the site's newest image needs an update first.
        put("fob/sync/") { call ->
            val fob = fob(call)
            VirtualNokeDevice.get(fob.str("mac"))?.firmwareVersion?.takeIf { it.isNotEmpty() }?.let { fob.addProperty("swVersion", it) }
            if (outdated(fob.str("swVersion"), fob.str("hwVersion"))) obj("commands" to emptyList<String>(), "result" to "Firmware Error", "message" to "")
            else commands(fob.str("key"), "fob-sync", call.str("session"))
        }
        put("fob/setup/") { call ->
            val owner = if (call.str("userUUID").isEmpty()) call.me else userByUUID(call.str("userUUID")) ?: throw Fail(8, "Unknown user")
            if (owner != call.me && call.str("pin") != owner.str("pin")) throw Fail(136, "Invalid PIN")
            val fob = find("fobs", "mac", call.str("mac")) ?: obj("uuid" to newUUID(), "mac" to call.str("mac"), "battery" to 3000, "syncFlag" to "synced",
                "key" to newUUID().replace("-", ""), "hwVersion" to "1F", "swVersion" to "1.2.0").also { list("fobs").add(it) }
            fob.addProperty("userUUID", owner.str("uuid"))
            fob.addProperty("name", call.str("name").ifEmpty { fob.str("name") })
            commands(fob.str("key"), "fob-setup", call.str("session"))
        }
        put("fob/fwupdate/") { call ->
            commands(fob(call).str("key"), "fob-fwupdate", call.str("session")).apply {
                addImages(fob(call).str("hwVersion"))
            }
        }
        put("fob/version/check/") { obj("needsUpdate" to false) }
        put("firmware/download/") { call -> firmwareZip(call) }
        put("fob/lookup/") { call ->
            val fob = fob(call)
            val owner = userByUUID(fob.str("userUUID"))
            // A fob with no owner has a user with empty fields.
            obj("fob" to obj("name" to fob.str("name"), "uuid" to fob.str("uuid")),
                "user" to obj("uuid" to owner?.str("uuid").orEmpty(), "firstName" to owner?.str("firstName").orEmpty(), "lastName" to owner?.str("lastName").orEmpty(),
                    "email" to owner?.str("email").orEmpty(), "phoneNumber" to owner?.str("phone").orEmpty(),
                    "units" to objects("units").filter { owner != null && it.str("userUUID") == owner.str("uuid") }.map { obj("name" to it.str("name")) }))
        }
        put("user/fob/remove/") { call -> list("fobs").removeAll { it.asJsonObject.str("uuid") == call.str("fobUUID") && it.asJsonObject.str("userUUID") == call.me.str("uuid") }; JsonObject() }
        // Support takes the fob from its user; the fob stays known, unassigned.
        put("support/user/fob/remove/") { call -> requireEmployee(call); find("fobs", "uuid", call.str("fobUUID"))?.addProperty("userUUID", ""); JsonObject() }

        // Site records
        put("zones/") { obj("zones" to list("zones")) }
        put("roles/get/") { obj("roles" to list("roles")) }
        put("gateway/stats/") { call ->
            requireEmployee(call)
            obj("gateways" to list("gateways"), "locks" to objects("locks").map { lock ->
                obj("lockUUID" to lock.str("uuid"), "batteryStatus" to lock.str("batteryStatus")).apply {
                    listOf("linkQuality", "linkCost", "radioPower", "nextHopRssi").forEach { k -> lock.get(k)?.let { add(k, it) } }
                }
            })
        }
        put("gateway/image/read/") { call -> obj("imageURL" to (find("gateways", "uuid", call.str("gatewayUUID"))?.str("imageURL") ?: "")) }
        put("gateway/image/") { call -> saveImage(call, call.str("gatewayUUID") + ".jpg").also { find("gateways", "uuid", call.str("gatewayUUID"))?.add("imageURL", it.get("imageURL")) } }
        put("gateway/image/delete/") { call -> find("gateways", "uuid", call.str("gatewayUUID"))?.addProperty("imageURL", ""); JsonObject() }
        put("gateway/scan/") { call ->
            val gateway = obj("uuid" to newUUID(), "gatewayName" to call.str("name").ifEmpty { "Gateway" }, "mac" to call.str("mac"), "serial" to call.str("serial"),
                "online" to true, "comment" to "", "locks" to 0, "onlineLocks" to 0, "offlineLocks" to 0, "dayUptime" to 100, "monthUptime" to 100, "imageURL" to "")
            list("gateways").add(gateway); obj("gateways" to list("gateways"))
        }
        put("gateway/edit/") { call ->
            val gateway = find("gateways", "uuid", call.str("gatewayUUID")) ?: throw Fail(3, "No such gateway")
            listOf("gatewayName", "comment").filter { call.str(it).isNotEmpty() }.forEach { gateway.addProperty(it, call.str(it)) }
            obj("gateways" to list("gateways"))
        }
        put("gateway/remove/") { call -> removeWhere("gateways", "uuid", call.str("gatewayUUID")); obj("gateways" to list("gateways")) }
        put("site/accesscodes/daily/") { obj("code" to site().str("dailyAccessCode")) }
        put("support/accesscodes/") { obj("accessCodes" to list("accessCodes")) }
        put("site/accesscodes/random/") { obj("codes" to listOf((1000..9999).random().toString())) }
        put("hubspot/tickets/read/") { obj("tickets" to list("tickets")) }
        put("hubspot/form/fields/") { obj("fields" to list("hubspotFields")) }
        put("hubspot/form/submit/") { call ->
            // The form's answers come as {fields:[{name, value}]}, or as plain keys.
            val answers = call.body.getAsJsonArray("fields")?.map { it.asJsonObject }?.associate { it.str("name") to it.str("value") } ?: emptyMap()
            val answer = { key: String -> answers[key] ?: call.str(key) }
            if (answer("subject").isBlank()) throw Fail(3, "The subject is required")
            val ticket = obj("objectId" to 1200 + list("tickets").size() + 1, "isDeleted" to false, "properties" to obj(
                "subject" to obj("value" to answer("subject")), "content" to obj("value" to answer("content")),
                "created_by" to obj("value" to fullName(call.me)), "createdate" to obj("value" to System.currentTimeMillis().toString()),
                "status" to obj("value" to "open"), "hs_ticket_priority" to obj("value" to answer("hs_ticket_priority").ifEmpty { answer("priority") }.ifEmpty { "LOW" })))
            list("tickets").add(ticket); ticket
        }
        put("hubspot/ticket/read/") { call ->
            obj("ticket" to (objects("tickets").firstOrNull { it.str("objectId") == call.str("ticketId") } ?: throw Fail(3, "No such ticket")))
        }
        put("user/notifications/read/") { obj("notifications" to list("notificationSettings")) }
        put("user/notifications/update/") { call ->
            call.body.getAsJsonArray("notifications")?.map { it.asJsonObject }?.forEach { change ->
                find("notificationSettings", "key", change.str("key"))?.add("enabled", change.get("enabled"))
            }
            obj("notifications" to list("notificationSettings"))
        }

        // Notes
        put("unit/notes/read/all/") { obj("notes" to list("notes")) }
        put("unit/notes/read/") { call -> obj("notes" to objects("notes").filter { it.str("unitUUID") == call.str("unitUUID") }) }
        put("unit/notes/create/") { call ->
            val note = call.body.deepCopy().apply { addProperty("noteUUID", newUUID()); addProperty("createdDate", now()); addProperty("createdByName", fullName(call.me)) }
            list("notes").add(note); note
        }
        put("unit/notes/edit/") { call ->
            val note = find("notes", "noteUUID", call.str("noteUUID")) ?: throw Fail(3, "No such note")
            call.body.entrySet().forEach { note.add(it.key, it.value) }; note
        }
        put("unit/notes/delete/") { call -> removeWhere("notes", "noteUUID", call.str("noteUUID")); JsonObject() }
        put("unit/notes/image/upload/") { call -> saveImage(call, call.str("noteUUID") + ".jpg").also { find("notes", "noteUUID", call.str("noteUUID"))?.add("imageURL", it.get("imageURL")) } }
        put("unit/notes/image/delete/") { call -> find("notes", "noteUUID", call.str("noteUUID"))?.addProperty("imageURL", ""); JsonObject() }
        put("unit/notes/comment/read/") { call -> obj("comments" to objects("noteComments").filter { it.str("noteUUID") == call.str("noteUUID") }) }
        put("unit/notes/comment/create/") { call ->
            val comment = obj("uuid" to newUUID(), "noteUUID" to call.str("noteUUID"), "userId" to call.me.get("id").asInt,
                "userName" to fullName(call.me), "comment" to call.str("comment"), "createdDate" to now())
            list("noteComments").add(comment); comment
        }
        put("unit/notes/comment/edit/") { call -> find("noteComments", "uuid", call.str("uuid"))?.addProperty("comment", call.str("comment")); JsonObject() }
        put("unit/notes/comment/delete/") { call -> removeWhere("noteComments", "uuid", call.str("uuid")); JsonObject() }

        // Installer tools and audits
        put("site/audit/read/all/") { obj("audits" to list("siteAudits")) }
        put("site/audit/create/") { call ->
            // A new audit holds one incomplete item for each of the site's audit checks.
            val items = list("siteAuditChecks").map { obj("uuid" to newUUID(), "name" to it.asString, "status" to "incomplete") }
            val audit = obj("uuid" to newUUID(), "state" to "in_progress", "createdDate" to now(), "completedBy" to "", "auditItems" to items)
            list("siteAudits").add(audit); obj("audit" to audit)
        }
        put("site/audit/read/") { call -> obj("audit" to (find("siteAudits", "uuid", call.str("uuid")) ?: throw Fail(3, "No such audit"))) }
        put("site/audit/item/read/") { call -> obj("item" to objects("siteAudits").flatMap { it.getAsJsonArray("auditItems").map { i -> i.asJsonObject } }.firstOrNull { it.str("uuid") == call.str("uuid") }) }
        put("site/audit/item/update/") { call ->
            val item = objects("siteAudits").flatMap { it.getAsJsonArray("auditItems").map { i -> i.asJsonObject } }.firstOrNull { it.str("uuid") == call.str("uuid") }
                ?: throw Fail(3, "No such audit item")
            if (call.str("status").isNotEmpty()) item.addProperty("status", call.str("status"))
            obj("item" to item)
        }
        put("site/audit/complete/") { call ->
            val audit = find("siteAudits", "uuid", call.str("uuid")) ?: throw Fail(3, "No such audit")
            audit.addProperty("state", "complete"); audit.addProperty("completedBy", fullName(call.me))
            obj("audit" to audit)
        }
        put("digitalAudit/list/") { call ->
            obj("audits" to objects("digitalAudits").filter { call.body.get("mostRecent")?.asBoolean != true || it.get("mostRecentAudit")?.asBoolean == true })
        }
        // The audit asked for by id, with its line items; an empty id starts a new audit, requested by the user today.
        put("digitalAudit/readSummary/") { call ->
            val audit = if (call.str("id").isEmpty()) newDigitalAudit(call.me)
                else objects("digitalAudits").firstOrNull { it.get("id").asString == call.str("id") } ?: throw Fail(3, "No audit")
            audit.deepCopy().apply {
                addProperty("siteID", site().get("id").asInt)
                add("lineItems", gson.toJsonTree(objects("digitalAuditLineItems").filter { it.get("digitalAuditId").asInt == audit.get("id").asInt }))
            }
        }
        put("digitalAudit/readDetail/") { call -> obj("details" to objects("digitalAuditDetails").filter { it.get("digitalAuditId").asString == call.str("id") }) }
        put("digitalAudit/lifecycleList/") { obj("activities" to list("auditActivities")) }
        put("unit/install/checklist/read/") { obj("checklists" to list("checklists")) }
        put("unit/install/checklist/update/") { call ->
            val checklist = objects("checklists").firstOrNull { it.get("id").asInt == call.body.get("id")?.asInt } ?: throw Fail(3, "No such checklist")
            call.body.entrySet().filter { it.key != "id" }.forEach { checklist.add(it.key, it.value) }
            // Units come as {id}; each is kept with its unit's name and type and its list's status.
            for ((key, status) in listOf("completeUnits" to "complete", "incompleteUnits" to "incomplete")) {
                checklist.getAsJsonArray(key)?.map { it.asJsonObject }?.forEach { entry ->
                    find("units", "id", entry.str("id"))?.let { entry.addProperty("name", it.str("name")); entry.addProperty("type", it.str("accessType")) }
                    entry.addProperty("status", status)
                }
            }
            obj("checklists" to list("checklists"))
        }
        put("unit/install/checklist/create/") { call ->
            list("checklists").add(call.body.deepCopy().apply {
                addProperty("id", 1900 + list("checklists").size() + 1); addProperty("createdByID", call.me.get("id").asInt)
                addProperty("createdByFirstName", call.me.str("firstName")); addProperty("createdByLastName", call.me.str("lastName"))
                addProperty("siteID", site().get("id").asInt); addProperty("createdDate", now())
            })
            obj("checklists" to list("checklists"))
        }
        put("unit/install/checklist/delete/") { call -> list("checklists").removeAll { it.asJsonObject.get("id").asInt == call.body.get("id")?.asInt }; obj("checklists" to list("checklists")) }
        put("hardware/defects/reasons/read/") { obj("reasons" to list("failureReasons")) }
        put("hardware/defects/create/") { call ->
            find("failureReasons", "uuid", call.str("reasonUUID")) ?: throw Fail(3, "No such failure reason")
            list("hardwareDefects").add(call.body.deepCopy().apply { addProperty("uuid", newUUID()); addProperty("reportedBy", call.me.str("uuid")); addProperty("createdDate", now()) })
            JsonObject()
        }
    }

    companion object {
        private val gson = Gson()

        /** See the scheme at the top of this file. */
        fun command(keyHex: String, action: String, session: String): String {
            val key = keyHex.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
            val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }
            return mac.doFinal("$action:$session".toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
        }

        /** The seed from the test class path, else from the project's file. */
        fun loadSeed(file: File? = null): JsonObject {
            val text = file?.readText()
                ?: CloudStandIn::class.java.getResource("/cloudstandin/seed.json")?.readText()
                ?: File("src/test/resources/cloudstandin/seed.json").readText()
            return JsonParser.parseString(text).asJsonObject
        }
    }
}

/** Runs the stand-in until the process is stopped: arguments [port] [seed file]. */
fun main(args: Array<String>) {
    val server = CloudStandIn(CloudStandIn.loadSeed(args.getOrNull(1)?.let { File(it) })).start(args.getOrNull(0)?.toInt() ?: 0)
    println("Cloud stand-in at ${server.baseUrl}")
    Thread.currentThread().join()
}
