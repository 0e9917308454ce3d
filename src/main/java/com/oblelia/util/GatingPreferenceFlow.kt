/*
 * Maps each preferences snapshot to one PoeGating and emits it to source. The string stored under
 * gatingKey is passed to ca.l1_2.u1 and its result is read field by field. When the key is missing
 * or that call gives null, PoeGating.DEFAULT is emitted instead.
 */
package com.oblelia.util

import androidx.datastore.preferences.core.Preferences
import com.oblelia.gating.PoeGating
import com.sebaslogen.resaca.IB.KZAKhus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import app.constants4.NCnlToniacxAJJ

internal class GatingPreferenceFlow(private val source: FlowCollector<PoeGating>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val gatingSetting = value[gatingKey]

        val gatingJson = gatingSetting?.let { ca.l1_2.u1(it) }
        // externalUrlSubstrings is the field's text decoded as a JSON list of strings, with "[]"
        // used when the field is absent, so a missing field gives an empty list; other text makes
        // Json throw and the emission fails.
        val result = gatingJson?.let { json ->
            val externalUrlSubstrings = Json
                .decodeFromString<List<String>>(ListSerializer(String.serializer()), json.opt("externalUrlSubstrings")?.toString() ?: "[]")

            // Every flag falls back to false. Two flags are passed by position with keys from
            // constants; Kotlin accepts a positional argument after named ones only in its own
            // parameter slot, so they must stay in place when flags are added, removed or
            // reordered.
            PoeGating(externalUrlSubstrings = externalUrlSubstrings,
                enableRedesignedLoginScreen = json.optBoolean("enableRedesignedLoginScreen", false),
                enableDynamicMessages = json.optBoolean("enableDynamicMessages", false),
                enableProductDesignUpdates = json.optBoolean("enableProductDesignUpdates", false),
                enablePrivateDeletedBotChanges = json.optBoolean("enablePrivateDeletedBotChanges", false),
                enableDeletedPrivateBotsV2 = json.optBoolean("enableDeletedPrivateBotsV2", false),
                enableDynamicMessageFollowupV2 = json.optBoolean("enableDynamicMessageFollowupV2", false),
                enablePayByContext = json.optBoolean("enablePayByContext", false),
                json.optBoolean(NCnlToniacxAJJ.YvPnDmKlnrd, false),
                enableFlexibleErrors = json.optBoolean("enableFlexibleErrors", false),
                enableInviteCodes = json.optBoolean("enableInviteCodes", false),
                enableCommandFollowups = json.optBoolean("enableCommandFollowups", false),
                json.optBoolean(KZAKhus.UkjlaYLdXZVNm, false),
                enablePersistedQueries = json.optBoolean("enablePersistedQueries", false),
                enableCredentialManager = json.optBoolean("enableCredentialManager", false),
                enableGoogleAutoPromptLogin = json.optBoolean("enableGoogleAutoPromptLogin", false),
                enableCollapseLongUserMessages = json.optBoolean("enableCollapseLongUserMessages", false),
                enableOutOfPointsWarning = json.optBoolean("enableOutOfPointsWarning", false),
                enableSeePastPointsUsage = json.optBoolean("enableSeePastPointsUsage", false),
                enableUseServerSideMessagePresendLogic = json.optBoolean("enableUseServerSideMessagePresendLogic", false),
                enableUserSeeBotPrices = json.optBoolean("enableUserSeeBotPrices", false),
                enableAttachmentTruncationWarning = json.optBoolean("enableAttachmentTruncationWarning", false),
                enableHtmlPreviews = json.optBoolean("enableHtmlPreviews", false),
                enablePreparseMessageMarkdown = json.optBoolean("enablePreparseMessageMarkdown", false),
            )
        } ?: PoeGating.DEFAULT
        source.emit(result)
    }
}
