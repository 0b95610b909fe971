// Stand-in for the runtime that the serde files import, written from their callers: error
// details of a response and the metadata they fill in.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpResponse

public class ErrorDetails(public val code: String?, public val message: String?, public val requestId: String?)

/** The same response with [payload] as its body. */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = HttpResponse(status, headers, payload)

public fun ServiceException.setAseErrorMetadata(response: HttpResponse, errorDetails: ErrorDetails?) {
    sdkErrorMetadata.errorCode = errorDetails?.code
    sdkErrorMetadata.errorMessage = errorDetails?.message
    sdkErrorMetadata.requestId = response.headers["x-amzn-requestid"]
    sdkErrorMetadata.protocolResponse = response
}
