package aws.sdk.kotlin.services.bedrockruntime.model

/** The service failed while handling the request. */
public class InternalServerException(message: String?) : BedrockRuntimeException(message)
