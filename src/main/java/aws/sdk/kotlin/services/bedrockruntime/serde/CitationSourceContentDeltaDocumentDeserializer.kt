/*
 * Reads a JSON object with a single text string into a CitationSourceContentDelta, and is called
 * for each element when a CitationsDelta sourceContent list is read. Any other key is passed over
 * with skipValue, and a repeated text key keeps its last value.
 */
package aws.sdk.kotlin.services.bedrockruntime.serde

import aws.sdk.kotlin.services.bedrockruntime.model.CitationSourceContentDelta
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCitationSourceContentDeltaDocument(deserializer: Deserializer): CitationSourceContentDelta {
    val builder = CitationSourceContentDelta.Builder()
    val textDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("text"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(textDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                textDescriptor.index -> builder.text = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This is reached only after the loop ends, so an object such as {} gets here with text never
    // set.
    builder.correctErrors()
    return builder.build()
}
