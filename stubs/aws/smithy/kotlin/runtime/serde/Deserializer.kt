// Stand-in for the runtime that the serde files import, written from their callers: the reading
// side of a document format.
package aws.smithy.kotlin.runtime.serde

/** Thrown when a document cannot be read into the expected shape. */
public class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

/** Reads the scalar value at the current position. */
public interface PrimitiveDeserializer {
    public fun deserializeString(): String
    public fun deserializeInt(): Int
    public fun deserializeDouble(): Double
    public fun deserializeBoolean(): Boolean
}

/** Reads a document as nested objects, lists and maps. */
public interface Deserializer {
    public fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator
    public fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator
    public fun deserializeMap(descriptor: SdkFieldDescriptor): EntryIterator

    /** Walks the keys of an object: the index of each key's descriptor, null at the object's end. */
    public interface FieldIterator : PrimitiveDeserializer {
        public fun findNextFieldIndex(): Int?
        public fun skipValue()
    }

    public interface ElementIterator : PrimitiveDeserializer {
        public fun hasNextElement(): Boolean
        public fun nextHasValue(): Boolean
    }

    public interface EntryIterator : PrimitiveDeserializer {
        public fun hasNextEntry(): Boolean
        public fun key(): String
        public fun nextHasValue(): Boolean
    }
}

public inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T =
    deserializeStruct(descriptor).block()

public inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T =
    deserializeList(descriptor).block()

public inline fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.EntryIterator.() -> T): T =
    deserializeMap(descriptor).block()
