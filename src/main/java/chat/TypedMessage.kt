/*
 * Status carrying a generation status type plus optional primary and secondary texts.
 */
package chat

import app.graphql.schema.GenerationStatus

class TypedMessage(
    val type: GenerationStatus,
    val primaryText: String?,
    val secondaryText: String?,
) : BotResponseStatus()
