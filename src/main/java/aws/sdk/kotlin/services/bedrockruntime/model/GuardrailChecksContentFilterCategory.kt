/*
 * Maps content filter category names to singleton objects and back. Each known object carries its
 * wire string in value, and fromValue turns a string into the object that matches it. Matching is
 * exact and case-sensitive, so "hate" does not give Hate.
 */
package aws.sdk.kotlin.services.bedrockruntime.model

/** A category of harmful content. */
public sealed class GuardrailChecksContentFilterCategory {
    public abstract val value: String

    public object Hate : GuardrailChecksContentFilterCategory() {
        override val value: String = "HATE"
    }

    public object Insults : GuardrailChecksContentFilterCategory() {
        override val value: String = "INSULTS"
    }

    public object Misconduct : GuardrailChecksContentFilterCategory() {
        override val value: String = "MISCONDUCT"
    }

    public object Sexual : GuardrailChecksContentFilterCategory() {
        override val value: String = "SEXUAL"
    }

    public object Violence : GuardrailChecksContentFilterCategory() {
        override val value: String = "VIOLENCE"
    }

    /**
     * Keeps a name this client does not know, so value still returns it. Because this is a data
     * class, two SdkUnknown values with the same name are equal.
     */
    public data class SdkUnknown(override val value: String) : GuardrailChecksContentFilterCategory()

    public companion object {
        /** The value named by [value], or SdkUnknown for a name this client does not know. */
        public fun fromValue(value: String): GuardrailChecksContentFilterCategory = when (value) {
            "HATE" -> Hate
            "INSULTS" -> Insults
            "MISCONDUCT" -> Misconduct
            "SEXUAL" -> Sexual
            "VIOLENCE" -> Violence
            else -> SdkUnknown(value)
        }
    }
}
