/*
 * Reads one JSON object into a GuardrailTraceAssessment by registering four named field
 * descriptors and handling the fields in the order the deserializer reports them. Each known field
 * is decoded by its kind: a string, a map of string to assessment, a list of strings, or a map of
 * string to lists of assessments. The result is stored on a builder. Nested assessment values are
 * read by deserializeGuardrailAssessmentDocument on the same deserializer, and the loops here rely
 * on each such call consuming exactly one value. A field missing from the input leaves its builder
 * property unset.
 */
package aws.sdk.kotlin.services.bedrockruntime.serde

import aws.sdk.kotlin.services.bedrockruntime.model.GuardrailAssessment
import aws.sdk.kotlin.services.bedrockruntime.model.GuardrailTraceAssessment
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeGuardrailTraceAssessmentDocument(deserializer: Deserializer): GuardrailTraceAssessment {
    val builder = GuardrailTraceAssessment.Builder()
    // Each descriptor pairs a serial kind with its JSON key; registering them in objDescriptor
    // gives each an index, which findNextFieldIndex returns when it meets that key.
    val actionReasonDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("actionReason"))
    val inputAssessmentDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("inputAssessment"))
    val modelOutputDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("modelOutput"))
    val outputAssessmentsDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("outputAssessments"))

    // Describes each inner list held as a value in the outputAssessments map; it has no JSON name
    // because those lists are map values rather than keyed fields.
    val outputAssessmentsC0Descriptor = SdkFieldDescriptor(SerialKind.List)
    val objDescriptor = SdkObjectDescriptor.build {
        field(actionReasonDescriptor)
        field(inputAssessmentDescriptor)
        field(modelOutputDescriptor)
        field(outputAssessmentsDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        // Fields are handled in input order, not declaration order; if a field appears twice, it
        // is assigned twice and the last occurrence wins.
        loop@while (true) {
            when (findNextFieldIndex()) {
                actionReasonDescriptor.index -> builder.actionReason = deserializeString()
                inputAssessmentDescriptor.index -> builder.inputAssessment = deserializer.deserializeMap(inputAssessmentDescriptor) {
                    val col0 = mutableMapOf<kotlin.String, GuardrailAssessment>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // A null map value throws DeserializationException instead of being
                        // stored, so the built map never holds null values.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'inputAssessment'.")
                        val value0 = deserializeGuardrailAssessmentDocument(deserializer)
                        // A repeated key overwrites the earlier entry: keys "a" then "a" leave one
                        // entry holding the second value.
                        col0[key0] = value0
                    }
                    col0
                }
                modelOutputDescriptor.index -> builder.modelOutput = deserializer.deserializeList(modelOutputDescriptor) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'modelOutput'.")
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                outputAssessmentsDescriptor.index -> builder.outputAssessments = deserializer.deserializeMap(outputAssessmentsDescriptor) {
                    val col0 = mutableMapOf<kotlin.String, List<GuardrailAssessment>>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'outputAssessments'.")
                        // Each entry's value is itself a JSON array, read into col1; an empty
                        // array yields an empty list stored under the key, not a missing entry.
                        val col1 = deserializer.deserializeList(outputAssessmentsC0Descriptor) {
                            val col2 = mutableListOf<GuardrailAssessment>()
                            while (hasNextElement()) {
                                if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'outputAssessments'.")
                                val el2 = deserializeGuardrailAssessmentDocument(deserializer)
                                col2.add(el2)
                            }
                            col2
                        }
                        col0[key0] = col1
                    }
                    col0
                }
                // null means the object has no fields left; keys that match no descriptor fall to
                // else, where skipValue consumes their whole value so parsing continues at the
                // next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after the whole object is consumed and before build, so it sees the final value of
    // every property.
    builder.correctErrors()
    return builder.build()
}
