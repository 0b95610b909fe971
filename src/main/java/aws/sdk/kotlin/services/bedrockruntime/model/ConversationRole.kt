package aws.sdk.kotlin.services.bedrockruntime.model

/** Who said a message. */
public sealed class ConversationRole {
    public abstract val value: String

    public object User : ConversationRole() {
        override val value: String = "user"
    }

    public object Assistant : ConversationRole() {
        override val value: String = "assistant"
    }

    public data class SdkUnknown(override val value: String) : ConversationRole()

    public companion object {
        /** The value named by [value], or SdkUnknown for a name this client does not know. */
        public fun fromValue(value: String): ConversationRole = when (value) {
            "user" -> User
            "assistant" -> Assistant
            else -> SdkUnknown(value)
        }
    }
}
