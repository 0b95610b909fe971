package aws.sdk.kotlin.services.bedrockruntime.model

/** A piece of the source text that a citation quotes. */
public class CitationSourceContentDelta private constructor(builder: Builder) {
    public val text: String? = builder.text

    public class Builder {
        public var text: String? = null

        public fun build(): CitationSourceContentDelta = CitationSourceContentDelta(this)

        internal fun correctErrors(): Builder = this
    }
}
