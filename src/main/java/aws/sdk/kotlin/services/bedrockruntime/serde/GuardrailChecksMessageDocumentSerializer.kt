/*
 * Writes a GuardrailChecksMessage as an object that holds a role string and a content array, and
 * delegates each content block to serializeGuardrailChecksContentBlockDocument.
 */
package aws.sdk.kotlin.services.bedrockruntime.serde

import aws.sdk.kotlin.services.bedrockruntime.model.GuardrailChecksMessage
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("content"))
private val ROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("role"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CONTENT_DESCRIPTOR)
    field(ROLE_DESCRIPTOR)
}

public fun serializeGuardrailChecksMessageDocument(serializer: Serializer, input: GuardrailChecksMessage) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // role is an enum, so its value string is written. It is emitted before content, the reverse
    // of the field order in the descriptor.
    objSerializer.field(ROLE_DESCRIPTOR, input.role.value)
    objSerializer.listField(CONTENT_DESCRIPTOR) {
        for(el0 in input.content) {
            // Each content block is wrapped so that its own serializer writes it as an element of
            // the array.
            this.serializeSdkSerializable(el0.asSdkSerializable(::serializeGuardrailChecksContentBlockDocument))
        }
    }
    objSerializer.endStruct()
}
