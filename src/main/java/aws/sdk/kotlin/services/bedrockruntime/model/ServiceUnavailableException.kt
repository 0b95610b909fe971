package aws.sdk.kotlin.services.bedrockruntime.model

/** The service cannot take the request now. */
public class ServiceUnavailableException(message: String?) : BedrockRuntimeException(message)
