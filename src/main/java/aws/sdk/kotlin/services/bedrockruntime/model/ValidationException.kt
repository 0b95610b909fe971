package aws.sdk.kotlin.services.bedrockruntime.model

/** The request did not meet the service's constraints. */
public class ValidationException(message: String?) : BedrockRuntimeException(message)
