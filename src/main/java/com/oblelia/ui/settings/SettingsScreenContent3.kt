/*
 * Hands a settings screen everything it needs: the viewer settings, six providers for
 * subscription, billing, eligibility, bot and message point data, and callbacks for logout, phone
 * and email navigation, chat deletion, theme choice, subscribing and default-bot actions. When the
 * composer cannot skip, it makes a single SettingsScreen call. That call forwards each stored
 * value in declaration order and derives its two flag words from the captured dirty and dirty1.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composer
import composables.SettingsScreen

class SettingsScreenContent3(
    private val userSettings: SettingsViewerInfo,
    private val viewerSubscriptionWithStatusProvider: Function0<Any?>,
    private val googleBillingSubscriptionsProvider: Function0<Any?>,
    private val isEligibleForSubscriptionProvider: Function0<Any?>,
    private val advertisedSubscriptionBotsProvider: Function0<Any?>,
    private val selectedDefaultBotProvider: Function0<Any?>,
    private val messagePointInfoProvider: Function0<Any?>,
    private val onLogout: Function0<Unit>,
    private val onLogoutOfAllDevices: Function0<Unit>,
    private val onNavigateToAddOrUpdatePhoneNumber: Function1<Any?, Unit>,
    private val onNavigateToAddEmail: Function0<Unit>,
    private val onDeleteAllChatsSuccess: Function0<Unit>,
    private val onThemeSelect: Function1<Any?, Unit>,
    private val onSubscribeClick: Function0<Unit>,
    private val onEditDefaultMessagePointThresholdClick: Function0<Unit>,
    private val onDefaultBotClick: Function0<Unit>,
    private val dirty: Int,
    private val dirty1: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Nothing changed since the last composition: keep what is already there
        if ((flags and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // In the first flag word, the nine masks keep bits 4 through 30 of dirty. Bits 0 to 3 are
        // dropped, and the or with 8 forces bit 3 on. For example, a dirty of 30 (bits 1 to 4)
        // keeps 16, and 16 or 8 gives 24. The second word keeps bits 1 through 18 of dirty1, and
        // the trailing 0 is passed as it is.
        SettingsScreen(
            userSettings,
            viewerSubscriptionWithStatusProvider,
            googleBillingSubscriptionsProvider,
            isEligibleForSubscriptionProvider,
            advertisedSubscriptionBotsProvider,
            selectedDefaultBotProvider,
            messagePointInfoProvider,
            onLogout,
            onLogoutOfAllDevices,
            onNavigateToAddOrUpdatePhoneNumber,
            onNavigateToAddEmail,
            onDeleteAllChatsSuccess,
            onThemeSelect,
            onSubscribeClick,
            onEditDefaultMessagePointThresholdClick,
            onDefaultBotClick,
            composer,
            (dirty and 112) or 8 or
                (dirty and 896) or
                (dirty and 7168) or
                (dirty and 57344) or
                (dirty and 458752) or
                (dirty and 3670016) or
                (dirty and 29360128) or
                (dirty and 234881024) or
                (dirty and 1879048192),
            (dirty1 and 14) or
                (dirty1 and 112) or
                (dirty1 and 896) or
                (dirty1 and 7168) or
                (dirty1 and 57344) or
                (dirty1 and 458752),
            0,
        )
    }
}
