/*
 * Holds a required count of text units. build() throws IllegalArgumentException while textUnits is
 * null, and correctErrors() sets a missing count to 0, so an absent field reads as zero units
 * used.
 */
package aws.sdk.kotlin.services.bedrockruntime.model

/** Text units the content filter used. */
public class GuardrailChecksContentFilterUsage private constructor(builder: Builder) {
    public val textUnits: Int = requireNotNull(builder.textUnits) { "A non-null value must be provided for textUnits" }

    public class Builder {
        public var textUnits: Int? = null

        public fun build(): GuardrailChecksContentFilterUsage = GuardrailChecksContentFilterUsage(this)

        internal fun correctErrors(): Builder {
            if (textUnits == null) textUnits = 0
            return this
        }
    }
}
