/*
 * Reads one content filter result entry made of a category enum and a severityScore number. The
 * fields may arrive in any order: each matching index sets its builder property, unknown keys are
 * skipped, and the loop ends when findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.bedrockruntime.serde

import aws.sdk.kotlin.services.bedrockruntime.model.GuardrailChecksContentFilterCategory
import aws.sdk.kotlin.services.bedrockruntime.model.GuardrailChecksContentFilterResultEntry
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val CATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("category"))
private val SEVERITYSCORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("severityScore"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CATEGORY_DESCRIPTOR)
    field(SEVERITYSCORE_DESCRIPTOR)
}

public fun deserializeGuardrailChecksContentFilterResultEntryDocument(deserializer: Deserializer): GuardrailChecksContentFilterResultEntry {
    val builder = GuardrailChecksContentFilterResultEntry.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The category arrives as a string and is mapped to the enum type with fromValue.
                CATEGORY_DESCRIPTOR.index -> builder.category = GuardrailChecksContentFilterCategory.fromValue(deserializeString())
                // severityScore is read as a Double, which matches the Double kind on its
                // descriptor.
                SEVERITYSCORE_DESCRIPTOR.index -> builder.severityScore = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A field absent from the input leaves its builder property unset going into correctErrors and
    // build.
    return builder.apply { correctErrors() }.build()
}
