/*
 * Builds the header map for a bot discovery log request sent under the BOT_DISCOVERY category.
 * Subclasses only choose constructor values, and headers() turns them into top-level keys plus a
 * nested entry_metadata map.
 */
package app.log.botdiscovery

import com.oblelia.data.model.logging.LogCategory
import actions.ActionType
import analytics.ClickType
import app.graphql.schema.ObjectComponentType
import app.graphql.schema.ObjectContainer
import analytics.ObjectType
import app.graphql.schema.PageType
import logging.endpoint.LoggingEndpointRequest
import app.constants2.XYTpMS

abstract class BotDiscoveryLog(
    private val botId: Long?,
    private val columnIndex: Int,
    private val rowIndex: Int,
    private val categoryIndex: Int?,
    private val actionType: ClickType?,
    private val entryType: ActionType?,
    private val messageId: Long?,
    private val objectType: ObjectType,
    private val objectContainer: ObjectContainer,
    private val objectComponentType: ObjectComponentType,
    private val pageType: PageType?,
    private val exploreCategoryName: String?,
) : LoggingEndpointRequest(LogCategory.BOT_DISCOVERY)  {
  /**
   * Final, so every subclass sends the same key layout.
   */
  final override fun headers(): Map<String, Any?> {
    // Kept mutable only so message_id can be added below; toMap() later copies it into a read-only
    // map.
    val entryMetadata =
            mutableMapOf<String, Any?>(
                            "object_component_type" to objectComponentType.name,
                            "category_position_row_index" to categoryIndex,
                            "bot_position_row_index" to rowIndex,
                            "bot_position_column_index" to columnIndex,
                    )
                    .also { map ->
                      messageId?.let {
                        // message_id is left out when messageId is null, whereas a null
                        // categoryIndex still appears as a key with a null value.
                        map.put(
                                "message_id",
                                it
                        )
                      }
                    }

    // Enums are sent by name, and a null pageType, actionType or entryType gives a null value
    // rather than a missing key.
    return mapOf(
            "bot_id" to botId,
            "page_type" to pageType?.name,
            "object_container" to objectContainer.name,
            XYTpMS.PwNqIRdnUS to objectType.name,
            "action_type" to actionType?.name,
            "entry_type" to entryType?.name,
            "category_name" to exploreCategoryName,
            "entry_metadata" to entryMetadata.toMap(),
    )
  }
}
