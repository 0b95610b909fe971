/*
 * Holds the list of category results, which build() requires to be non-null. correctErrors() turns
 * a missing list into an empty one, so an object with no results key still builds, with results
 * empty.
 */
package aws.sdk.kotlin.services.bedrockruntime.model

/** What the content filter found. */
public class GuardrailChecksContentFilterResult private constructor(builder: Builder) {
    public val results: List<GuardrailChecksContentFilterResultEntry> = requireNotNull(builder.results) { "A non-null value must be provided for results" }

    public class Builder {
        public var results: List<GuardrailChecksContentFilterResultEntry>? = null

        public fun build(): GuardrailChecksContentFilterResult = GuardrailChecksContentFilterResult(this)

        internal fun correctErrors(): Builder {
            if (results == null) results = emptyList()
            return this
        }
    }
}
