// Stand-in for the runtime that the serde files import, written from their callers: reads the
// code and message of a REST JSON error response.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public object RestJsonErrorDeserializer {
    private val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
    private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("__type"))
    private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    private val CAPITAL_MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(CAPITAL_MESSAGE_DESCRIPTOR)
    }

    /**
     * The code comes from the X-Amzn-Errortype header, else the body's "code", else its "__type",
     * trimmed to what stands after the last '#' and before the first ':'. An empty body has no
     * code or message; a body that is not JSON throws.
     */
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        var code: String? = null
        var type: String? = null
        var message: String? = null
        if (payload != null && payload.isNotEmpty()) {
            JsonDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
                loop@ while (true) {
                    when (findNextFieldIndex()) {
                        CODE_DESCRIPTOR.index -> code = deserializeString()
                        TYPE_DESCRIPTOR.index -> type = deserializeString()
                        MESSAGE_DESCRIPTOR.index, CAPITAL_MESSAGE_DESCRIPTOR.index -> message = deserializeString()
                        null -> break@loop
                        else -> skipValue()
                    }
                }
            }
        }
        val fullCode = headers["X-Amzn-Errortype"] ?: code ?: type
        return ErrorDetails(fullCode?.substringAfterLast('#')?.substringBefore(':'), message, headers["x-amzn-requestid"])
    }
}
