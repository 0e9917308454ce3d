/*
 * Carries optional pre-prompt info for the app rating prompt; it may be null.
 */
package app.chat

data class AppRatingPromptInfo(
    val prePromptInfo: AppRatingPrePromptInfo?
)
