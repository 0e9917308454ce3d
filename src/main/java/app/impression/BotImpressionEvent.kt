package app.impression

import hc.ImpressionEntryType
import app.graphql.schema.ObjectComponentType
import app.graphql.schema.ObjectContainer
import app.graphql.schema.PageType

class BotImpressionEvent(
  id: Long,
  visibleRatio: Float,
  val botId: Long,
  val categoryName: String? = null,
  val objectContainer: ObjectContainer,
  val pageType: PageType?,
  val botPositionRowIndex: Int = 0,
  val botPositionColumnIndex: Int = 0,
  val categoryPositionRowIndex: Int? = null,
  val objectComponentType: ObjectComponentType,
  val messageId: Long? = null,
  val hasScrolledHorizontal: (() -> Boolean)? = null,
  val hasScrolledVertical: (() -> Boolean)? = null,
) : ImpressionEvent(
  entryType = ImpressionEntryType.bot_recommendations,
  id = id,
  visibleRatio = visibleRatio
) {

  /** The form the explore screen's impression loggers build: a position in a list, its row in the section. */
  constructor(
    visibleTimeMs: Long,
    visibleFraction: Float,
    botId: Long,
    referringCategory: String?,
    referringObjectContainer: ObjectContainer,
    pageType: PageType?,
    position: Int,
    positionInSection: Int,
    referringObjectComponentType: ObjectComponentType,
    referringObjectId: Long?,
  ) : this(visibleTimeMs, visibleFraction, botId, referringCategory, referringObjectContainer, pageType, positionInSection,
    position, null, referringObjectComponentType, referringObjectId)

  /**
   * The form a message's media play-progress callback (ui/message MessageEventForwarder) gives:
   * the play [duration] and [completionRatio] stand as the impression's time and visible share,
   * the message's [index] and [attachmentIndex] as row and column. The event has no fields for
   * the image or surface type or the bot's id string and nickname, so those are not sent.
   */
  @Suppress("UNUSED_PARAMETER")
  constructor(
    duration: Long, completionRatio: Float, botId: Long, imageType: String?, objectContainer: ObjectContainer,
    pageType: PageType?, index: Int, attachmentIndex: Int, surfaceType: String?, objectComponentType: ObjectComponentType,
    messageId: Long, botIdStr: String?, botNickname: String?,
  ) : this(
    id = duration, visibleRatio = completionRatio, botId = botId, objectContainer = objectContainer, pageType = pageType,
    botPositionRowIndex = index, botPositionColumnIndex = attachmentIndex, objectComponentType = objectComponentType,
    messageId = messageId,
  )

  /**
   * Rebuilt on each call, so the scroll flags show the providers' state at the moment the
   * impression is logged.
   */
  override fun buildImpressionData(): Map<String, Any> {
    val _baseData = super.baseData()
    // Keys with null values, such as action_type, stay in the map rather than being dropped.
    val customLoggerData = mapOf(
      "action_type" to null,
      "page_type" to pageType?.name,
      "object_container" to objectContainer.name,
      "object_type" to "bot",
      "category_name" to categoryName,
      "bot_id" to botId,
      "entry_type" to "viewable_impression"
    )

    val metaData = mutableMapOf<String, Any?>(
      "object_component_type" to objectComponentType.name,
      "category_position_row_index" to categoryPositionRowIndex,
      "bot_position_row_index" to botPositionRowIndex,
      "bot_position_column_index" to botPositionColumnIndex,
    )

    // message_id is left out when absent, unlike the nullable entries above, which stay as null.
    messageId?.let { metaData["message_id"] = it }
    // Scroll state is only reported when both providers are present
    hasScrolledHorizontal?.let { hScroll ->
      hasScrolledVertical?.let { vScroll ->
        metaData["has_scrolled_horizontal"] = hScroll()
        metaData["has_scrolled_vertical"] = vScroll()
      }
    }


    // On a key clash these entries replace the base ones; toMap() hands out a read-only copy of
    // metaData.
    return _baseData + mapOf(
      "custom_logger_data" to customLoggerData,
      "entry_metadata" to metaData.toMap()
    )
  }
}
