// Stand-in for the runtime that the serde files import, written from their callers: the context
// of one operation, which nothing here reads.
package aws.smithy.kotlin.runtime.operation

public class ExecutionContext
