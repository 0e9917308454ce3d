/*
 * Holds every feature gate the app reads as one serializable value. The value is built from the
 * viewer response, restored from stored JSON, or taken from a fixed default.
 */
package com.oblelia.gating

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * No property has a default value, so stored JSON that lacks any of these keys fails to decode and
 * fromJson returns null.
 */
@Serializable
data class PoeGating(
    val externalUrlSubstrings: List<String>,
    val enableRedesignedLoginScreen: Boolean,
    val enableDynamicMessages: Boolean,
    val enableProductDesignUpdates: Boolean,
    val enablePrivateDeletedBotChanges: Boolean,
    val enableDeletedPrivateBotsV2: Boolean,
    val enableDynamicMessageFollowupV2: Boolean,
    val enablePayByContext: Boolean,
    val enableAutoCostSaving: Boolean,
    val enableFlexibleErrors: Boolean,
    val enableInviteCodes: Boolean,
    val enableCommandFollowups: Boolean,
    val enableCostThresholdAlert: Boolean,
    val enablePersistedQueries: Boolean,
    val enableCredentialManager: Boolean,
    val enableGoogleAutoPromptLogin: Boolean,
    val enableCollapseLongUserMessages: Boolean,
    val enableOutOfPointsWarning: Boolean,
    val enableSeePastPointsUsage: Boolean,
    val enableUseServerSideMessagePresendLogic: Boolean,
    val enableUserSeeBotPrices: Boolean,
    val enableAttachmentTruncationWarning: Boolean,
    val enableHtmlPreviews: Boolean,
    val enablePreparseMessageMarkdown: Boolean
) {
    companion object {
        /**
         * ignoreUnknownKeys lets JSON that has keys this class no longer declares still decode;
         * those extra keys are dropped.
         */
        private val json = Json { ignoreUnknownKeys = true }

        /**
         * The gates stored by DataStoreUtil.persist, or null when [text] is not a stored gating.
         */
        fun fromJson(text: String): PoeGating? =
            try {
                json.decodeFromString(serializer(), text)
            } catch (e: IllegalArgumentException) {
                // kotlinx SerializationException extends IllegalArgumentException, so both a
                // missing field and malformed JSON end up here.
                null
            }

        @JvmField
        val DEFAULT = PoeGating(
            externalUrlSubstrings = emptyList(),
            enableRedesignedLoginScreen = true,
            enableDynamicMessages = false,
            enableProductDesignUpdates = false,
            enablePrivateDeletedBotChanges = false,
            enableDeletedPrivateBotsV2 = false,
            enableDynamicMessageFollowupV2 = false,
            enablePayByContext = false,
            enableAutoCostSaving = false,
            enableFlexibleErrors = false,
            enableInviteCodes = false,
            enableCommandFollowups = false,
            enableCostThresholdAlert = false,
            enablePersistedQueries = false,
            enableCredentialManager = false,
            enableGoogleAutoPromptLogin = false,
            enableCollapseLongUserMessages = false,
            enableOutOfPointsWarning = false,
            enableSeePastPointsUsage = false,
            enableUseServerSideMessagePresendLogic = false,
            enableUserSeeBotPrices = false,
            enableAttachmentTruncationWarning = false,
            enableHtmlPreviews = false,
            enablePreparseMessageMarkdown = false
        )
    }
}
