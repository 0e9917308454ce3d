/*
 * Compare command for a mentioned bot whose query defaults to the name prefixed, so "foo" gives
 * "/compare foo".
 */
package botcommand

import com.oblelia.data.model.bot.MentionedBotModel

class CompareCommand(
    val mentionedBotName: String,
    val alias: String? = null,
    val bot: MentionedBotModel? = null,
    providedQuery: String = "/compare $mentionedBotName"
) : ReactionInfo(
    providedQuery
)
