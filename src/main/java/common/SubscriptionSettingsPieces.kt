package common

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.chat.AdvertisedSubscriptionBot
import app.purchases.InAppPurchasesViewModel
import com.oblelia.R
import com.oblelia.ui.settings.LogSettingsImpressionCoroutine
import com.oblelia.ui.settings.RecomposeSettingsLambda
import com.oblelia.ui.settings.SubscribeClickLambda
import com.oblelia.ui.settings.SubscriptionDetailLambda
import com.oblelia.ui.settings.SubscriptionLambda
import com.oblelia.ui.settings.SubscriptionSectionLambda
import com.oblelia.ui.util.compose
import composables.SettingsSectionHeader
import poe.graphql.Subscription

/*
 * The settings' subscription section pieces, in the compiled forms their restart lambdas in
 * ui/settings call (composer and flags last).
 */

/**
 * The active subscription (restarted by SubscriptionDetailLambda): its renewal or end
 * (SubscriptionLambda), then [subscriptionDescription].
 */
fun SubscriptionDescription(subscription: Subscription, subscriptionDescription: @Composable () -> Unit, composer: Composer?, changed: Int) {
    val c = composer!!.startRestartGroup(0x5e77_1a06)
    c.compose {
        Column(Modifier.testTag("settingsSubscription")) {
            SettingsSectionHeader(stringResource(R.string.settings_subscription_active))
            SubscriptionLambda(subscription)()
            subscriptionDescription()
        }
    }
    c.endRestartGroup()?.updateScope(SubscriptionDetailLambda(subscription, subscriptionDescription, changed))
}

/** That a Play purchase is not yet recorded on this account (restarted by RecomposeSettingsLambda). */
fun subscriptionContent(composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(0x5e77_1a07)
    c.compose { Text(stringResource(R.string.settings_subscription_missing_on_server), style = MaterialTheme.typography.bodyMedium) }
    c.endRestartGroup()?.updateScope(RecomposeSettingsLambda(changed))
}

/**
 * The offer to subscribe while the viewer can (restarted by SubscriptionSectionLambda): the bots a
 * subscription gives and the Subscribe button (SubscribeClickLambda logs the click, then runs
 * [onSubscribeClick]); its showing is logged once (LogSettingsImpressionCoroutine).
 */
@Suppress("UNCHECKED_CAST")
fun subscriptionSection(
    isEligibleForSubscriptionProvider: () -> Boolean,
    advertisedSubscriptionBotsProvider: () -> Any?,
    onSubscribeClick: () -> Unit,
    composer: Composer?,
    changed: Int,
    default: Int,
) {
    val c = composer!!.startRestartGroup(0x5e77_1a08)
    if (isEligibleForSubscriptionProvider()) c.compose {
        val viewModel = hiltViewModel<InAppPurchasesViewModel>()
        LaunchedEffect(viewModel, block = LogSettingsImpressionCoroutine(viewModel))
        SettingsSectionHeader(stringResource(R.string.settings_subscription))
        val bots = (advertisedSubscriptionBotsProvider() as? List<*>).orEmpty().filterIsInstance<AdvertisedSubscriptionBot>()
        AdvertisedBots(bots, Modifier, currentComposer, 0, 0)
        Button(SubscribeClickLambda(viewModel, onSubscribeClick), Modifier.testTag("settingsSubscribe")) {
            Text(stringResource(R.string.out_of_points_subscribe))
        }
    }
    c.endRestartGroup()?.updateScope(
        SubscriptionSectionLambda(isEligibleForSubscriptionProvider, advertisedSubscriptionBotsProvider as () -> List<AdvertisedSubscriptionBot>?, onSubscribeClick, changed, default),
    )
}
