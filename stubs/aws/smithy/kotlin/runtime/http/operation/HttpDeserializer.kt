// Stand-in for the runtime that the serde files import, written from their callers: turns an
// HTTP response into an operation's result.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public interface HttpDeserializer {
    /** Reads a response whose body is already in memory. */
    public interface NonStreaming<T> {
        public fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): T
    }
}
