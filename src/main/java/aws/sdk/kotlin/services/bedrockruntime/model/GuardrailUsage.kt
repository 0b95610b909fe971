/*
 * Holds how many units each guardrail policy used, with all nine counts required as non-null Int.
 * A builder reaches a successful build() either with every count set or after correctErrors(),
 * which turns each missing count into 0. A usage object that reports only some policies therefore
 * still builds, with zero for the rest.
 */
package aws.sdk.kotlin.services.bedrockruntime.model

/** Units each guardrail policy used. */
public class GuardrailUsage private constructor(builder: Builder) {
    /**
     * Property initializers run top to bottom. If several counts are missing and correctErrors()
     * was not called, build() throws IllegalArgumentException naming the first one,
     * automatedReasoningPolicies.
     */
    public val automatedReasoningPolicies: Int = requireNotNull(builder.automatedReasoningPolicies) { "A non-null value must be provided for automatedReasoningPolicies" }
    public val automatedReasoningPolicyUnits: Int = requireNotNull(builder.automatedReasoningPolicyUnits) { "A non-null value must be provided for automatedReasoningPolicyUnits" }
    public val contentPolicyImageUnits: Int = requireNotNull(builder.contentPolicyImageUnits) { "A non-null value must be provided for contentPolicyImageUnits" }
    public val contentPolicyUnits: Int = requireNotNull(builder.contentPolicyUnits) { "A non-null value must be provided for contentPolicyUnits" }
    public val contextualGroundingPolicyUnits: Int = requireNotNull(builder.contextualGroundingPolicyUnits) { "A non-null value must be provided for contextualGroundingPolicyUnits" }
    public val sensitiveInformationPolicyFreeUnits: Int = requireNotNull(builder.sensitiveInformationPolicyFreeUnits) { "A non-null value must be provided for sensitiveInformationPolicyFreeUnits" }
    public val sensitiveInformationPolicyUnits: Int = requireNotNull(builder.sensitiveInformationPolicyUnits) { "A non-null value must be provided for sensitiveInformationPolicyUnits" }
    public val topicPolicyUnits: Int = requireNotNull(builder.topicPolicyUnits) { "A non-null value must be provided for topicPolicyUnits" }
    public val wordPolicyUnits: Int = requireNotNull(builder.wordPolicyUnits) { "A non-null value must be provided for wordPolicyUnits" }

    public class Builder {
        /**
         * These are nullable so a builder can tell an unset count from a real zero until
         * correctErrors() or build() runs.
         */
        public var automatedReasoningPolicies: Int? = null
        public var automatedReasoningPolicyUnits: Int? = null
        public var contentPolicyImageUnits: Int? = null
        public var contentPolicyUnits: Int? = null
        public var contextualGroundingPolicyUnits: Int? = null
        public var sensitiveInformationPolicyFreeUnits: Int? = null
        public var sensitiveInformationPolicyUnits: Int? = null
        public var topicPolicyUnits: Int? = null
        public var wordPolicyUnits: Int? = null

        public fun build(): GuardrailUsage = GuardrailUsage(this)

        /**
         * Fills only null counts and keeps the ones that are set. For example, a builder with only
         * contentPolicyUnits = 3 ends with 3 there and 0 in the other eight, and main then prints
         * contentPolicyUnits=3 with zeros elsewhere. A second call changes nothing.
         */
        internal fun correctErrors(): Builder {
            if (automatedReasoningPolicies == null) automatedReasoningPolicies = 0
            if (automatedReasoningPolicyUnits == null) automatedReasoningPolicyUnits = 0
            if (contentPolicyImageUnits == null) contentPolicyImageUnits = 0
            if (contentPolicyUnits == null) contentPolicyUnits = 0
            if (contextualGroundingPolicyUnits == null) contextualGroundingPolicyUnits = 0
            if (sensitiveInformationPolicyFreeUnits == null) sensitiveInformationPolicyFreeUnits = 0
            if (sensitiveInformationPolicyUnits == null) sensitiveInformationPolicyUnits = 0
            if (topicPolicyUnits == null) topicPolicyUnits = 0
            if (wordPolicyUnits == null) wordPolicyUnits = 0
            return this
        }
    }
}
