/*
 * Builds a GuardrailChecksResults from a JSON object whose three optional nested objects,
 * "contentFilter", "promptAttack" and "sensitiveInformation", are each handed to their own
 * document deserializer and stored on a builder.
 */
package aws.sdk.kotlin.services.bedrockruntime.serde

import aws.sdk.kotlin.services.bedrockruntime.model.GuardrailChecksResults
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val CONTENTFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("contentFilter"))
private val PROMPTATTACK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("promptAttack"))
private val SENSITIVEINFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sensitiveInformation"))
/**
 * Registering the field descriptors here gives each the index that findNextFieldIndex reports, so
 * the branches below can match on them.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CONTENTFILTER_DESCRIPTOR)
    field(PROMPTATTACK_DESCRIPTOR)
    field(SENSITIVEINFORMATION_DESCRIPTOR)
}

internal fun deserializeGuardrailChecksResultsDocument(deserializer: Deserializer): GuardrailChecksResults {
    val builder = GuardrailChecksResults.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop runs once per key: null means the object is exhausted and ends the loop,
            // and any index outside the three known descriptors is consumed by skipValue, so extra
            // keys are ignored rather than failing.
            when (findNextFieldIndex()) {
                CONTENTFILTER_DESCRIPTOR.index -> builder.contentFilter = deserializeGuardrailChecksContentFilterResultDocument(deserializer)
                PROMPTATTACK_DESCRIPTOR.index -> builder.promptAttack = deserializeGuardrailChecksPromptAttackResultDocument(deserializer)
                SENSITIVEINFORMATION_DESCRIPTOR.index -> builder.sensitiveInformation = deserializeGuardrailChecksSensitiveInformationResultDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied to the builder only after every key has been read, and before build
    // creates the result.
    builder.correctErrors()
    return builder.build()
}
