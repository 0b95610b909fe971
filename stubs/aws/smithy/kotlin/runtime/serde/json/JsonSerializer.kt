// Stand-in for the runtime that the serde files import, written from their callers: writes JSON
// with jackson-core's generator.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import com.fasterxml.jackson.core.JsonFactory
import java.io.ByteArrayOutputStream

/** Writes one JSON document in the order of the calls made on it. */
public class JsonSerializer : Serializer, StructSerializer, ListSerializer {
    private val output = ByteArrayOutputStream()
    private val generator = JsonFactory().createGenerator(output)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        generator.writeStartObject()
        return this
    }

    override fun field(descriptor: SdkFieldDescriptor, value: String) {
        generator.writeStringField(descriptor.serialName, value)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName)
        block()
        generator.writeEndArray()
    }

    override fun endStruct() {
        generator.writeEndObject()
    }

    override fun serializeSdkSerializable(value: SdkSerializable) {
        value.serialize(this)
    }

    /** The UTF-8 JSON written so far. */
    public fun toByteArray(): ByteArray {
        generator.flush()
        return output.toByteArray()
    }
}
