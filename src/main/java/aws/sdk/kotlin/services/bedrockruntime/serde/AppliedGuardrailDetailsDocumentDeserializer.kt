/*
 * Reads one JSON object into an AppliedGuardrailDetails. It declares a field descriptor for each
 * expected key and registers them all in one object descriptor. It then loops over the fields the
 * deserializer reports, dispatching on each field's index to set the matching builder property.
 * Keys not registered here are skipped, and guardrailOrigin is read as a list of enum values.
 * correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.bedrockruntime.serde

import aws.sdk.kotlin.services.bedrockruntime.model.AppliedGuardrailDetails
import aws.sdk.kotlin.services.bedrockruntime.model.GuardrailOrigin
import aws.sdk.kotlin.services.bedrockruntime.model.GuardrailOwnership
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAppliedGuardrailDetailsDocument(deserializer: Deserializer): AppliedGuardrailDetails {
        val builder = AppliedGuardrailDetails.Builder()
        val GUARDRAILARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("guardrailArn"))
        val GUARDRAILID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("guardrailId"))
        val GUARDRAILORIGIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("guardrailOrigin"))
        val GUARDRAILOWNERSHIP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("guardrailOwnership"))
        val GUARDRAILVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("guardrailVersion"))
        // findNextFieldIndex can only return the index of a descriptor registered in this block,
        // so a descriptor left out here would never match a case below.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(GUARDRAILARN_DESCRIPTOR)
            field(GUARDRAILID_DESCRIPTOR)
            field(GUARDRAILORIGIN_DESCRIPTOR)
            field(GUARDRAILOWNERSHIP_DESCRIPTOR)
            field(GUARDRAILVERSION_DESCRIPTOR)
        }

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index means the object has no more fields and ends the loop; any other
            // unrecognised index has its value consumed by skipValue so the next key can be read.
            when (findNextFieldIndex()) {
            GUARDRAILARN_DESCRIPTOR.index -> builder.guardrailArn = deserializeString()
            GUARDRAILID_DESCRIPTOR.index -> builder.guardrailId = deserializeString()
            GUARDRAILORIGIN_DESCRIPTOR.index -> builder.guardrailOrigin = deserializer.deserializeList(GUARDRAILORIGIN_DESCRIPTOR) {
                    val _tmp = mutableListOf<GuardrailOrigin>()
                        while(hasNextElement()) {
                            // A JSON null inside the array is rejected instead of stored, so the
                            // list never holds nulls; for example ["a", null] throws when it
                            // reaches the second element.
                            val el0 = if (nextHasValue()) {
                            deserializeString().let { GuardrailOrigin.fromValue(it) }
                            } else throw DeserializationException("Invalid server response, missing required field from 'guardrailOrigin'.")
                            _tmp.add(el0)
                        }
                    _tmp
                    }
            // The descriptor's kind is Enum, but the wire value is read as a plain string and then
            // converted with GuardrailOwnership.fromValue.
            GUARDRAILOWNERSHIP_DESCRIPTOR.index -> builder.guardrailOwnership = deserializeString().let { GuardrailOwnership.fromValue(it) }
            GUARDRAILVERSION_DESCRIPTOR.index -> builder.guardrailVersion = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
        }
        // This runs after the loop, so correctErrors sees every field read from the payload before
        // build is called.
        builder.correctErrors()
        return builder.build()
        }
