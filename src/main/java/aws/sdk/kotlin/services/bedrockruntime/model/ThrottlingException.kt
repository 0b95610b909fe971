package aws.sdk.kotlin.services.bedrockruntime.model

/** Too many requests were sent too quickly. */
public class ThrottlingException(message: String?) : BedrockRuntimeException(message)
