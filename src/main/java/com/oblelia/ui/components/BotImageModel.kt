/*
 * Describes where a bot's avatar image comes from and turns that into something an image loader
 * can take: either the remote URL string or a local drawable resource ID. Equality, hashing and
 * printing all use the three constructor fields. EMPTY has no URL and no name, so it resolves to
 * the gray placeholder.
 */
package com.oblelia.ui.components

import com.oblelia.R

/**
 * Represents the source for a bot's avatar image.
 */
data class BotImageModel(
    val remoteUrl: String?,
    val localName: String?,
    val useRemote: Boolean
) {
    /** Resolves to either a URL string (for remote images) or a drawable resource ID (for local assets). */
    fun resolve(): Any {
        // The remote URL is used only when it is both selected and non-null; with useRemote true
        // but no URL, resolution falls through to the local name.
        if (useRemote && remoteUrl != null) {
            return remoteUrl
        }

        // Unknown or null names fall back to the gray placeholder, so localName "foo" resolves to
        // R.drawable.avatar_placeholder_gray.
        val drawableRes: Int = when (localName) {
            @Suppress("SpellCheckingInspection")
            "openaiAvatar" -> R.drawable.openaiavatar
            "assistant" -> R.drawable.assistant
            @Suppress("SpellCheckingInspection")
            "Avatar_GPT_Blue" -> R.drawable.avatar_gpt_blue
            "Avatar_Orange_Gradient" -> R.drawable.avatar_orange_gradient
            "Avatar_Placeholder_Orange" -> R.drawable.avatar_placeholder_orange
            "Avatar_Placeholder_Blue" -> R.drawable.avatar_placeholder_blue
            @Suppress("SpellCheckingInspection")
            "openaiAvatar-blue" -> R.drawable.openaiavatarblue
            "Avatar_Placeholder_Gray" -> R.drawable.avatar_placeholder_gray
            "Avatar_Placeholder_Yellow" -> R.drawable.avatar_placeholder_yellow
            @Suppress("SpellCheckingInspection")
            "neevaAvatar" -> R.drawable.neevaavatar
            "googlePalmAvatar" -> R.drawable.googlepalmavatar
            "WebSearchAvatar" -> R.drawable.web_google
            else -> R.drawable.avatar_placeholder_gray
        }
        return drawableRes
    }

    override fun hashCode(): Int {
        var result = if (useRemote) 1 else 0
        result = result * 31 + (remoteUrl?.hashCode() ?: 0)
        result = result * 31 + (localName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BotImageModel(useRemote=$useRemote, remoteUrl=$remoteUrl, localName=$localName)"
    }

    companion object {
        @JvmField
        val EMPTY = BotImageModel(null, null, false)
    }
}
