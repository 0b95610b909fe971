package aws.sdk.kotlin.services.bedrockruntime.model

/** The request would exceed a service quota. */
public class ServiceQuotaExceededException(message: String?) : BedrockRuntimeException(message)
