/*
 * Wraps the bot returned by a query as Apollo query data. The bot may be null. Two results are
 * equal, and hash alike, when they hold equal bots.
 */
package poe.graphql

import com.apollographql.apollo3.api.Query

public class BotData2(bot2: Bot3?) : Query.Data {
    public val bot: Bot3?

    init {
        this.bot = bot2
    }

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BotData2) {
            return false
        }
        return this.bot == other.bot
    }

    public override fun hashCode(): Int {
        val bot2 = this.bot
        // A null bot hashes to 0, so any two results without a bot hash the same.
        return bot2?.hashCode() ?: 0
    }

    public override fun toString(): String {
        val sb = StringBuilder()
        sb.append("Data(bot=")
        sb.append(this.bot)
        sb.append(')')
        return sb.toString()
    }
}
