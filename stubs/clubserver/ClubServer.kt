// Stand-in for the club's HTTP API (the server behind RetrofitInitializer's base URL, not reachable here).
// It serves the endpoints of api/service/ on this machine's loopback from the data file club-data.json
// (accounts, app version, one stage with its competition) and computes every answer from the request and
// that data. The app reaches it through the system property club.server.url (main prints the value).
package clubserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

class ClubServer(val data: JsonObject, port: Int = 0) {
    /** Bodies received on mobile/match/integration, in arrival order. */
    val received: MutableList<JsonObject> = java.util.Collections.synchronizedList(mutableListOf())
    /** "METHOD path" of every request, in arrival order. */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
    private val tokens = java.util.concurrent.ConcurrentHashMap<String, JsonObject>()
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val url get() = "http://127.0.0.1:${http.address.port}/v1/"

    init {
        http.createContext("/v1/") { ex -> try { answer(ex) } finally { ex.close() } }
    }

    fun start() = apply { http.start() }
    fun stop() = http.stop(0)

    private fun answer(ex: HttpExchange) {
        val path = ex.requestURI.path.removePrefix("/v1/").trimEnd('/').split("/")
        requests.add("${ex.requestMethod} ${path.joinToString("/")}")
        val get = ex.requestMethod == "GET"
        val query = form(ex.requestURI.rawQuery)
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val account = token?.let { tokens[it] }
        val stage = path.getOrNull(2)?.toIntOrNull()?.let { id -> stagesOf(account).firstOrNull { it["id"].asInt == id } }
        val (code, body) = when {
            get && path == listOf("app_version") -> 200 to data["app_version"]
            !get && path == listOf("auth", "login") -> login(form(ex.requestBody.reader().readText()))
            account == null -> 401 to message("Token inválido ou ausente.")
            get && path == listOf("auth", "refresh-token") ->
                200 to JsonObject().apply { tokens.remove(token); addProperty("access_token", issue(account)) }
            get && path == listOf("mobile", "stages") -> 200 to JsonArray().apply {
                stagesOf(account).forEach { s -> add(pick(s, "id", "name", "clubs")) }
            }
            path.size > 3 && path[0] == "mobile" && stage == null -> 404 to message("Etapa não encontrada.")
            get && path.size == 4 && path[3] == "modalities" -> 200 to JsonArray().apply {
                objects(stage!!, "modalities").forEach { add(pick(it, "id", "name")) }
            }
            get && path.size == 5 && path[4] == "download" -> download(stage!!, path[3] == "1", query["clubId"]?.toInt(),
                JsonParser.parseString(query["modalities"] ?: "[]").asJsonArray.map { it.asInt })
            !get && path == listOf("mobile", "match", "integration") ->
                integrate(JsonParser.parseString(ex.requestBody.reader(Charsets.UTF_8).readText()).asJsonObject, account)
            else -> 404 to message("Recurso não encontrado.")
        }
        val bytes = body.toString().toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun login(fields: Map<String, String>): Pair<Int, JsonElement> {
        val account = data["accounts"].asJsonArray.map { it.asJsonObject }.firstOrNull { a ->
            listOf("domain", "email", "password").all { a[it].asString == fields[it] }
        } ?: return 401 to message("Login inválido.")
        return 200 to pick(account, "club_id", "client", "client_type", "domain", "email").apply {
            addProperty("token_type", "Bearer")
            addProperty("access_token", issue(account))
            addProperty("password", "")
        }
    }

    private fun issue(account: JsonObject) = UUID.randomUUID().toString().also { tokens[it] = account }

    /** The stages an account may see: all of them, or those its club hosts. */
    private fun stagesOf(account: JsonObject?): List<JsonObject> {
        val club = account?.get("club_id")?.takeUnless { it.isJsonNull }?.asInt
        return data["stages"].asJsonArray.map { it.asJsonObject }
            .filter { s -> club == null || objects(s, "clubs").any { it["id"].asInt == club } }
    }

    /** The stage's competition restricted to the chosen modalities; released results only when asked for. */
    private fun download(stage: JsonObject, results: Boolean, clubId: Int?, modalityIds: List<Int>): Pair<Int, JsonElement> {
        if (clubId != null && objects(stage, "clubs").none { it["id"].asInt == clubId })
            return 404 to message("Este clube não sedia a etapa.")
        fun list(key: String, keep: (JsonObject) -> Boolean) = JsonArray().apply { objects(stage, key).filter(keep).forEach { add(it.deepCopy()) } }
        fun ids(a: JsonArray, key: String = "id") = a.map { it.asJsonObject[key].asInt }.toSet()
        val modalities = list("modalities") { it["id"].asInt in modalityIds }
        val divisions = list("divisions") { it["modalityId"].asInt in ids(modalities) }
        val enrollments = list("enrollments") { it["divisionId"].asInt in ids(divisions) }
        val enrollmentsHasSquads = list("enrollmentsHasSquads") { it["enrollmentId"].asInt in ids(enrollments) }
        val divisionsHasSquads = list("divisionsHasSquads") { it["divisionId"].asInt in ids(divisions) }
        val squadIds = ids(enrollmentsHasSquads, "squadId") + ids(divisionsHasSquads, "squadId")
        return 200 to pick(stage, "id", "name", "logo", "start", "finish", "championship", "alert").apply {
            add("shooters", list("shooters") { it["id"].asInt in ids(enrollments, "shooterId") })
            add("enrollments", enrollments)
            add("squads", list("squads") { it["id"].asInt in squadIds })
            add("tracks", list("tracks") { it["modalityId"].asInt in ids(modalities) })
            add("categories", list("categories") { it["divisionId"].asInt in ids(divisions) })
            add("classes", list("classes") { it["divisionId"].asInt in ids(divisions) })
            add("modalities", modalities)
            add("divisions", divisions)
            add("enrollmentsHasSquads", enrollmentsHasSquads)
            add("divisionsHasSquads", divisionsHasSquads)
            // The app stores Gson().fromJson(result.toString()), so each result travels as JSON text.
            add("docs", list("docs") { results && it["enrollmentId"].asInt in ids(enrollments) }
                .onEach { it.asJsonObject.add("result", JsonPrimitive(it.asJsonObject["result"].toString())) })
        }
    }

    private fun integrate(body: JsonObject, account: JsonObject): Pair<Int, JsonElement> {
        val stage = stagesOf(account).firstOrNull { it["id"].asInt == body["idetapa"]?.asInt }
            ?: return 404 to message("Etapa não encontrada.")
        if (objects(stage, "clubs").none { it["id"].asInt == body["idclube"]?.takeUnless { c -> c.isJsonNull }?.asInt })
            return 422 to message("Clube inválido para a etapa.")
        received.add(body)
        val shooters = body["atiradores"].asJsonArray
        val enrollments = shooters.sumOf { it.asJsonObject["inscricoes"].asJsonArray.size() }
        return 200 to JsonObject().apply {
            addProperty("result", "${stage["name"].asString}: recebidos ${shooters.size()} atletas e $enrollments inscrições.")
        }
    }

    private fun objects(o: JsonObject, key: String) = o[key].asJsonArray.map { it.asJsonObject }
    private fun pick(o: JsonObject, vararg keys: String) = JsonObject().apply { keys.forEach { add(it, o[it]?.deepCopy()) } }
    private fun message(msg: String) = JsonObject().apply { addProperty("msg", msg) }
    private fun form(text: String?) = text.orEmpty().split("&").filter { "=" in it }
        .associate { p -> p.split("=", limit = 2).map { URLDecoder.decode(it, "UTF-8") }.let { it[0] to it[1] } }

    companion object {
        const val DATA_FILE = "stubs/clubserver/club-data.json"
        fun fromFile(file: String = DATA_FILE, port: Int = 0) = ClubServer(JsonParser.parseString(File(file).readText()).asJsonObject, port)
    }
}

/** Starts the stand-in on 127.0.0.1: arguments [port, default 8080] [data file]. */
fun main(args: Array<String>) {
    val server = ClubServer.fromFile(args.getOrElse(1) { ClubServer.DATA_FILE }, args.getOrElse(0) { "8080" }.toInt()).start()
    println("Club server stand-in on ${server.url} (start the app with -Dclub.server.url=${server.url})")
}
