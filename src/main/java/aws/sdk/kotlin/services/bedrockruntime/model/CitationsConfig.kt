/*
 * Holds one required flag. build() throws IllegalArgumentException while enabled is null, but
 * correctErrors() first sets a missing flag to false, so correctErrors().build() on an empty
 * builder gives enabled = false.
 */
package aws.sdk.kotlin.services.bedrockruntime.model

/** Whether citations are turned on. */
public class CitationsConfig private constructor(builder: Builder) {
    public val enabled: Boolean = requireNotNull(builder.enabled) { "A non-null value must be provided for enabled" }

    public class Builder {
        public var enabled: Boolean? = null

        public fun build(): CitationsConfig = CitationsConfig(this)

        internal fun correctErrors(): Builder {
            if (enabled == null) enabled = false
            return this
        }
    }
}
