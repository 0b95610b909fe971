/*
 * Holds the details of one applied guardrail, set through the mutable Builder and fixed into
 * read-only properties by build(). Every field is nullable, so build() accepts an empty builder.
 */
package aws.sdk.kotlin.services.bedrockruntime.model

/** Which guardrail was applied, where it came from and who owns it. */
public class AppliedGuardrailDetails private constructor(builder: Builder) {
    public val guardrailArn: String? = builder.guardrailArn
    public val guardrailId: String? = builder.guardrailId
    /**
     * This is a list, so one guardrail can report several origins; main prints each origin's value
     * string.
     */
    public val guardrailOrigin: List<GuardrailOrigin>? = builder.guardrailOrigin
    public val guardrailOwnership: GuardrailOwnership? = builder.guardrailOwnership
    public val guardrailVersion: String? = builder.guardrailVersion

    public class Builder {
        public var guardrailArn: String? = null
        public var guardrailId: String? = null
        public var guardrailOrigin: List<GuardrailOrigin>? = null
        public var guardrailOwnership: GuardrailOwnership? = null
        public var guardrailVersion: String? = null

        public fun build(): AppliedGuardrailDetails = AppliedGuardrailDetails(this)

        /**
         * Returns the builder unchanged, because no field here has a default to fill.
         */
        internal fun correctErrors(): Builder = this
    }
}
