/*
 * Holds the required list of entities to check. build() throws IllegalArgumentException when the
 * list is null but accepts an empty list, and no correctErrors step fills a default.
 */
package aws.sdk.kotlin.services.bedrockruntime.model

/** The sensitive information entities to check for. */
public class GuardrailChecksSensitiveInformationConfig private constructor(builder: Builder) {
    public val entities: List<GuardrailChecksSensitiveInformationEntityConfig> = requireNotNull(builder.entities) { "A non-null value must be provided for entities" }

    public class Builder {
        public var entities: List<GuardrailChecksSensitiveInformationEntityConfig>? = null

        public fun build(): GuardrailChecksSensitiveInformationConfig = GuardrailChecksSensitiveInformationConfig(this)
    }
}
