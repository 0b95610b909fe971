/*
 * Holds the required list of categories to check. build() throws IllegalArgumentException only
 * when the list is null, so an empty list passes, and no correctErrors step supplies a default.
 */
package aws.sdk.kotlin.services.bedrockruntime.model

/** The content filter categories to check for. */
public class GuardrailChecksContentFilterConfig private constructor(builder: Builder) {
    public val categories: List<GuardrailChecksContentFilterCategoryConfig> = requireNotNull(builder.categories) { "A non-null value must be provided for categories" }

    public class Builder {
        public var categories: List<GuardrailChecksContentFilterCategoryConfig>? = null

        public fun build(): GuardrailChecksContentFilterConfig = GuardrailChecksContentFilterConfig(this)
    }
}
