/*
 * Drives the guardrail-checks document readers directly on JsonDeserializer instances built from
 * JSON strings. The tests cover content-filter results and usage, the maps inside a trace
 * assessment, and the default of the citations config.
 */
package aws.sdk.kotlin.services.bedrockruntime.serde

import aws.sdk.kotlin.services.bedrockruntime.model.GuardrailChecksContentFilterCategory
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse

class GuardrailChecksDocumentDeserializerTest {
    private fun reader(json: String) = JsonDeserializer(json.encodeToByteArray())

    @Test
    fun readsContentFilterResultsAndUsage() {
        // The second entry starts with an extra key, which must be skipped before category and
        // severityScore are read.
        val result = deserializeGuardrailChecksContentFilterResultDocument(reader(
            """{"results":[{"category":"HATE","severityScore":0.75},{"extra":[1],"category":"INSULTS","severityScore":0.1}]}"""))
        assertEquals(listOf(GuardrailChecksContentFilterCategory.Hate, GuardrailChecksContentFilterCategory.Insults),
            result.results.map { it.category })
        assertEquals(listOf(0.75, 0.1), result.results.map { it.severityScore })
        assertEquals(12, deserializeGuardrailChecksContentFilterUsageDocument(reader("""{"textUnits":12}""")).textUnits)
    }

    @Test
    fun missingCategoryIsUnknownAndNullEntryFails() {
        // An entry without a category still builds, with SdkUnknown("no value provided") in place
        // of the enum.
        val entry = deserializeGuardrailChecksContentFilterResultEntryDocument(reader("""{"severityScore":1}"""))
        assertEquals(GuardrailChecksContentFilterCategory.SdkUnknown("no value provided"), entry.category)
        // A null element in results fails rather than being dropped.
        assertFailsWith<DeserializationException> {
            deserializeGuardrailChecksContentFilterResultDocument(reader("""{"results":[null]}"""))
        }
    }

    @Test
    fun readsTraceAssessmentAndCitationsConfig() {
        val trace = deserializeGuardrailTraceAssessmentDocument(reader("""
            {"inputAssessment":{"in":{"appliedGuardrailDetails":{"guardrailId":"g1"}}},
             "outputAssessments":{"out":[{"appliedGuardrailDetails":{"guardrailId":"g2"}},{"appliedGuardrailDetails":{"guardrailId":"g3"}}]}}
        """.trimIndent()))
        // inputAssessment maps each key to one assessment, while outputAssessments maps each key
        // to a list of assessments, kept in order.
        assertEquals(mapOf("in" to "g1"), trace.inputAssessment?.mapValues { it.value.appliedGuardrailDetails?.guardrailId })
        assertEquals(mapOf("out" to listOf("g2", "g3")),
            trace.outputAssessments?.mapValues { e -> e.value.map { it.appliedGuardrailDetails?.guardrailId } })
        // An empty object leaves enabled false instead of failing.
        assertFalse(deserializeCitationsConfigDocument(reader("{}")).enabled)
    }
}
