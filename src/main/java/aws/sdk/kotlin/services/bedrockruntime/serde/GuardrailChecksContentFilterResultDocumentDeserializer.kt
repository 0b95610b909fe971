/*
 * Reads a GuardrailChecksContentFilterResult from a structured deserializer. The struct loop asks
 * for the next known field index. A results key is read as a list whose entries go to
 * deserializeGuardrailChecksContentFilterResultEntryDocument, unknown keys are skipped, and a null
 * index ends the object. The builder then has correctErrors applied and is built.
 */
package aws.sdk.kotlin.services.bedrockruntime.serde

import aws.sdk.kotlin.services.bedrockruntime.model.GuardrailChecksContentFilterResult
import aws.sdk.kotlin.services.bedrockruntime.model.GuardrailChecksContentFilterResultEntry
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val RESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("results"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(RESULTS_DESCRIPTOR)
}

public fun deserializeGuardrailChecksContentFilterResultDocument(deserializer: Deserializer): GuardrailChecksContentFilterResult {
    val builder = GuardrailChecksContentFilterResult.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                RESULTS_DESCRIPTOR.index -> builder.results = deserializer.deserializeList(RESULTS_DESCRIPTOR) {
                    val col0 = mutableListOf<GuardrailChecksContentFilterResultEntry>()
                    while(hasNextElement()) {
                        // A null element in results is not stored but rejected with
                        // DeserializationException, so the built list never holds nulls.
                        val el0 = if (nextHasValue()) {
                            deserializeGuardrailChecksContentFilterResultEntryDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'results'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // Null means no fields remain; breaking the labeled loop lets deserializeStruct
                // finish the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied to the builder just before build, after every field present in the
    // input has been read.
    return builder.apply { correctErrors() }.build()
}
