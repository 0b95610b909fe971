package aws.sdk.kotlin.services.bedrockruntime.model

/** Where an applied guardrail was set. */
public sealed class GuardrailOrigin {
    public abstract val value: String

    public object Request : GuardrailOrigin() {
        override val value: String = "REQUEST"
    }

    public object AccountEnforced : GuardrailOrigin() {
        override val value: String = "ACCOUNT_ENFORCED"
    }

    public object OrganizationEnforced : GuardrailOrigin() {
        override val value: String = "ORGANIZATION_ENFORCED"
    }

    public data class SdkUnknown(override val value: String) : GuardrailOrigin()

    public companion object {
        /** The value named by [value], or SdkUnknown for a name this client does not know. */
        public fun fromValue(value: String): GuardrailOrigin = when (value) {
            "REQUEST" -> Request
            "ACCOUNT_ENFORCED" -> AccountEnforced
            "ORGANIZATION_ENFORCED" -> OrganizationEnforced
            else -> SdkUnknown(value)
        }
    }
}
