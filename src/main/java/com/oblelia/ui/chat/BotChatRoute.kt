package com.oblelia.ui.chat

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

object BotChatRoute {
    /**
     * botName has no default; inviteCode is nullable with a null default; the rest take the
     * defaults NavArgumentConfigurer gives their types, so a route may leave them out.
     */
    val navArguments: List<NamedNavArgument> = listOf(
        navArgument("botName", NavArgumentConfigurer.DefaultNavArg),
        navArgument("chatId", NavArgumentConfigurer.LongArg),
        navArgument("emptyChat", NavArgumentConfigurer.BooleanArg),
        navArgument("draftMessageKey", NavArgumentConfigurer.IntArg),
        navArgument("referrer", NavArgumentConfigurer.StringArg),
        navArgument(
            "inviteCode"
        ) { nullable = true; type = NavType.StringType; defaultValue = null },
    )

    /** The pattern the chat destination is registered under; every argument is a query parameter. */
    const val ROUTE = "bot?botName={botName}&chatId={chatId}&emptyChat={emptyChat}&draftMessageKey={draftMessageKey}&referrer={referrer}&inviteCode={inviteCode}"

    /**
     * Values are inserted as-is; e.g. botName "A" and chatId 7 give "bot?botName=A&chatId=7".
     */
    fun buildBotUrl(botName: String, chatId: Long) =
        "bot?botName=${botName}&chatId=${chatId}"
}
