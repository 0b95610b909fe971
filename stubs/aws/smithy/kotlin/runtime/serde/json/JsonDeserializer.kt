// Stand-in for the runtime that the serde files import, written from their callers: reads JSON
// with jackson-core's streaming parser.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

/**
 * Reads one JSON document. Every nested object, list and map is read through this same instance,
 * which is also the iterator of whatever it is reading.
 */
public class JsonDeserializer(payload: ByteArray) :
    Deserializer, Deserializer.FieldIterator, Deserializer.ElementIterator, Deserializer.EntryIterator {
    private val parser = JsonFactory().createParser(payload)

    // True when the parser's current token is the next value, looked at but not yet taken.
    private var peeked = false

    // The descriptors of the objects being read, innermost last.
    private val structs = ArrayDeque<SdkObjectDescriptor>()

    private inline fun <T> read(block: () -> T): T =
        try { block() } catch (e: IOException) { throw DeserializationException(e.message, e) }

    private fun peek(): JsonToken? = read {
        if (!peeked) parser.nextToken()
        peeked = true
        parser.currentToken()
    }

    private fun take(vararg expected: JsonToken): JsonToken? {
        val token = peek()
        peeked = false
        if (expected.isNotEmpty() && token !in expected) {
            throw DeserializationException("Expected ${expected.joinToString(" or ")} but found $token")
        }
        return token
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        take(JsonToken.START_OBJECT)
        structs.addLast(descriptor)
        return this
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        take(JsonToken.START_ARRAY)
        return this
    }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator {
        take(JsonToken.START_OBJECT)
        return this
    }

    // A key whose value is null is passed over as if absent; a key no descriptor names gives -1.
    override fun findNextFieldIndex(): Int? {
        while (true) {
            if (take(JsonToken.FIELD_NAME, JsonToken.END_OBJECT) == JsonToken.END_OBJECT) {
                structs.removeLast()
                return null
            }
            val name = parser.currentName()
            if (peek() == JsonToken.VALUE_NULL) {
                take()
                continue
            }
            return structs.last().fields.firstOrNull { it.serialName == name }?.index ?: -1
        }
    }

    override fun skipValue() {
        take()
        read { parser.skipChildren() }
    }

    override fun hasNextElement(): Boolean = endsWith(JsonToken.END_ARRAY)

    override fun hasNextEntry(): Boolean = endsWith(JsonToken.END_OBJECT)

    private fun endsWith(end: JsonToken): Boolean {
        if (peek() != end) return true
        take()
        return false
    }

    override fun key(): String {
        take(JsonToken.FIELD_NAME)
        return parser.currentName()
    }

    override fun nextHasValue(): Boolean {
        if (peek() != JsonToken.VALUE_NULL) return true
        take()
        return false
    }

    override fun deserializeString(): String {
        take(JsonToken.VALUE_STRING)
        return read { parser.text }
    }

    override fun deserializeInt(): Int {
        take(JsonToken.VALUE_NUMBER_INT)
        return read { parser.intValue }
    }

    override fun deserializeDouble(): Double {
        take(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT)
        return read { parser.doubleValue }
    }

    override fun deserializeBoolean(): Boolean = take(JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE) == JsonToken.VALUE_TRUE
}
