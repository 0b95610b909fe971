/*
 * Checks ApplyGuardrailOperationDeserializer against hand-built HTTP responses. A 200 JSON body
 * must fill every field of ApplyGuardrailResponse. Error statuses must throw the matching typed
 * exception, with its error metadata set. The error cases rely on RestJsonErrorDeserializer's rule
 * for picking a code from the header, "code" or "__type", and on Headers matching names without
 * regard to case.
 */
package aws.sdk.kotlin.services.bedrockruntime.serde

import aws.sdk.kotlin.services.bedrockruntime.model.ApplyGuardrailResponse
import aws.sdk.kotlin.services.bedrockruntime.model.BedrockRuntimeException
import aws.sdk.kotlin.services.bedrockruntime.model.GuardrailAction
import aws.sdk.kotlin.services.bedrockruntime.model.GuardrailOrigin
import aws.sdk.kotlin.services.bedrockruntime.model.GuardrailOwnership
import aws.sdk.kotlin.services.bedrockruntime.model.ThrottlingException
import aws.sdk.kotlin.services.bedrockruntime.model.ValidationException
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class ApplyGuardrailOperationDeserializerTest {
    /**
     * Puts the same byte array in the response body and in the payload argument, so both paths see
     * identical bytes. A null body gives a null payload.
     */
    private fun deserialize(status: Int, body: String?, headers: Map<String, String> = emptyMap()): ApplyGuardrailResponse {
        val payload = body?.encodeToByteArray()
        val call = HttpCall(HttpResponse(HttpStatusCode(status), Headers(headers), payload))
        return ApplyGuardrailOperationDeserializer().deserialize(ExecutionContext(), call, payload)
    }

    @Test
    fun readsEveryFieldOfASuccessfulResponse() {
        // The unknown key holds nested arrays and objects, and it must be skipped without
        // disturbing the fields that follow it.
        val response = deserialize(200, """
            {"action":"GUARDRAIL_INTERVENED","actionReason":"blocked","unknown":{"a":[1,{"b":2}]},
             "outputs":[{"text":"one"},{"text":"two"}],
             "assessments":[{"appliedGuardrailDetails":{"guardrailArn":"arn:g","guardrailId":"g1","guardrailVersion":"2",
                 "guardrailOrigin":["REQUEST","ORGANIZATION_ENFORCED"],"guardrailOwnership":"CROSS_ACCOUNT"}}],
             "guardrailCoverage":{"guarded":5,"total":9},
             "usage":{"automatedReasoningPolicies":1,"automatedReasoningPolicyUnits":2,"contentPolicyImageUnits":3,
                 "contentPolicyUnits":4,"contextualGroundingPolicyUnits":5,"sensitiveInformationPolicyFreeUnits":6,
                 "sensitiveInformationPolicyUnits":7,"topicPolicyUnits":8,"wordPolicyUnits":9}}
        """.trimIndent())
        assertEquals(GuardrailAction.GuardrailIntervened, response.action)
        assertEquals("blocked", response.actionReason)
        assertEquals(listOf("one", "two"), response.outputs?.map { it.text })
        val details = response.assessments!!.single().appliedGuardrailDetails!!
        assertEquals(listOf("arn:g", "g1", "2"), listOf(details.guardrailArn, details.guardrailId, details.guardrailVersion))
        assertEquals(listOf(GuardrailOrigin.Request, GuardrailOrigin.OrganizationEnforced), details.guardrailOrigin)
        assertEquals(GuardrailOwnership.CrossAccount, details.guardrailOwnership)
        assertEquals(listOf(5, 9), listOf(response.guardrailCoverage?.guarded, response.guardrailCoverage?.total))
        val usage = response.usage!!
        // The nine usage counters are given the values 1 to 9 in this order, so two swapped fields
        // show up as a list mismatch.
        assertEquals((1..9).toList(), listOf(usage.automatedReasoningPolicies, usage.automatedReasoningPolicyUnits,
            usage.contentPolicyImageUnits, usage.contentPolicyUnits, usage.contextualGroundingPolicyUnits,
            usage.sensitiveInformationPolicyFreeUnits, usage.sensitiveInformationPolicyUnits, usage.topicPolicyUnits,
            usage.wordPolicyUnits))
    }

    @Test
    fun nullOutputFailsWhileNoPayloadAndMissingCountersAreAccepted() {
        // A null inside the outputs list fails. JsonDeserializer, by contrast, passes over a key
        // whose value is null as if the key were absent.
        assertFailsWith<DeserializationException> { deserialize(200, """{"outputs":[{"text":"a"},null]}""") }
        // With no body at all, every optional field stays null and nothing throws.
        val empty = deserialize(200, null)
        assertEquals(listOf(null, null, null, null, null, null),
            listOf(empty.action, empty.actionReason, empty.assessments, empty.guardrailCoverage, empty.outputs, empty.usage))
        // A usage object that sets only topicPolicyUnits still yields 0 for wordPolicyUnits, so
        // missing counters default to zero once their object is present.
        assertEquals(0, deserialize(200, """{"usage":{"topicPolicyUnits":3}}""").usage?.wordPolicyUnits)
    }

    @Test
    fun errorCodeChoosesTheTypedExceptionWithItsMetadata() {
        val e = assertFailsWith<ValidationException> {
            // The __type value is cut to what follows the last '#' and comes before the first ':'.
            // So "ns#ValidationException:x" becomes "ValidationException", which selects the typed
            // class.
            deserialize(400, """{"__type":"ns#ValidationException:x","message":"bad input"}""", mapOf("x-amzn-requestid" to "req-1"))
        }
        assertEquals("bad input", e.message)
        assertEquals("ValidationException", e.sdkErrorMetadata.errorCode)
        // The request id comes from the x-amzn-requestid header, not from the body.
        assertEquals("req-1", e.sdkErrorMetadata.requestId)
    }

    @Test
    fun headerCodeUnlistedCodeAndUnparsableBody() {
        assertFailsWith<ThrottlingException> {
            // Only the X-Amzn-Errortype header names the error here, because the body has no code
            // field.
            deserialize(429, """{"message":"slow down"}""", mapOf("X-Amzn-Errortype" to "ThrottlingException"))
        }
        // A code the deserializer does not list falls back to exactly BedrockRuntimeException, and
        // the exception still carries the body's message.
        val unlisted = assertFailsWith<BedrockRuntimeException> { deserialize(400, """{"code":"NewException","message":"new"}""") }
        assertEquals(BedrockRuntimeException::class, unlisted::class)
        assertEquals("new", unlisted.message)
        // A non-JSON body makes the error reader throw. The result must be a base exception with a
        // fixed message, the parse failure as its cause, and no error code.
        val unparsable = assertFailsWith<BedrockRuntimeException> { deserialize(502, "<html>") }
        assertEquals("Failed to parse response as 'restJson1' error", unparsable.message)
        assertNotNull(unparsable.cause)
        assertNull(unparsable.sdkErrorMetadata.errorCode)
    }
}
