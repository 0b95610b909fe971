package aws.sdk.kotlin.services.bedrockruntime.model

/** One block of a message to check: exactly one of its cases. */
public sealed class GuardrailChecksContentBlock {
    public data class Text(val value: String) : GuardrailChecksContentBlock()

    /** A case this client does not know; it cannot be written. */
    public object SdkUnknown : GuardrailChecksContentBlock()
}
