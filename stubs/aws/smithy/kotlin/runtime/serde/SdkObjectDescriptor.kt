// Stand-in for the runtime that the serde files import, written from their callers: field and
// object descriptors.
package aws.smithy.kotlin.runtime.serde

/** The kind of value a field holds. */
public enum class SerialKind { Boolean, Integer, Double, String, Enum, List, Map, Struct }

/** Something a format knows about a field, such as its name in the document. */
public interface FieldTrait

/** Describes one field; its index is set when an object descriptor registers it. */
public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    public val traits: List<FieldTrait> = traits.toList()
    public var index: Int = 0
        internal set
}

/** The fields of one object, in the order they were registered. */
public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    public class Builder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(Builder().apply(block).fields)
    }
}
