/*
 * Reads a JSON object into a CitationsContentBlock by filling the builder's citations and content
 * lists. Each list element is passed to its own element reader, deserializeCitationDocument or
 * deserializeCitationGeneratedContentDocument, and those readers use the same deserializer. The
 * descriptors are built again on every call, so no state is shared between calls.
 */
package aws.sdk.kotlin.services.bedrockruntime.serde

import aws.sdk.kotlin.services.bedrockruntime.model.Citation
import aws.sdk.kotlin.services.bedrockruntime.model.CitationGeneratedContent
import aws.sdk.kotlin.services.bedrockruntime.model.CitationsContentBlock
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCitationsContentBlockDocument(deserializer: Deserializer): CitationsContentBlock {
    val builder = CitationsContentBlock.Builder()
    val citationsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("citations"))
    val contentDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("content"))
    // Registering both descriptors gives each one the index that findNextFieldIndex reports, and
    // the when branches below compare against those indexes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(citationsDescriptor)
        field(contentDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unknown keys go to skipValue and are ignored, and null marks the end of the object.
            // A key that appears twice is assigned twice, so the later list replaces the earlier
            // one.
            when (findNextFieldIndex()) {
                citationsDescriptor.index -> builder.citations =
                    deserializer.deserializeList(citationsDescriptor) {
                        val col0 = mutableListOf<Citation>()
                        while (hasNextElement()) {
                            // A JSON null inside the array, as in [ {...}, null ], stops the whole
                            // read with an exception instead of adding a null element.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'citations'.")
                            }
                            val el0 = deserializeCitationDocument(deserializer)
                            col0.add(el0)
                        }
                        // An empty array gives an empty list rather than null. If the key is
                        // missing, citations is never set on the builder.
                        col0
                    }
                contentDescriptor.index -> builder.content =
                    deserializer.deserializeList(contentDescriptor) {
                        val col0 = mutableListOf<CitationGeneratedContent>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'content'.")
                            }
                            val el0 = deserializeCitationGeneratedContentDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
