/*
 * Holds a message to check, and build() requires both its role and its content. Property
 * initializers run in order, so a builder missing both fails on role first. An empty content list
 * is accepted, because only null is rejected.
 */
package aws.sdk.kotlin.services.bedrockruntime.model

/** A message to check: who said it and its content blocks. */
public class GuardrailChecksMessage private constructor(builder: Builder) {
    public val role: ConversationRole = requireNotNull(builder.role) { "A non-null value must be provided for role" }
    public val content: List<GuardrailChecksContentBlock> = requireNotNull(builder.content) { "A non-null value must be provided for content" }

    public class Builder {
        public var role: ConversationRole? = null
        public var content: List<GuardrailChecksContentBlock>? = null

        public fun build(): GuardrailChecksMessage = GuardrailChecksMessage(this)
    }
}
