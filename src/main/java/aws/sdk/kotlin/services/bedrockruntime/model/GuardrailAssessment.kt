/*
 * Wraps an optional AppliedGuardrailDetails. build() accepts an empty builder, and correctErrors()
 * leaves it unchanged because nothing here needs a default.
 */
package aws.sdk.kotlin.services.bedrockruntime.model

/** One guardrail's assessment of the content. */
public class GuardrailAssessment private constructor(builder: Builder) {
    public val appliedGuardrailDetails: AppliedGuardrailDetails? = builder.appliedGuardrailDetails

    public class Builder {
        public var appliedGuardrailDetails: AppliedGuardrailDetails? = null

        public fun build(): GuardrailAssessment = GuardrailAssessment(this)

        internal fun correctErrors(): Builder = this
    }
}
