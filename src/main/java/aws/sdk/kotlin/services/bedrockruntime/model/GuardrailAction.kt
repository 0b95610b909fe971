package aws.sdk.kotlin.services.bedrockruntime.model

/** What the guardrail did with the content. */
public sealed class GuardrailAction {
    public abstract val value: String

    public object None : GuardrailAction() {
        override val value: String = "NONE"
    }

    public object GuardrailIntervened : GuardrailAction() {
        override val value: String = "GUARDRAIL_INTERVENED"
    }

    public data class SdkUnknown(override val value: String) : GuardrailAction()

    public companion object {
        /** The value named by [value], or SdkUnknown for a name this client does not know. */
        public fun fromValue(value: String): GuardrailAction = when (value) {
            "NONE" -> None
            "GUARDRAIL_INTERVENED" -> GuardrailIntervened
            else -> SdkUnknown(value)
        }
    }
}
