/*
 * Holds two optional counts: characters guarded and total characters received. Neither is
 * required, so build() accepts an empty builder and correctErrors() leaves it unchanged.
 */
package aws.sdk.kotlin.services.bedrockruntime.model

/** Characters the guardrail covered, of all it received. */
public class GuardrailCoverage private constructor(builder: Builder) {
    public val guarded: Int? = builder.guarded
    public val total: Int? = builder.total

    public class Builder {
        public var guarded: Int? = null
        public var total: Int? = null

        public fun build(): GuardrailCoverage = GuardrailCoverage(this)

        internal fun correctErrors(): Builder = this
    }
}
