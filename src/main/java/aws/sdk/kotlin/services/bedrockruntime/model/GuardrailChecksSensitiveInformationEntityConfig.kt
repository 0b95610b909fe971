/*
 * Holds one required entity type. build() throws IllegalArgumentException while type is null, and
 * with no correctErrors step the caller must set it before building.
 */
package aws.sdk.kotlin.services.bedrockruntime.model

/** One sensitive information entity to check for. */
public class GuardrailChecksSensitiveInformationEntityConfig private constructor(builder: Builder) {
    public val type: GuardrailChecksSensitiveInformationEntityType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public class Builder {
        public var type: GuardrailChecksSensitiveInformationEntityType? = null

        public fun build(): GuardrailChecksSensitiveInformationEntityConfig = GuardrailChecksSensitiveInformationEntityConfig(this)
    }
}
