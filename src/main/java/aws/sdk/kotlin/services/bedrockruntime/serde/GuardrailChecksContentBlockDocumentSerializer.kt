/*
 * Writes a GuardrailChecksContentBlock union as a JSON object with one member; the Text variant
 * becomes a "text" string field holding its value.
 */
package aws.sdk.kotlin.services.bedrockruntime.serde

import aws.sdk.kotlin.services.bedrockruntime.model.GuardrailChecksContentBlock
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val TEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("text"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(TEXT_DESCRIPTOR)
}

public fun serializeGuardrailChecksContentBlockDocument(serializer: Serializer, input: GuardrailChecksContentBlock) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The when covers both variants shown. SdkUnknown has no descriptor here, so it throws
        // SerializationException instead of producing an object with no member.
        when (input) {
            is GuardrailChecksContentBlock.Text -> {
                field(TEXT_DESCRIPTOR, input.value)
            }
            is GuardrailChecksContentBlock.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
