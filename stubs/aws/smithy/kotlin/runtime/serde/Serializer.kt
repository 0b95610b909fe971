// Stand-in for the runtime that the serde files import, written from their callers: the writing
// side of a document format.
package aws.smithy.kotlin.runtime.serde

/** Thrown when a value cannot be written. */
public class SerializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

/** A value that knows how to write itself. */
public fun interface SdkSerializable {
    public fun serialize(serializer: Serializer)
}

public interface Serializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
}

public interface StructSerializer {
    public fun field(descriptor: SdkFieldDescriptor, value: String)
    public fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    public fun endStruct()
}

public interface ListSerializer {
    public fun serializeSdkSerializable(value: SdkSerializable)
}

/** Pairs a value with the function that writes it. */
public fun <T> T.asSdkSerializable(serializeFn: (Serializer, T) -> Unit): SdkSerializable =
    SdkSerializable { serializer -> serializeFn(serializer, this) }

/** Writes one object: begins it, runs the block, ends it. */
public inline fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    val struct = beginStruct(descriptor)
    struct.block()
    struct.endStruct()
}
