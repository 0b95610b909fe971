// The library's start: it plays the HTTP client's part. It reads a response body from a file,
// wraps it with a status and headers in an HttpCall, and prints what the operation deserializer
// makes of it: the response's fields, or the exception an error response turns into.
import aws.sdk.kotlin.services.bedrockruntime.model.BedrockRuntimeException
import aws.sdk.kotlin.services.bedrockruntime.serde.ApplyGuardrailOperationDeserializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.io.File

/** Arguments: the status, the body's file, then any headers as `Name: value`. */
fun main(args: Array<String>) {
    val body = File(args[1]).readBytes()
    val headers = Headers(args.drop(2).associate { it.substringBefore(':').trim() to it.substringAfter(':').trim() })
    val call = HttpCall(HttpResponse(HttpStatusCode(args[0].toInt()), headers, body))
    val response = try {
        ApplyGuardrailOperationDeserializer().deserialize(ExecutionContext(), call, body)
    } catch (e: BedrockRuntimeException) {
        println("exception: ${e::class.simpleName}")
        println("message: ${e.message}")
        println("error code: ${e.sdkErrorMetadata.errorCode}")
        println("request id: ${e.sdkErrorMetadata.requestId}")
        return
    }
    println("action: ${response.action?.value}")
    println("actionReason: ${response.actionReason}")
    response.outputs?.forEach { println("output: ${it.text}") }
    response.assessments?.forEach {
        val details = it.appliedGuardrailDetails
        println("assessment: guardrail ${details?.guardrailId} version ${details?.guardrailVersion}" +
            " origin ${details?.guardrailOrigin?.map { origin -> origin.value }} ownership ${details?.guardrailOwnership?.value}")
    }
    response.guardrailCoverage?.let { println("coverage: ${it.guarded} of ${it.total} characters") }
    response.usage?.let {
        println("usage: contentPolicyUnits=${it.contentPolicyUnits} contentPolicyImageUnits=${it.contentPolicyImageUnits}" +
            " wordPolicyUnits=${it.wordPolicyUnits} topicPolicyUnits=${it.topicPolicyUnits}" +
            " sensitiveInformationPolicyUnits=${it.sensitiveInformationPolicyUnits}" +
            " sensitiveInformationPolicyFreeUnits=${it.sensitiveInformationPolicyFreeUnits}" +
            " contextualGroundingPolicyUnits=${it.contextualGroundingPolicyUnits}" +
            " automatedReasoningPolicies=${it.automatedReasoningPolicies}" +
            " automatedReasoningPolicyUnits=${it.automatedReasoningPolicyUnits}")
    }
}
