/*
 * Writes a GuardrailChecksConfig as a JSON object through the smithy Serializer, with
 * contentFilter, promptAttack and sensitiveInformation as nested objects under those JSON names.
 * The top-level descriptors are shared by OBJ_DESCRIPTOR and the field calls, so each field is
 * declared and written through the same instance. Each nested value is handed to its own document
 * serializer function.
 */
package aws.sdk.kotlin.services.bedrockruntime.serde

import aws.sdk.kotlin.services.bedrockruntime.model.GuardrailChecksConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CONTENTFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("contentFilter"))

private val PROMPTATTACK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("promptAttack"))

private val SENSITIVEINFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sensitiveInformation"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CONTENTFILTER_DESCRIPTOR)
    field(PROMPTATTACK_DESCRIPTOR)
    field(SENSITIVEINFORMATION_DESCRIPTOR)
}

public fun serializeGuardrailChecksConfigDocument(serializer: Serializer, input: GuardrailChecksConfig) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped rather than written as JSON null, so a config with all three
        // properties unset serializes as an empty object.
        input.contentFilter?.let { field(CONTENTFILTER_DESCRIPTOR, it, ::serializeGuardrailChecksContentFilterConfigDocument) }
        input.promptAttack?.let { field(PROMPTATTACK_DESCRIPTOR, it, ::serializeGuardrailChecksPromptAttackConfigDocument) }
        input.sensitiveInformation?.let { field(SENSITIVEINFORMATION_DESCRIPTOR, it, ::serializeGuardrailChecksSensitiveInformationConfigDocument) }
    }
}
