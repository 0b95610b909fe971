/*
 * Maps sensitive information kind names to singleton objects and back. Each object's value is its
 * wire string, and fromValue picks the object whose string matches exactly.
 */
package aws.sdk.kotlin.services.bedrockruntime.model

/** A kind of sensitive information. */
public sealed class GuardrailChecksSensitiveInformationEntityType {
    public abstract val value: String

    public object Address : GuardrailChecksSensitiveInformationEntityType() {
        override val value: String = "ADDRESS"
    }

    public object Age : GuardrailChecksSensitiveInformationEntityType() {
        override val value: String = "AGE"
    }

    public object Email : GuardrailChecksSensitiveInformationEntityType() {
        override val value: String = "EMAIL"
    }

    public object Name : GuardrailChecksSensitiveInformationEntityType() {
        override val value: String = "NAME"
    }

    public object Phone : GuardrailChecksSensitiveInformationEntityType() {
        override val value: String = "PHONE"
    }

    /**
     * Keeps an unrecognized name: fromValue("OTHER") gives SdkUnknown("OTHER"), whose value is
     * "OTHER" again. Matching is case-sensitive, so "email" also lands here, and two such results
     * with the same name are equal.
     */
    public data class SdkUnknown(override val value: String) : GuardrailChecksSensitiveInformationEntityType()

    public companion object {
        /** The value named by [value], or SdkUnknown for a name this client does not know. */
        public fun fromValue(value: String): GuardrailChecksSensitiveInformationEntityType = when (value) {
            "ADDRESS" -> Address
            "AGE" -> Age
            "EMAIL" -> Email
            "NAME" -> Name
            "PHONE" -> Phone
            else -> SdkUnknown(value)
        }
    }
}
