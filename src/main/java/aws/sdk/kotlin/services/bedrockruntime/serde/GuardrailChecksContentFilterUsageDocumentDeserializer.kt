/*
 * Reads the usage object of a content filter check. Its only known field is textUnits, read as an
 * Int; any other key is skipped, and a null field index ends the read.
 */
package aws.sdk.kotlin.services.bedrockruntime.serde

import aws.sdk.kotlin.services.bedrockruntime.model.GuardrailChecksContentFilterUsage
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val TEXTUNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("textUnits"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(TEXTUNITS_DESCRIPTOR)
}

public fun deserializeGuardrailChecksContentFilterUsageDocument(deserializer: Deserializer): GuardrailChecksContentFilterUsage {
    val builder = GuardrailChecksContentFilterUsage.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // textUnits is read with deserializeInt, in line with the Integer kind on its
                // descriptor.
                TEXTUNITS_DESCRIPTOR.index -> builder.textUnits = deserializeInt()
                // Breaking here hands control back to deserializeStruct once no fields remain.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.apply { correctErrors() }.build()
}
