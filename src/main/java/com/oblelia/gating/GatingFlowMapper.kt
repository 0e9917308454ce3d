/*
 * Turns each viewer response into a PoeGating and passes it to the downstream collector, so it
 * works as an adapter between two flows. A matching UI test account in a test environment gets the
 * fixed gating from GatingStore.testAccountGating. Every other viewer gets each flag computed
 * through owner.isWithinLimit on the matching fragment field. Two gates depend on another gate:
 * Google auto-prompt login needs credential manager, and HTML previews need preparsed markdown.
 */
package com.oblelia.gating

import com.oblelia.testing.TestEnvironment
import poe.graphql.ViewerData2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the viewer response to [PoeGating]. UI test accounts in a test environment get the
 * gating supplied by [GatingStore.testAccountGating].
 */
class GatingFlowMapper(
    private val upstream: FlowCollector<PoeGating>,
    private val owner: GatingStore,
) : FlowCollector<ViewerData2> {

    /**
     * Called once for each upstream item; it emits exactly one PoeGating for each ViewerData2 and
     * suspends until the downstream collector has handled it.
     */
    override suspend fun emit(value: ViewerData2) {
        val viewer = value.viewer
        val fragment = viewer.viewerStateUpdateFragment
        val primaryEmail = fragment.primaryEmail
        // The null check comes first so that primaryEmail is smart-cast for the regex. The
        // test-environment check runs before the regex, so the regex runs only in a test
        // environment.
        val gating =
            if (primaryEmail != null && TestEnvironment.isTestEnvironment() && TEST_ACCOUNT_REGEX.matches(primaryEmail)) {
                GatingStore.testAccountGating()
            } else {
                // Credential manager and preparse markdown are computed first so the dependent
                // gates below can reuse them. Because of &&, the dependent isWithinLimit call is
                // skipped when the parent gate is false.
                val enableCredentialManager =
                    owner.isWithinLimit(fragment.enableCredentialManager)
                val enablePreparseMessageMarkdown =
                    owner.isWithinLimit(fragment.enablePreparseMessageMarkdown)
                val enableRedesignedLoginScreen =
                    owner.isWithinLimit(fragment.enableRedesignedLoginScreen)
                // Most gates read the fragment field of the same name, but
                // enableDeletedPrivateBotsV2 reads extraFeatureFlag and enablePayByContext reads
                // extraVersionFlag.
                PoeGating(
                    externalUrlSubstrings = fragment.externalUrlSubstrings,
                    enableRedesignedLoginScreen = enableRedesignedLoginScreen,
                    enableDynamicMessages = owner.isWithinLimit(fragment.enableDynamicMessages),
                    enableProductDesignUpdates = owner.isWithinLimit(fragment.enableProductDesignUpdates),
                    enablePrivateDeletedBotChanges = owner.isWithinLimit(fragment.enablePrivateDeletedBotChangesMinVersion),
                    enableDeletedPrivateBotsV2 = owner.isWithinLimit(fragment.extraFeatureFlag),
                    enableDynamicMessageFollowupV2 = owner.isWithinLimit(fragment.enableDynamicMessageFollowupV2),
                    enablePayByContext = owner.isWithinLimit(fragment.extraVersionFlag),
                    enableAutoCostSaving = owner.isWithinLimit(fragment.enableAutoCostSavingMinVersion),
                    enableFlexibleErrors = owner.isWithinLimit(fragment.enableFlexibleErrors),
                    enableInviteCodes = owner.isWithinLimit(fragment.enableInviteCodes),
                    enableCommandFollowups = owner.isWithinLimit(fragment.enableCommandFollowups),
                    enableCostThresholdAlert = owner.isWithinLimit(fragment.enableCostThresholdAlertMinVersion),
                    enablePersistedQueries = owner.isWithinLimit(fragment.enablePersistedQueries),
                    enableCredentialManager = enableCredentialManager,
                    enableGoogleAutoPromptLogin = enableCredentialManager && owner.isWithinLimit(fragment.enableGoogleAutoPromptLogin),
                    enableCollapseLongUserMessages = owner.isWithinLimit(fragment.enableCollapseLongUserMessages),
                    enableOutOfPointsWarning = owner.isWithinLimit(fragment.enableOutOfPointsWarningMinVersion),
                    enableSeePastPointsUsage = owner.isWithinLimit(fragment.enableSeePastPointsUsageMinVersion),
                    enableUseServerSideMessagePresendLogic = owner.isWithinLimit(fragment.enableUseServerSideMessagePresendLogicMinVersion),
                    enableUserSeeBotPrices = owner.isWithinLimit(fragment.enableUserSeeBotPricesMinVersion),
                    enableAttachmentTruncationWarning = owner.isWithinLimit(fragment.enableAttachmentTruncationWarningMinVersion),
                    enableHtmlPreviews = enablePreparseMessageMarkdown && owner.isWithinLimit(fragment.enableHtmlPreviews),
                    enablePreparseMessageMarkdown = enablePreparseMessageMarkdown,
                )
            }
        upstream.emit(gating)
    }

    private companion object {
        /**
         * Regex.matches needs the whole email to match: the prefix poe_ui_test_9, then exactly
         * nine more digits, then the fixed domain. Any extra text before or after makes the match
         * fail.
         */
        val TEST_ACCOUNT_REGEX = Regex("poe_ui_test_9\\d{9}@corp.example")
    }
}
