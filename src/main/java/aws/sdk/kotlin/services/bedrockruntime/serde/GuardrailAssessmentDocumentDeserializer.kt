/*
 * Reads one JSON object into a GuardrailAssessment. It describes the one known field, loops over
 * the keys by descriptor index, skips any other key, then corrects the builder and builds the
 * result.
 */
package aws.sdk.kotlin.services.bedrockruntime.serde

import aws.sdk.kotlin.services.bedrockruntime.model.GuardrailAssessment
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into GuardrailAssessment; the applied guardrail's details are read by
 * their own document deserializer, and unknown keys are skipped.
 */
internal fun deserializeGuardrailAssessmentDocument(deserializer: Deserializer): GuardrailAssessment {
    val builder = GuardrailAssessment.Builder()
    val appliedGuardrailDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("appliedGuardrailDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(appliedGuardrailDetailsDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Passes the same deserializer down, so the nested object is consumed in place and
                // the loop resumes at the next key of this object.
                appliedGuardrailDetailsDescriptor.index -> builder.appliedGuardrailDetails = deserializeAppliedGuardrailDetailsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // An absent appliedGuardrailDetails key leaves the field null, which build() accepts;
    // correctErrors() has no default to add here.
    builder.correctErrors()
    return builder.build()
}
