/*
 * Holds a guardrail's assessments of model input and output, keyed by string, along with the model
 * output text and an action reason. Every field is nullable, and correctErrors() leaves the
 * builder unchanged.
 */
package aws.sdk.kotlin.services.bedrockruntime.model

/** The guardrail's assessments of a model's input and output. */
public class GuardrailTraceAssessment private constructor(builder: Builder) {
    public val actionReason: String? = builder.actionReason
    public val inputAssessment: Map<String, GuardrailAssessment>? = builder.inputAssessment
    public val modelOutput: List<String>? = builder.modelOutput
    /**
     * Each key maps to a list of assessments, unlike inputAssessment, which holds one assessment
     * per key.
     */
    public val outputAssessments: Map<String, List<GuardrailAssessment>>? = builder.outputAssessments

    public class Builder {
        public var actionReason: String? = null
        public var inputAssessment: Map<String, GuardrailAssessment>? = null
        public var modelOutput: List<String>? = null
        public var outputAssessments: Map<String, List<GuardrailAssessment>>? = null

        public fun build(): GuardrailTraceAssessment = GuardrailTraceAssessment(this)

        internal fun correctErrors(): Builder = this
    }
}
