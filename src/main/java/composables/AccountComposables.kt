package composables

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.oblelia.R
import com.oblelia.domain.usecases.subscription.SubscriptionStatus
import com.oblelia.ui.components.ComponentsComposables
import com.oblelia.ui.components.ComposableSlot
import com.oblelia.ui.components.LogoutButtonComposable
import com.oblelia.ui.util.compose
import poe.graphql.Subscription
import widgets.DialogWidgets

/*
 * The settings' subscription banner and logout pieces, in the forms their callers in ui/settings
 * and ui/components use.
 */

/** A line of the subscription banner (SubscriptionStatusBanner). */
@Suppress("UNUSED_PARAMETER")
fun SubscriptionMessage(changed: Int, composer: Composer, text: String) =
    composer.compose { Text(text, style = MaterialTheme.typography.bodyMedium) }

/** A Google Play subscription's banner (SubscriptionStatusBanner): ag.subscriptionStatusContent. */
@Suppress("UNCHECKED_CAST")
fun SubscriptionPurchase(
    subscription: Subscription,
    subscriptionStatus: SubscriptionStatus,
    googleBillingSubscriptionsProvider: () -> Any?,
    composer: Composer,
    changed: Int,
) = ag.subscriptionStatusContent(subscription, subscriptionStatus, googleBillingSubscriptionsProvider as () -> List<Nothing>, composer, changed)

/**
 * A logout button that asks first (restarted by LogoutButtonComposable): [logoutButton] gets the
 * click that opens [confirmationDialog], whose confirm runs [onClick] and whose cancel closes it.
 */
fun LogoutButtonWithConfirmation(
    logoutButton: (() -> Unit, Composer, Int) -> Unit,
    confirmationDialog: (() -> Unit, () -> Unit, Composer, Int) -> Unit,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val c = composer.startRestartGroup(0x5e77_1a09)
    c.compose {
        var confirming by remember { mutableStateOf(false) }
        logoutButton({ confirming = true }, currentComposer, 0)
        if (confirming) confirmationDialog({ confirming = false; onClick() }, { confirming = false }, currentComposer, 0)
    }
    c.endRestartGroup()?.updateScope(LogoutButtonComposable(logoutButton, confirmationDialog, onClick, changed))
}

/**
 * The logout button (ComposableSlot.ButtonPlain, called itself: the compiled class lacks the
 * generic invoke ComponentsComposables' footer slot would call) and its confirmation
 * (ComponentsComposables' body dialog).
 */
@Composable
fun ShowLogoutConfirm(onConfirmLogout: () -> Any?) = LogoutButtonWithConfirmation(
    { onClick, c, _ -> c.compose { ComposableSlot.ButtonPlain(onClick) } },
    dialogSlot(ComponentsComposables.ComponentsBodyContent),
    { onConfirmLogout() },
    currentComposer,
    0,
)

/** A confirmation dialog slot of ComponentsComposables as LogoutButtonWithConfirmation takes it. */
fun dialogSlot(dialog: ComposableLambda): (() -> Unit, () -> Unit, Composer, Int) -> Unit =
    { onConfirm, onDismiss, c, changed -> dialog(onConfirm, onDismiss, c, changed) }

/** The confirmation of logging out (ConfirmDialogContent.Primary). */
@Suppress("UNUSED_PARAMETER")
fun PrimaryConfirmationDialog(onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
    DialogWidgets.MessageDialog(null, R.string.settings_logout_confirm, null, R.string.menu_logout, R.string.lezchat_selection_cancel, onConfirm, onDismiss, composer, 0, 0)

/** The confirmation of logging out of all sessions (ConfirmDialogContent.Secondary). */
@Suppress("UNUSED_PARAMETER")
fun SecondaryConfirmationDialog(onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
    DialogWidgets.MessageDialog(
        null, R.string.settings_logout_all_sessions_confirm, null, R.string.menu_logout, R.string.lezchat_selection_cancel, onConfirm, onDismiss,
        composer, 0, 0,
    )
