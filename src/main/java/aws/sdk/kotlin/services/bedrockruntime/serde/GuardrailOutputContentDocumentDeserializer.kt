/*
 * Reads one JSON object into a GuardrailOutputContent, keeping only the text key and skipping the
 * rest.
 */
package aws.sdk.kotlin.services.bedrockruntime.serde

import aws.sdk.kotlin.services.bedrockruntime.model.GuardrailOutputContent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into GuardrailOutputContent, matching the "text" key.
 */
internal fun deserializeGuardrailOutputContentDocument(deserializer: Deserializer): GuardrailOutputContent {
    val builder = GuardrailOutputContent.Builder()
    val textDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("text"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(textDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated text key overwrites the earlier value. An absent one leaves text
                // null, so {"other":1} builds text = null.
                textDescriptor.index -> builder.text = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // build() accepts a null text, so correctErrors() has nothing to fill for this type.
    builder.correctErrors()
    return builder.build()
}
