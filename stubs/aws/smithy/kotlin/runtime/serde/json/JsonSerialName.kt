// Stand-in for the runtime that the serde files import, written from their callers: a field's
// name in a JSON document.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor

public class JsonSerialName(public val name: String) : FieldTrait

internal val SdkFieldDescriptor.serialName: String?
    get() = traits.filterIsInstance<JsonSerialName>().firstOrNull()?.name
