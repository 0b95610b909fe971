package aws.sdk.kotlin.services.bedrockruntime.model

/** The resource the request names does not exist. */
public class ResourceNotFoundException(message: String?) : BedrockRuntimeException(message)
