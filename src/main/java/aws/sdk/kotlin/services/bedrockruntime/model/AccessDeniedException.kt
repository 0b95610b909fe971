package aws.sdk.kotlin.services.bedrockruntime.model

/** The caller may not make this request. */
public class AccessDeniedException(message: String?) : BedrockRuntimeException(message)
