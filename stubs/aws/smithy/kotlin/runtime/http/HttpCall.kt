// Stand-in for the runtime that the serde files import, written from their callers: an HTTP
// exchange as the deserializers see it.
package aws.smithy.kotlin.runtime.http

/** One request's response, as the HTTP client hands it on. */
public data class HttpCall(public val response: HttpResponse)

public class HttpResponse(public val status: HttpStatusCode, public val headers: Headers, public val body: ByteArray?)

public class HttpStatusCode(public val value: Int)

/** True for a 2xx status. */
public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** Response headers; names are matched without regard to case. */
public class Headers(entries: Map<String, String>) {
    private val byName = entries.mapKeys { it.key.lowercase() }

    public operator fun get(name: String): String? = byName[name.lowercase()]
}
