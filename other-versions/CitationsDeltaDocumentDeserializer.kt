/*
 * Reads a JSON object into a CitationsDelta, with location as a nested object, source and title as
 * strings and sourceContent as a list. The loop dispatches on field indexes from
 * findNextFieldIndex until it reports the end of the object, and it skips any key not described
 * here. Each field is assigned directly to the builder, so a repeated key keeps its last value.
 */
package aws.sdk.kotlin.services.bedrockruntime.serde

import aws.sdk.kotlin.services.bedrockruntime.model.CitationSourceContentDelta
import aws.sdk.kotlin.services.bedrockruntime.model.CitationsDelta
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCitationsDeltaDocument(deserializer: Deserializer): CitationsDelta {
    val builder = CitationsDelta.Builder()
    val locationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("location"))
    val sourceDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("source"))
    val sourceContentDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sourceContent"))
    val titleDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("title"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(locationDescriptor)
        field(sourceDescriptor)
        field(sourceContentDescriptor)
        field(titleDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // deserializeCitationLocationDocument reads the nested location object from the
                // same deserializer. It must consume the whole value so that the next
                // findNextFieldIndex starts at the following key.
                locationDescriptor.index -> builder.location = deserializeCitationLocationDocument(deserializer)
                sourceDescriptor.index -> builder.source = deserializeString()
                sourceContentDescriptor.index -> builder.sourceContent =
                    deserializer.deserializeList(sourceContentDescriptor) {
                        val col0 = mutableListOf<CitationSourceContentDelta>()
                        while (hasNextElement()) {
                            // A null array element aborts the read with an exception, for example
                            // the second element in [ {"text": "a"}, null ].
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'sourceContent'.")
                            }
                            val el0 = deserializeCitationSourceContentDeltaDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                titleDescriptor.index -> builder.title = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the struct has been fully read, so it sees every field the payload set.
    builder.correctErrors()
    return builder.build()
}
