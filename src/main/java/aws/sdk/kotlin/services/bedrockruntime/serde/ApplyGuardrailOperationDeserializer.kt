/*
 * Turns an ApplyGuardrail HTTP response into either an ApplyGuardrailResponse or a thrown
 * exception. The deserializer class checks the status first. A non-success status goes to
 * throwApplyGuardrailError, which reads the restJson1 error code and picks an exception
 * deserializer for that code, with BedrockRuntimeException as the fallback. A successful body is
 * parsed by deserializeApplyGuardrailOperationBody, which walks the JSON object field by field
 * into the builder the class created. It hands nested objects and list elements to the document
 * deserializers for assessments, coverage, outputs and usage.
 */
package aws.sdk.kotlin.services.bedrockruntime.serde

import aws.sdk.kotlin.services.bedrockruntime.model.ApplyGuardrailResponse
import aws.sdk.kotlin.services.bedrockruntime.model.BedrockRuntimeException
import aws.sdk.kotlin.services.bedrockruntime.model.GuardrailAction
import aws.sdk.kotlin.services.bedrockruntime.model.GuardrailAssessment
import aws.sdk.kotlin.services.bedrockruntime.model.GuardrailOutputContent
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ApplyGuardrailOperationDeserializer : HttpDeserializer.NonStreaming<ApplyGuardrailResponse> {
        override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ApplyGuardrailResponse{
        // throwApplyGuardrailError returns Nothing, so the lines below run only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwApplyGuardrailError(context, call, payload)

        val builder = ApplyGuardrailResponse.Builder()

        // When there is no payload, the builder is left empty and the response is built with every
        // field unset.
        if (payload != null) deserializeApplyGuardrailOperationBody(builder, payload)

        return builder.build()
        }
}

private fun throwApplyGuardrailError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing{
        // The exception deserializers and the error metadata receive a response that carries the
        // payload bytes already read, rather than the original call.
        val wrappedResponse = call.response.withPayload(payload)
        val wrappedCall = call.copy(response = wrappedResponse)
        // If the error body cannot be parsed, a generic BedrockRuntimeException is thrown with the
        // parse failure as its cause. Its metadata is set from the wrapped response with no error
        // details.
        val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
        val e = BedrockRuntimeException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
        }

        // Each listed code is handed to its own exception deserializer along with the wrapped
        // call. Any other code becomes a plain BedrockRuntimeException carrying only the parsed
        // message.
        val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BedrockRuntimeException(errorDetails.message)
        }
        // Metadata is attached here for every branch, so both the code-specific exceptions and the
        // fallback carry the response and the parsed error details.
        ex.setAseErrorMetadata(wrappedResponse, errorDetails)
        throw ex
        }

/**
 * Fills the caller's builder in place and returns nothing; the caller builds the response
 * afterwards.
 */
private fun deserializeApplyGuardrailOperationBody(builder: ApplyGuardrailResponse.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)
        val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("action"))
        val ACTIONREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("actionReason"))
        val ASSESSMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("assessments"))
        val GUARDRAILCOVERAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("guardrailCoverage"))
        val OUTPUTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("outputs"))
        val USAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("usage"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ACTION_DESCRIPTOR)
            field(ACTIONREASON_DESCRIPTOR)
            field(ASSESSMENTS_DESCRIPTOR)
            field(GUARDRAILCOVERAGE_DESCRIPTOR)
            field(OUTPUTS_DESCRIPTOR)
            field(USAGE_DESCRIPTOR)
        }

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
          loop@ while(true) {
            when (findNextFieldIndex()) {
          ACTION_DESCRIPTOR.index -> builder.action = deserializeString().let { GuardrailAction.fromValue(it) }
          ACTIONREASON_DESCRIPTOR.index -> builder.actionReason = deserializeString()
          // Each array element is parsed as a nested object by
          // deserializeGuardrailAssessmentDocument through the same deserializer, which continues
          // from the current position. A null element throws instead of being added.
          ASSESSMENTS_DESCRIPTOR.index -> builder.assessments = deserializer.deserializeList(ASSESSMENTS_DESCRIPTOR) {
                    val _tmp = mutableListOf<GuardrailAssessment>()
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                        deserializeGuardrailAssessmentDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'assessments'.")
                            _tmp.add(el0)
                        }
                    _tmp
                    }
          // The nested coverage and usage objects are read in place by their document
          // deserializers, which consume the whole sub-object before the loop asks for the next
          // key.
          GUARDRAILCOVERAGE_DESCRIPTOR.index -> builder.guardrailCoverage = deserializeGuardrailCoverageDocument(deserializer)
          // Same element handling as assessments: each non-null entry becomes a
          // GuardrailOutputContent, and a null entry aborts the parse.
          OUTPUTS_DESCRIPTOR.index -> builder.outputs = deserializer.deserializeList(OUTPUTS_DESCRIPTOR) {
                    val _tmp = mutableListOf<GuardrailOutputContent>()
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                        deserializeGuardrailOutputContentDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'outputs'.")
                            _tmp.add(el0)
                        }
                    _tmp
                    }
          USAGE_DESCRIPTOR.index -> builder.usage = deserializeGuardrailUsageDocument(deserializer)
                // No index means the object is exhausted. Keys without a registered descriptor
                // have their values skipped, so they are ignored and do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
        }
        }
