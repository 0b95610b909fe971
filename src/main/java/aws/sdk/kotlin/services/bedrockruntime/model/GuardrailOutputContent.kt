package aws.sdk.kotlin.services.bedrockruntime.model

/** Text that the guardrail gives back in place of the input. */
public class GuardrailOutputContent private constructor(builder: Builder) {
    public val text: String? = builder.text

    public class Builder {
        public var text: String? = null

        public fun build(): GuardrailOutputContent = GuardrailOutputContent(this)

        internal fun correctErrors(): Builder = this
    }
}
