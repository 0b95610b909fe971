/*
 * Builds a GuardrailChecksSensitiveInformationResult from a JSON object holding a "results" array
 * and a "truncated" boolean. Keys are visited in whatever order they arrive, and each element of
 * "results" is parsed by deserializeGuardrailChecksSensitiveInformationResultEntryDocument.
 */
package aws.sdk.kotlin.services.bedrockruntime.serde

import aws.sdk.kotlin.services.bedrockruntime.model.GuardrailChecksSensitiveInformationResult
import aws.sdk.kotlin.services.bedrockruntime.model.GuardrailChecksSensitiveInformationResultEntry
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val RESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("results"))
private val TRUNCATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("truncated"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(RESULTS_DESCRIPTOR)
    field(TRUNCATED_DESCRIPTOR)
}

internal fun deserializeGuardrailChecksSensitiveInformationResultDocument(deserializer: Deserializer): GuardrailChecksSensitiveInformationResult {
    val builder = GuardrailChecksSensitiveInformationResult.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list is rebuilt element by element in document order, so an empty array
                // gives an empty list while an absent key leaves results unset on the builder.
                RESULTS_DESCRIPTOR.index -> builder.results = deserializer.deserializeList(RESULTS_DESCRIPTOR) {
                    val col0 = mutableListOf<GuardrailChecksSensitiveInformationResultEntry>()
                    while (hasNextElement()) {
                        // An element that holds no value, such as a JSON null inside the array,
                        // aborts the whole response with DeserializationException instead of being
                        // stored or skipped.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'results'.")
                        val el0 = deserializeGuardrailChecksSensitiveInformationResultEntryDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                // The boolean is read directly from the current value, with no nested deserializer
                // involved.
                TRUNCATED_DESCRIPTOR.index -> builder.truncated = deserializeBoolean()
                // Reaching the end of the object ends the loop, and any unrecognised key is
                // skipped so that it cannot break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
