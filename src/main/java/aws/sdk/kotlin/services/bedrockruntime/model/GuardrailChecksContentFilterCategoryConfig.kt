/*
 * Holds one required category. build() throws IllegalArgumentException while category is still
 * null, and the Builder has no correctErrors step to supply a default, so callers must set it.
 */
package aws.sdk.kotlin.services.bedrockruntime.model

/** One content filter category to check for. */
public class GuardrailChecksContentFilterCategoryConfig private constructor(builder: Builder) {
    public val category: GuardrailChecksContentFilterCategory = requireNotNull(builder.category) { "A non-null value must be provided for category" }

    public class Builder {
        public var category: GuardrailChecksContentFilterCategory? = null

        public fun build(): GuardrailChecksContentFilterCategoryConfig = GuardrailChecksContentFilterCategoryConfig(this)
    }
}
