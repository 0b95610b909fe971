// Stand-in for the runtime that the serde files import, written from their callers: the base of
// every error a service returns.
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.http.HttpResponse

public open class ServiceException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}

/** What the service said about an error; unset until the error response is read. */
public class ServiceErrorMetadata {
    public var errorCode: String? = null
    public var errorMessage: String? = null
    public var requestId: String? = null
    public var protocolResponse: HttpResponse? = null
}
