/*
 * Reads one JSON object into a GuardrailCoverage, matching guarded and total by descriptor index
 * and skipping any other key.
 */
package aws.sdk.kotlin.services.bedrockruntime.serde

import aws.sdk.kotlin.services.bedrockruntime.model.GuardrailCoverage
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into GuardrailCoverage: the characters guarded, of the total received.
 */
internal fun deserializeGuardrailCoverageDocument(deserializer: Deserializer): GuardrailCoverage {
    val builder = GuardrailCoverage.Builder()
    val guardedDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("guarded"))
    val totalDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("total"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(guardedDescriptor)
        field(totalDescriptor)
    }
    // findNextFieldIndex returns null at the end of the object, which ends the loop. A key that
    // matches neither descriptor falls to the else branch, and its value is skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                guardedDescriptor.index -> builder.guarded = deserializeInt()
                // Example: {"guarded":40,"total":100,"extra":true} builds guarded = 40 and total =
                // 100. If a key is absent, that count stays null, and a repeated key keeps its
                // last value.
                totalDescriptor.index -> builder.total = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
