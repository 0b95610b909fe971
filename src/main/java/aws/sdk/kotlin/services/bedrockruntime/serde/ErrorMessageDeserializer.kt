/*
 * Pulls the top-level "message" string out of a JSON error body for the exception deserializers.
 * It walks the keys of the object, keeps message and skips every other value.
 */
package aws.sdk.kotlin.services.bedrockruntime.serde

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the "message" of an error body, which every typed exception carries. An empty or missing
 * body has no message.
 */
internal fun deserializeErrorMessage(payload: ByteArray?): String? {
    // Returns before parsing, so a null or zero-length body gives a null message instead of
    // reaching the JSON reader.
    if (payload == null || payload.isEmpty()) return null
    var message: String? = null
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(messageDescriptor)
    }
    JsonDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated message key is reassigned each time, so the last one wins:
                // {"message":"a","message":"b"} gives "b".
                messageDescriptor.index -> message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return message
}
