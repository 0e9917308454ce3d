/*
 * Carries four nullable fields for a chat action log entry: two bot ids, page type and component
 * type.
 */
package com.oblelia.data.model.logging

import app.graphql.schema.PageType
import analytics.ViewComponentType

data class ChatActionLogData(
  val botId: Long?,
  val filterBotId: Long?,
  val pageType: PageType?,
  val viewComponentType: ViewComponentType?,
)
