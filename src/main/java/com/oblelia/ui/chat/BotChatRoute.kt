package com.oblelia.ui.chat

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

object BotChatRoute {
    /**
     * Only inviteCode is declared nullable, with a null default; the rest have no default.
     */
    val navArguments: List<NamedNavArgument> = listOf(
        navArgument("botName") { type = NavType.StringType },
        navArgument("chatId") { type = NavType.LongType },
        navArgument("emptyChat") { type = NavType.BoolType },
        navArgument("draftMessageKey") { type = NavType.IntType },
        navArgument("referrer") { type = NavType.StringType },
        navArgument(
            "inviteCode"
        ) { nullable = true; type = NavType.StringType; defaultValue = null },
    )

    /**
     * Values are inserted as-is; e.g. botName "A" and chatId 7 give "bot?botName=A&chatId=7".
     */
    fun buildBotUrl(botName: String, chatId: Long) =
        "bot?botName=${botName}&chatId=${chatId}"
}
