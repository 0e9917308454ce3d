/*
 * Holds deep-link navigation setup and the arguments read back from it. The companion builds,
 * once, the URI patterns, the argument names with their types, and a default for each argument.
 * fromSavedStateHandle then reads the values back out of a SavedStateHandle by name into a
 * DeepLinkArgs, which an instance's deepLinkArgs field can carry.
 */
package com.oblelia

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.paging.names.MessagePointFieldNames
import com.oblelia.ui.components.webview.constants.WebViewConstants
import app.constants3.StringConstants

class LoadingSavedState {
    /**
     * Null until some caller assigns it. One instance is shared app-wide through the component's
     * DoubleCheck provider.
     */
    @JvmField
    var deepLinkArgs: DeepLinkArgs? = null

    companion object {
        @JvmField
        val argumentTypes: List<Pair<String, NavType<*>>>

        @JvmField
        val deepLinks: List<NavDeepLink>

        @JvmField
        val arguments: List<NamedNavArgument>

        /**
         * Runs once, on first use of the companion, so these lists are built a single time and
         * then shared.
         */
        init {
            // Each pattern becomes one deep link. A {name} placeholder fills the argument of that
            // name, and several names occur in more than one pattern.
            val uriPatterns = listOf(
                "https://app.example/chat/{chatCode}?share_code={shareCode}",
                "https://app.example/{botOrHandle}",
                "https://app.example/{botOrHandle}?share_code={shareCode}",
                "https://app.example/{unusedArgument}?published_content_slug={publishedContentSlug}",
                "https://app.example/{unusedArgument}?published_content_slug={publishedContentSlug}&reply={reply}",
                "https://app.example/{unusedArgument}?query={query}&bot_id={botId}",
                "https://app.example/{unusedArgument}?context_content_oid={contextContentOid}&context_content_type={contextContentType}&reply={reply}&author_bot_id={botId}",
                "https://app.example/{botOrHandle}?wpsrc={unusedArgument}",
                "https://app.example/{unusedArgument}?handle={botOrHandle}",
                "https://app.example/{botOrHandle}?invite_code={inviteCode}",
            )
            // botId and contextContentOid are declared Long; all the others are String.
            argumentTypes = listOf<Pair<String, NavType<*>>>(
                "botOrHandle" to NavType.StringType,
                "chatCode" to NavType.StringType,
                "shareCode" to NavType.StringType,
                "publishedContentSlug" to NavType.StringType,
                "reply" to NavType.StringType,
                WebViewConstants.ARGUMENT_NAME to NavType.StringType,
                "botId" to NavType.LongType,
                "contextContentOid" to NavType.LongType,
                "contextContentType" to NavType.StringType,
                "unusedArgument" to NavType.StringType,
            )
            deepLinks = uriPatterns.map {
                navDeepLink {
                    uriPattern = it
                    // Only VIEW intents match these deep links.
                    action = "android.intent.action.VIEW"
                }
            }
            // Each argument gets a default: "" for String and 0L for Long. Every type in
            // argumentTypes is one of those two, so the else branch does not run for this list.
            arguments = argumentTypes.map {
                navArgument(it.first) {
                    type = it.second
                    defaultValue = when (type) {
                        NavType.StringType -> ""
                        NavType.LongType -> 0L
                        else -> AppLogger.logBreadcrumb("DeepLinkingRepository", "Unsupported navigation param type: $type", null)
                    }
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeepLinkArgs {
            // Example: a URI matching the pattern with {botOrHandle} and share_code, with path
            // segment X and share code Y, yields botOrHandle "X", shareCode "Y", and "" for every
            // other String read here.
            val botOrHandle = savedStateHandle.get<String>("botOrHandle") ?: ""
            val chatCode = savedStateHandle.get<String>("chatCode") ?: ""
            val shareCode = savedStateHandle.get<String>("shareCode") ?: ""
            val publishedContentSlug = savedStateHandle.get<String>("publishedContentSlug") ?: ""
            val reply = savedStateHandle.get<String>("reply") ?: ""
            val query = savedStateHandle.get<String>("query") ?: ""
            // The two Long values stay null when absent, unlike the Strings, which fall back to
            // "".
            val savedStateLong = savedStateHandle.get<Long>(StringConstants.SAVED_STATE_KEY)
            val contextContentOid = savedStateHandle.get<Long>("contextContentOid")
            val savedStateString = savedStateHandle.get<String>(MessagePointFieldNames.FIELD_NAME) ?: ""
            val inviteCode = savedStateHandle.get<String>("inviteCode") ?: ""
            return DeepLinkArgs(
                botOrHandle,
                chatCode,
                shareCode,
                publishedContentSlug,
                reply,
                query,
                savedStateLong,
                contextContentOid,
                savedStateString,
                inviteCode,
            )
        }
    }
}
