/*
 * Writes a GuardrailChecksSensitiveInformationEntityConfig as a JSON object whose only key is
 * "type". The config serializer calls it once for every entities element.
 */
package aws.sdk.kotlin.services.bedrockruntime.serde

import aws.sdk.kotlin.services.bedrockruntime.model.GuardrailChecksSensitiveInformationEntityConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(TYPE_DESCRIPTOR)
}

internal fun serializeGuardrailChecksSensitiveInformationEntityConfigDocument(serializer: Serializer, input: GuardrailChecksSensitiveInformationEntityConfig) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum goes out as its value string rather than its Kotlin constant name, so the JSON
        // text is exactly what value holds.
        field(TYPE_DESCRIPTOR, input.type.value)
    }
}
