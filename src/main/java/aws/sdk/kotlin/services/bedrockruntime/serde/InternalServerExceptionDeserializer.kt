/*
 * Turns an error response into InternalServerException, whose message comes from
 * deserializeErrorMessage. An empty body gives a null message, and the context and call are not
 * read.
 */
package aws.sdk.kotlin.services.bedrockruntime.serde

import aws.sdk.kotlin.services.bedrockruntime.model.InternalServerException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InternalServerExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServerException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServerException =
        InternalServerException(deserializeErrorMessage(payload))
}
