/*
 * Holds one category that was found and an optional severity score. build() requires category, and
 * correctErrors() fills a missing one with SdkUnknown("no value provided"), so the entry still
 * builds and its category value reads that text. severityScore stays null when it is absent.
 */
package aws.sdk.kotlin.services.bedrockruntime.model

/** One content filter category found, with its severity score. */
public class GuardrailChecksContentFilterResultEntry private constructor(builder: Builder) {
    public val category: GuardrailChecksContentFilterCategory = requireNotNull(builder.category) { "A non-null value must be provided for category" }
    public val severityScore: Double? = builder.severityScore

    public class Builder {
        public var category: GuardrailChecksContentFilterCategory? = null
        public var severityScore: Double? = null

        public fun build(): GuardrailChecksContentFilterResultEntry = GuardrailChecksContentFilterResultEntry(this)

        internal fun correctErrors(): Builder {
            if (category == null) category = GuardrailChecksContentFilterCategory.SdkUnknown("no value provided")
            return this
        }
    }
}
