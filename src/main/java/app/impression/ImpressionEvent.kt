package app.impression

import com.oblelia.data.model.logging.LogCategory
import hc.ImpressionEntryType
import logging.endpoint.LoggingEndpointRequest

/**
 * An impression of something on screen, sent as a bot discovery log: the entry type, [id] and
 * the visible share of the item, plus what the subclass adds in [buildImpressionData].
 */
abstract class ImpressionEvent(
    val entryType: ImpressionEntryType,
    val id: Long,
    val visibleRatio: Float,
) : LoggingEndpointRequest(LogCategory.BOT_DISCOVERY) {

    open fun buildImpressionData(): Map<String, Any> = baseData()

    fun baseData(): Map<String, Any> = mapOf(
        "entry_type" to entryType.name,
        "id" to id,
        "visible_ratio" to visibleRatio,
    )

    final override fun headers(): Map<String, Any?> = buildImpressionData()
}
