/*
 * Reads one JSON object into a GuardrailUsage, mapping nine integer-valued JSON keys onto the
 * builder properties of the same names. Fields may arrive in any order. An absent field leaves its
 * property unset, and keys outside the nine are skipped. The builder is finished with
 * correctErrors and build only once the object has been fully read.
 */
package aws.sdk.kotlin.services.bedrockruntime.serde

import aws.sdk.kotlin.services.bedrockruntime.model.GuardrailUsage
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeGuardrailUsageDocument(deserializer: Deserializer): GuardrailUsage {
    val builder = GuardrailUsage.Builder()
    // The JSON name given here must match the key the input uses; a mismatch would leave that
    // property unset, with its value skipped as unknown.
    val automatedReasoningPoliciesDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("automatedReasoningPolicies"))
    val automatedReasoningPolicyUnitsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("automatedReasoningPolicyUnits"))
    val contentPolicyImageUnitsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("contentPolicyImageUnits"))
    val contentPolicyUnitsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("contentPolicyUnits"))
    val contextualGroundingPolicyUnitsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("contextualGroundingPolicyUnits"))
    val sensitiveInformationPolicyFreeUnitsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("sensitiveInformationPolicyFreeUnits"))
    val sensitiveInformationPolicyUnitsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("sensitiveInformationPolicyUnits"))
    val topicPolicyUnitsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("topicPolicyUnits"))
    val wordPolicyUnitsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("wordPolicyUnits"))
    // Registering a descriptor here assigns the index that findNextFieldIndex reports for its key;
    // only registered descriptors can match in the loop below.
    val objDescriptor = SdkObjectDescriptor.build {
        field(automatedReasoningPoliciesDescriptor)
        field(automatedReasoningPolicyUnitsDescriptor)
        field(contentPolicyImageUnitsDescriptor)
        field(contentPolicyUnitsDescriptor)
        field(contextualGroundingPolicyUnitsDescriptor)
        field(sensitiveInformationPolicyFreeUnitsDescriptor)
        field(sensitiveInformationPolicyUnitsDescriptor)
        field(topicPolicyUnitsDescriptor)
        field(wordPolicyUnitsDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // Each case reads one JSON number with deserializeInt; if a key appears twice, the
            // later value replaces the earlier one on the builder.
            when (findNextFieldIndex()) {
                automatedReasoningPoliciesDescriptor.index -> builder.automatedReasoningPolicies = deserializeInt()
                automatedReasoningPolicyUnitsDescriptor.index -> builder.automatedReasoningPolicyUnits = deserializeInt()
                contentPolicyImageUnitsDescriptor.index -> builder.contentPolicyImageUnits = deserializeInt()
                contentPolicyUnitsDescriptor.index -> builder.contentPolicyUnits = deserializeInt()
                contextualGroundingPolicyUnitsDescriptor.index -> builder.contextualGroundingPolicyUnits = deserializeInt()
                sensitiveInformationPolicyFreeUnitsDescriptor.index -> builder.sensitiveInformationPolicyFreeUnits = deserializeInt()
                sensitiveInformationPolicyUnitsDescriptor.index -> builder.sensitiveInformationPolicyUnits = deserializeInt()
                topicPolicyUnitsDescriptor.index -> builder.topicPolicyUnits = deserializeInt()
                wordPolicyUnitsDescriptor.index -> builder.wordPolicyUnits = deserializeInt()
                // null ends the object; any key not among the nine goes to else, where skipValue
                // consumes its entire value, nested objects included, so the next
                // findNextFieldIndex starts at a key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Called once every field has been read and before build, so it acts on the final state of all
    // nine properties.
    builder.correctErrors()
    return builder.build()
}
