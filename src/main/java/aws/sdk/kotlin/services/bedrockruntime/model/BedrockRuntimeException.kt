package aws.sdk.kotlin.services.bedrockruntime.model

import aws.smithy.kotlin.runtime.ServiceException

/** The base of every error the guardrail runtime service returns. */
public open class BedrockRuntimeException(message: String?, cause: Throwable?) : ServiceException(message, cause) {
    public constructor(message: String?) : this(message, null)
}
