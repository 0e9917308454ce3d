/*
 * Builds the settings screen from its sections. settingsScreenContent stacks the e-mail, phone
 * number, theme, default bot, message point limit, subscription, account action and link sections
 * inside SettingsScaffold, with dividers between some of them. The subscription part comes from
 * subscriptionScreenContent, which draws only once the viewer's point info is there. Each
 * compiled-form function opens a restart group on the composer it is given and draws through that
 * group. When it closes the group, any scope it gets back receives a restart lambda built from the
 * function's own arguments. The smaller @Composable helpers cover the phone number, a dismissable
 * error dialog and plain text.
 */
package ag

import accountui.SettingsScaffold
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.platform.LocalContext
import app.chat.MessagePointInfoFragment
import com.oblelia.data.model.bot.DefaultBotModel
import com.oblelia.domain.usecases.subscription.SubscriptionStatus
import com.oblelia.domain.usecases.subscription.SubscriptionWithStatus
import com.oblelia.ui.settings.AccountActions
import com.oblelia.ui.settings.BotInfo
import com.oblelia.ui.settings.BotModel
import com.oblelia.ui.settings.GoogleBillingSubscription
import com.oblelia.ui.settings.GoogleBillingSubscriptionWithBot
import com.oblelia.ui.settings.ManageSubscriptionLambda
import com.oblelia.ui.settings.MessagePointInfo
import com.oblelia.ui.settings.RestartSettingsScreenContent
import com.oblelia.ui.settings.RestartSubscriptionScreenContent
import com.oblelia.ui.settings.RestartSubscriptionStatusContent
import com.oblelia.ui.settings.SettingsSectionLambda
import com.oblelia.ui.settings.SubscriptionContent
import com.oblelia.ui.settings.ThemeSelectionSection
import com.oblelia.ui.settings.UserSettingsLambda
import com.oblelia.ui.settings.ViewerSubscriptionWithStatus
import com.oblelia.ui.settings.defaultbot.DefaultBotSectionWrapper
import com.oblelia.ui.theme.AppTheme
import poe.graphql.Subscription
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.oblelia.R
import com.oblelia.ui.settings.SettingsViewerInfo
import com.oblelia.ui.util.compose
import composables.MessagePointThreshold
import composables.PrimaryPhoneNumber
import composables.SettingsGroup
import composables.SettingsRow
import composables.SettingsSectionHeader

/*
 * Settings pieces under the names and forms their callers in ui/settings use.
 */

/** The primary phone number (PhoneNumberSectionContent). */
@Composable
fun PhoneNumberLabel(phoneNumber: String) = PrimaryPhoneNumber(0, currentComposer, phoneNumber)

/** The row that adds a phone number, or replaces the primary one (PhoneNumberSectionContent). */
@Composable
fun SettingsEntry(userSettings: SettingsViewerInfo, onNavigateToAddOrUpdatePhoneNumber: (String?) -> Unit) = SettingsRow(
    stringResource(if (userSettings.phoneNumber == null) R.string.settings_add_phone_number else R.string.settings_update_phone_number),
) { onNavigateToAddOrUpdatePhoneNumber(userSettings.phoneNumber) }

/** The phone number section of the settings list (PhoneNumberSettingsContent). */
@Composable
fun SettingsContent(userSettings: SettingsViewerInfo, onNavigateToAddOrUpdatePhoneNumber: (String?) -> Unit) {
    // The section header always shows, even when no number is set.
    SettingsSectionHeader(stringResource(R.string.settings_phone_number))
    // Both rows share one group with 4 spacing between them.
    SettingsGroup(spacing = 4) {
        // The number label appears only when a number is set. With no number, the group holds only
        // the entry row.
        userSettings.phoneNumber?.let { PhoneNumberLabel(it) }
        // The entry row always shows. Its label says add when phoneNumber is null and update
        // otherwise, and the current number, or null, is passed on to the navigation callback.
        SettingsEntry(userSettings, onNavigateToAddOrUpdatePhoneNumber)
    }
}

/** A message the settings show until dismissed (SettingsDialogsContent). */
@Composable
fun SettingsDialog(errorMessage: String, onDismissAll: () -> Unit) = AlertDialog(
    onDismissRequest = onDismissAll,
    text = { Text(errorMessage) },
    confirmButton = { TextButton(onClick = onDismissAll) { Text(stringResource(R.string.lezchat_selection_cancel)) } },
)

/** A line of settings text (SettingsTextComposable). */
@Composable
fun SettingsText(text: String) = Text(text)

/** [SettingsText] in the compiled form RestartTextContent calls. */
@Suppress("UNUSED_PARAMETER")
fun textContent(changed: Int, composer: Composer, text: String) = composer.compose { SettingsText(text) }

/** The default message point limit row, in the compiled form RestartDefaultMessagePointThresholdEditor calls. */
@Suppress("UNUSED_PARAMETER")
fun defaultMessagePointThresholdEditor(defaultMessagePointPriceThreshold: Int, changed: Int, composer: Composer, onEditDefaultMessagePointThresholdClick: () -> Unit) =
    composer.compose { MessagePointThreshold(defaultMessagePointPriceThreshold, onEditDefaultMessagePointThresholdClick) }

/**
 * The settings list (restarted by RestartSettingsScreenContent): the e-mail addresses and the way
 * to add one, the phone number, the theme, the default bot ([onDefaultBotClick] opens the choice),
 * the default message point limit, the subscription and points, the account actions (delete all
 * chats, delete the account, log out, log out of all sessions) and the links.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun settingsScreenContent(
    userSettings: SettingsViewerInfo?,
    viewerSubscriptionWithStatusProvider: () -> Any?,
    googleBillingSubscriptionsProvider: () -> Any?,
    isEligibleForSubscriptionProvider: () -> Any?,
    advertisedSubscriptionBotsProvider: () -> Any?,
    selectedDefaultBotProvider: () -> Any?,
    messagePointInfoProvider: () -> Any?,
    onLogout: () -> Unit,
    onLogoutOfAllDevices: () -> Unit,
    onNavigateToAddOrUpdatePhoneNumber: (String?) -> Unit,
    onNavigateToAddEmail: () -> Unit,
    onDeleteAllChatsSuccess: () -> Unit,
    onThemeSelect: (AppTheme) -> Unit,
    onSubscribeClick: () -> Unit,
    onEditDefaultMessagePointThresholdClick: () -> Unit,
    onDefaultBotClick: () -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
    default: Int,
) {
    // This opens the restart group, which must be closed by endRestartGroup after the content so
    // the composer's groups stay balanced.
    val c = composer.startRestartGroup(0x5e77_1a03)
    // A null userSettings becomes an all-null SettingsViewerInfo, so the e-mail and phone sections
    // still draw: no primary address, and the add-phone-number row. The restart scope still gets
    // the original, possibly null, value.
    val settings = userSettings ?: SettingsViewerInfo(null, null, null)
    c.compose {
        // The content goes in SettingsScaffold's column, which fills the screen, scrolls
        // vertically and has 16 dp padding.
        SettingsScaffold {
            // The e-mail section lambda is built with the filled-in settings and invoked in place.
            UserSettingsLambda(settings, onNavigateToAddEmail)()
            HorizontalDivider()
            SettingsContent(settings, onNavigateToAddOrUpdatePhoneNumber)
            HorizontalDivider()
            // The theme selector reports the picked AppTheme through onThemeSelect.
            ThemeSelectionSection.ThemeSelector(onThemeSelect)
            HorizontalDivider()
            // The default bot header, its row, the point limit and the subscription part follow
            // one another with no divider between them.
            SettingsSectionHeader(stringResource(R.string.settings_default_bot))
            // The provider is typed Any?, so its result is cast here. A null result takes the "-"
            // row below, which still opens the choice through onDefaultBotClick.
            val defaultBot = selectedDefaultBotProvider() as DefaultBotModel?
            if (defaultBot != null) DefaultBotSectionWrapper(0, defaultBot, onDefaultBotClick)(currentComposer, 0)
            else SettingsRow("-", onDefaultBotClick)
            // With no point info yet, the limit row gets a null threshold and is still drawn.
            val points = messagePointInfoProvider() as MessagePointInfoFragment?
            MessagePointThreshold(points?.allChatDefaultPointPriceThresholdPerMessage, onEditDefaultMessagePointThresholdClick)
            // The same providers and onSubscribeClick pass straight through. This part draws
            // nothing until messagePointInfoProvider returns point info.
            subscriptionScreenContent(
                viewerSubscriptionWithStatusProvider, googleBillingSubscriptionsProvider, isEligibleForSubscriptionProvider,
                advertisedSubscriptionBotsProvider, onSubscribeClick, messagePointInfoProvider, currentComposer, 0, 0,
            )
            HorizontalDivider()
            // Logout, logout of all devices and the delete-all-chats success callback go to the
            // account actions, which draw with the current composer.
            AccountActions(onLogout, onLogoutOfAllDevices, onDeleteAllChatsSuccess, currentComposer, 0)
            HorizontalDivider()
            // The links section is invoked with Unit as its only argument.
            SettingsSectionLambda.instance(Unit, currentComposer, 0)
        }
    }
    // The providers are handed on cast to the function types the restart lambda takes. Casts to
    // function types check only that the value is a function, so these casts do not test the
    // return types.
    c.endRestartGroup()?.updateScope(
        RestartSettingsScreenContent(
            userSettings, viewerSubscriptionWithStatusProvider as () -> ViewerSubscriptionWithStatus?,
            googleBillingSubscriptionsProvider as () -> List<GoogleBillingSubscriptionWithBot>?, isEligibleForSubscriptionProvider as () -> Boolean?,
            advertisedSubscriptionBotsProvider as () -> List<BotInfo>?, selectedDefaultBotProvider as () -> BotInfo?,
            messagePointInfoProvider as () -> MessagePointInfo?, onLogout, onLogoutOfAllDevices, onNavigateToAddOrUpdatePhoneNumber,
            onNavigateToAddEmail, onDeleteAllChatsSuccess, onThemeSelect, onSubscribeClick, onEditDefaultMessagePointThresholdClick,
            onDefaultBotClick, changed, changed1, default,
        ),
    )
}

/**
 * The subscription section of the settings (restarted by RestartSubscriptionScreenContent): once
 * the viewer's points are known, SubscriptionContent (the subscription's state, then the points).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun subscriptionScreenContent(
    viewerSubscriptionWithStatusProvider: () -> Any?,
    googleBillingSubscriptionsProvider: () -> Any?,
    isEligibleForSubscriptionProvider: () -> Any?,
    advertisedSubscriptionBotsProvider: () -> Any?,
    onSubscribeClick: (() -> Unit)?,
    messagePointInfoProvider: () -> Any?,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    // This is paired with endRestartGroup below, like the settings list's group.
    val c = composer.startRestartGroup(0x5e77_1a04)
    // A null onSubscribeClick becomes a no-op. The eligibility provider's result counts as
    // eligible only when it is exactly true, so null or any other value means not eligible.
    c.compose {
        (messagePointInfoProvider() as MessagePointInfoFragment?)?.let { points ->
            SubscriptionContent(
                viewerSubscriptionWithStatusProvider as () -> SubscriptionWithStatus?,
                googleBillingSubscriptionsProvider as () -> Map<String, GoogleBillingSubscription>,
                { isEligibleForSubscriptionProvider() == true },
                advertisedSubscriptionBotsProvider as () -> Map<String, BotModel>,
                points,
                onSubscribeClick ?: {},
            ).invoke()
        }
    }
    // The possibly null onSubscribeClick is kept unchanged for the restart, not the no-op.
    c.endRestartGroup()?.updateScope(
        RestartSubscriptionScreenContent(
            viewerSubscriptionWithStatusProvider as () -> ViewerSubscriptionWithStatus?,
            googleBillingSubscriptionsProvider as () -> List<GoogleBillingSubscriptionWithBot>?, isEligibleForSubscriptionProvider as () -> Boolean?,
            advertisedSubscriptionBotsProvider as () -> List<BotInfo>?, onSubscribeClick, messagePointInfoProvider as () -> MessagePointInfo?,
            changed, default,
        ),
    )
}

/**
 * A Google Play subscription's state (restarted by RestartSubscriptionStatusContent): bought with
 * another Play account when the device has no record of it, and the way to manage it in the store.
 */
@Suppress("UNUSED_PARAMETER")
fun subscriptionStatusContent(
    subscription: Subscription,
    subscriptionStatus: SubscriptionStatus,
    googleBillingSubscriptionsProvider: () -> List<GoogleBillingSubscriptionWithBot>,
    composer: Composer,
    changed: Int,
) {
    // This opens the restart group for the subscription's state, closed after the rows.
    val c = composer.startRestartGroup(0x5e77_1a05)
    c.compose {
        // Only SERVER_HAS_SUB_BUT_NO_RECORD_ON_DEVICE adds the other-account line. Every other
        // status shows only the manage row.
        if (subscriptionStatus == SubscriptionStatus.SERVER_HAS_SUB_BUT_NO_RECORD_ON_DEVICE) {
            Text(stringResource(R.string.settings_subscription_other_account))
        }
        // The manage row is drawn for every status, and its action gets the current Android
        // context.
        SettingsRow(stringResource(R.string.settings_subscription_manage), ManageSubscriptionLambda(LocalContext.current))
    }
    // subscription and the billing provider are not read while drawing, but the restart lambda
    // keeps them so a rerun gets the same arguments.
    c.endRestartGroup()?.updateScope(RestartSubscriptionStatusContent(subscription, subscriptionStatus, googleBillingSubscriptionsProvider, changed))
}
