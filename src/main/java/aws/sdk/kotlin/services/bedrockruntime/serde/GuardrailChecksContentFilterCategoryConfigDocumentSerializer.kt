/*
 * Writes a GuardrailChecksContentFilterCategoryConfig as a JSON object with a single "category"
 * field.
 */
package aws.sdk.kotlin.services.bedrockruntime.serde

import aws.sdk.kotlin.services.bedrockruntime.model.GuardrailChecksContentFilterCategoryConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("category"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CATEGORY_DESCRIPTOR)
}

public fun serializeGuardrailChecksContentFilterCategoryConfigDocument(serializer: Serializer, input: GuardrailChecksContentFilterCategoryConfig) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The category is written with no null check, unlike the optional fields of
        // GuardrailChecksConfig. Its value property supplies the string emitted for the enum.
        field(CATEGORY_DESCRIPTOR, input.category.value)
    }
}
