package aws.sdk.kotlin.services.bedrockruntime.model

/** Whose account owns an applied guardrail. */
public sealed class GuardrailOwnership {
    public abstract val value: String

    public object Self : GuardrailOwnership() {
        override val value: String = "SELF"
    }

    public object CrossAccount : GuardrailOwnership() {
        override val value: String = "CROSS_ACCOUNT"
    }

    public data class SdkUnknown(override val value: String) : GuardrailOwnership()

    public companion object {
        /** The value named by [value], or SdkUnknown for a name this client does not know. */
        public fun fromValue(value: String): GuardrailOwnership = when (value) {
            "SELF" -> Self
            "CROSS_ACCOUNT" -> CrossAccount
            else -> SdkUnknown(value)
        }
    }
}
