/*
 * Checks that the guardrail-checks writers emit the exact JSON expected for a message, a
 * content-filter config and a sensitive-information config. It also checks that a message with an
 * SdkUnknown content block cannot be written. JsonSerializer writes in the order of the calls made
 * on it, so each expected string also fixes the order of the fields.
 */
package aws.sdk.kotlin.services.bedrockruntime.serde

import aws.sdk.kotlin.services.bedrockruntime.model.ConversationRole
import aws.sdk.kotlin.services.bedrockruntime.model.GuardrailChecksContentBlock
import aws.sdk.kotlin.services.bedrockruntime.model.GuardrailChecksContentFilterCategory
import aws.sdk.kotlin.services.bedrockruntime.model.GuardrailChecksContentFilterCategoryConfig
import aws.sdk.kotlin.services.bedrockruntime.model.GuardrailChecksContentFilterConfig
import aws.sdk.kotlin.services.bedrockruntime.model.GuardrailChecksMessage
import aws.sdk.kotlin.services.bedrockruntime.model.GuardrailChecksSensitiveInformationConfig
import aws.sdk.kotlin.services.bedrockruntime.model.GuardrailChecksSensitiveInformationEntityConfig
import aws.sdk.kotlin.services.bedrockruntime.model.GuardrailChecksSensitiveInformationEntityType
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class GuardrailChecksDocumentSerializerTest {
    /**
     * Runs the writer on a fresh JsonSerializer, then flushes it through toByteArray and decodes
     * the UTF-8 bytes for comparison.
     */
    private fun json(write: (JsonSerializer) -> Unit): String = JsonSerializer().also(write).toByteArray().decodeToString()

    /**
     * Every test message has the User role, which is written as "user".
     */
    private fun message(vararg blocks: GuardrailChecksContentBlock) = GuardrailChecksMessage.Builder().apply {
        role = ConversationRole.User
        content = blocks.toList()
    }.build()

    @Test
    fun writesAMessageRoleFirst() {
        val message = message(GuardrailChecksContentBlock.Text("Hello"), GuardrailChecksContentBlock.Text("again"))
        // role must come before content. Because keys appear as the calls are made, this checks
        // the writer's call order, not just its content.
        assertEquals("""{"role":"user","content":[{"text":"Hello"},{"text":"again"}]}""",
            json { serializeGuardrailChecksMessageDocument(it, message) })
    }

    @Test
    fun writesFilterAndSensitiveInformationConfigsButNoUnknownBlock() {
        val filter = GuardrailChecksContentFilterConfig.Builder().apply {
            // Each category is written as its wire name, HATE then VIOLENCE, as one object per
            // entry in list order.
            categories = listOf(GuardrailChecksContentFilterCategory.Hate, GuardrailChecksContentFilterCategory.Violence)
                .map { GuardrailChecksContentFilterCategoryConfig.Builder().apply { category = it }.build() }
        }.build()
        assertEquals("""{"categories":[{"category":"HATE"},{"category":"VIOLENCE"}]}""",
            json { serializeGuardrailChecksContentFilterConfigDocument(it, filter) })

        val sensitive = GuardrailChecksSensitiveInformationConfig.Builder().apply {
            entities = listOf(GuardrailChecksSensitiveInformationEntityConfig.Builder().apply {
                type = GuardrailChecksSensitiveInformationEntityType.Email
            }.build())
        }.build()
        assertEquals("""{"entities":[{"type":"EMAIL"}]}""",
            json { serializeGuardrailChecksSensitiveInformationConfigDocument(it, sensitive) })

        // Writing a message whose only block is SdkUnknown must throw SerializationException.
        assertFailsWith<SerializationException> {
            json { serializeGuardrailChecksMessageDocument(it, message(GuardrailChecksContentBlock.SdkUnknown)) }
        }
    }
}
