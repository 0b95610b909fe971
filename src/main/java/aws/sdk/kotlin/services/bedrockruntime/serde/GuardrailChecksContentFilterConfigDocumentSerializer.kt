/*
 * Writes a GuardrailChecksContentFilterConfig into the serializer as an object with one categories
 * list, and hands each entry of that list to
 * serializeGuardrailChecksContentFilterCategoryConfigDocument.
 */
package aws.sdk.kotlin.services.bedrockruntime.serde

import aws.sdk.kotlin.services.bedrockruntime.model.GuardrailChecksContentFilterConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Descriptor for the categories key; its List kind makes listField open an array under this name.
 */
private val CATEGORIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("categories"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CATEGORIES_DESCRIPTOR)
}

public fun serializeGuardrailChecksContentFilterConfigDocument(serializer: Serializer, input: GuardrailChecksContentFilterConfig) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    objSerializer.listField(CATEGORIES_DESCRIPTOR) {
        for(el0 in input.categories) {
            // Each category config is wrapped as an SdkSerializable so that its element serializer
            // runs inside the open array.
            this.serializeSdkSerializable(el0.asSdkSerializable(::serializeGuardrailChecksContentFilterCategoryConfigDocument))
        }
    }
    objSerializer.endStruct()
}
