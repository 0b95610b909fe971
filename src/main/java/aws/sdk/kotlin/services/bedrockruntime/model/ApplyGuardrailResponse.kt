/*
 * Carries the result of applying a guardrail: the action taken, its reason, the assessments,
 * coverage, rewritten outputs and usage. The private constructor reads each Builder field once, so
 * reassigning a builder field after build() does not change the built response. Every field is
 * nullable, so build() accepts an empty builder.
 */
package aws.sdk.kotlin.services.bedrockruntime.model

/** What the service returns after applying a guardrail to content. */
public class ApplyGuardrailResponse private constructor(builder: Builder) {
    public val action: GuardrailAction? = builder.action
    public val actionReason: String? = builder.actionReason
    public val assessments: List<GuardrailAssessment>? = builder.assessments
    public val guardrailCoverage: GuardrailCoverage? = builder.guardrailCoverage
    public val outputs: List<GuardrailOutputContent>? = builder.outputs
    public val usage: GuardrailUsage? = builder.usage

    public class Builder {
        public var action: GuardrailAction? = null
        public var actionReason: String? = null
        public var assessments: List<GuardrailAssessment>? = null
        public var guardrailCoverage: GuardrailCoverage? = null
        public var outputs: List<GuardrailOutputContent>? = null
        public var usage: GuardrailUsage? = null

        public fun build(): ApplyGuardrailResponse = ApplyGuardrailResponse(this)
    }
}
