/*
 * Holds the service API version as a top-level compile-time string constant.
 */
package aws.sdk.kotlin.services.bedrockruntime

/**
 * Because it is const, Kotlin inlines this value wherever it is used.
 */
const val ServiceApiVersion: String = "2023-09-30"
