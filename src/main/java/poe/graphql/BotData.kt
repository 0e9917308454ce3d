package poe.graphql

import com.apollographql.apollo3.api.u0_2

data class BotData(val bot: BotInfo?) : u0_2 {
    /**
     * The printed label is "Data", not "BotData". bot is nullable, so this can print
     * "Data(bot=null)".
     */
    override fun toString(): String = "Data(bot=$bot)"
}
