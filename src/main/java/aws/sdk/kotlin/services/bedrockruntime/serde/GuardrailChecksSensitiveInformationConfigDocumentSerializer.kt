/*
 * Writes a GuardrailChecksSensitiveInformationConfig as a JSON object with one "entities" array.
 * Each entry is written by serializeGuardrailChecksSensitiveInformationEntityConfigDocument.
 */
package aws.sdk.kotlin.services.bedrockruntime.serde

import aws.sdk.kotlin.services.bedrockruntime.model.GuardrailChecksSensitiveInformationConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ENTITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("entities"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ENTITIES_DESCRIPTOR)
}

internal fun serializeGuardrailChecksSensitiveInformationConfigDocument(serializer: Serializer, input: GuardrailChecksSensitiveInformationConfig) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        listField(ENTITIES_DESCRIPTOR) {
            // Entries are written in list order, and an empty list still produces an empty array.
            for (el0 in input.entities) {
                // asSdkSerializable pairs the element with the function reference, so
                // serializeSdkSerializable can write it as a nested object.
                serializeSdkSerializable(el0.asSdkSerializable(::serializeGuardrailChecksSensitiveInformationEntityConfigDocument))
            }
        }
    }
}
