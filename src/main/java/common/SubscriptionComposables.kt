@file:Suppress("UNCHECKED_CAST")

package common

import ag.planPrice
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.platform.testTag
import app.theme.AppDimens
import com.oblelia.ui.subscription.view.SubscriptionScreenLambda
import com.oblelia.ui.subscription.view.ViewObjectClickLambda
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.chat.AdvertisedSubscriptionBot
import app.chat.MessagePointInfoFragment
import app.graphql.schema.BotPricingType2
import com.oblelia.ui.subscription.SubscriptionEvent
import com.oblelia.ui.subscription.SubscriptionUiState
import com.oblelia.ui.subscription.view.PlanPriceContentLambda
import com.oblelia.ui.util.compose
import hc.SubscriptionEntryPoint
import products.SubscriptionPeriod
import androidx.compose.material3.Text as M3Text

/*
 * The subscription screens' pieces, in the compiled form their restart lambdas in
 * ui/subscription/view and SubscriptionInfoWrapper call (composer and flags last).
 */

/** The bots a subscription gives, one name a line (AdvertisedBotsLambda). */
fun AdvertisedBots(advertisedSubscriptionBots: List<AdvertisedSubscriptionBot>, modifier: Modifier, composer: Composer?, changed: Int, default: Int) =
    composer!!.compose { Column(modifier) { advertisedSubscriptionBots.forEach { M3Text(it.displayName) } } }

/** A points balance (BalanceTextLambda). */
fun BalanceText(balance: Int, color: Color, textStyle: TextStyle, composer: Composer?, changed: Int, default: Int) =
    composer!!.compose { M3Text(balance.toString(), color = color, style = textStyle) }

/** A points balance as a label (BalanceLabelLambda): [BalanceText]. */
fun BalanceLabel(balance: Int, color: Color, textStyle: TextStyle, composer: Composer?, changed: Int, default: Int) =
    BalanceText(balance, color, textStyle, composer, changed, default)

/** A bot's pricing: its type and, when known, its price (BotPricingTypeLabelLambda, BotPricingTypeBadgeLambda). */
fun BotPricingTypeLabel(botPricingType: BotPricingType2, price: Int?, color: Color, textStyle: TextStyle, composer: Composer?, changed: Int, default: Int) =
    composer!!.compose { M3Text(listOfNotNull(botPricingType.rawValue, price?.toString()).joinToString(" "), color = color, style = textStyle) }

/** One plan: marked when [selected], its title, saving badge and price (PlanPriceContentLambda); a tap runs [onClick] (PlanCardLambda). */
fun PlanCard(
    uiState: SubscriptionUiState,
    plan: SubscriptionPeriod,
    selected: Boolean,
    shouldShowYearlySavingTag: Boolean,
    onClick: () -> Unit,
    composer: Composer?,
    changed: Int,
) = composer!!.compose {
    Row(Modifier.clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected = selected, onClick = onClick)
        Column {
            PlanPriceContentLambda(planPrice(uiState, plan), MaterialTheme.colorScheme.onSurfaceVariant, plan.tag.replaceFirstChar { it.uppercase() },
                MaterialTheme.colorScheme.onSurface, shouldShowYearlySavingTag, plan, uiState)(currentComposer, 0)
        }
    }
}

/** The plans, [initiallySelected] marked first; a tap marks a plan and hands it to [onClick] (PlanListLambda). */
fun PlanList(
    uiState: SubscriptionUiState,
    plans: List<SubscriptionPeriod>,
    initiallySelected: SubscriptionPeriod,
    shouldShowYearlySavingTag: Boolean,
    onClick: (SubscriptionPeriod) -> Unit,
    composer: Composer?,
    changed: Int,
    default: Int,
) = composer!!.compose {
    var selected by remember { mutableStateOf(initiallySelected) }
    Column {
        plans.forEach { plan ->
            PlanCard(uiState, plan, plan == selected, shouldShowYearlySavingTag, { selected = plan; onClick(plan) }, currentComposer, 0)
        }
    }
}

/** [content] framed, more strongly while [isSelected]; a tap runs [onClick] (SelectableItemLambda). */
fun SelectableItem(
    modifier: Modifier,
    isSelected: Boolean,
    onClick: () -> Unit,
    content: (Composer?, Int) -> Unit,
    composer: Composer?,
    changed: Int,
    default: Int,
) = composer!!.compose {
    val color = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline
    Box(modifier.border(if (isSelected) 2.dp else 1.dp, color, MaterialTheme.shapes.medium).clickable(onClick = onClick).padding(12.dp)) {
        content(currentComposer, 0)
    }
}

/**
 * A plans screen (restarted by SubscriptionScreenLambda): the free trial when [showFreeTrial] and
 * the state has one, [content], then the subscribe button (ViewObjectClickLambda: an item click of
 * [viewObjectType], which starts the purchase of the selected plan).
 */
fun SubscriptionScreen(
    uiState: SubscriptionUiState,
    showFreeTrial: Boolean,
    viewObjectType: SubscriptionEntryPoint,
    onEvent: (SubscriptionEvent) -> Unit,
    content: (Composer?, Int) -> Unit,
    composer: Composer?,
    changed: Int,
) {
    val c = composer!!.startRestartGroup(0x5e77_1a0a)
    c.compose {
        Column(Modifier.fillMaxWidth().padding(AppDimens.horizontalPadding).testTag("subscriptionPlans")) {
            val trial = uiState.freeTrialInfo
            if (showFreeTrial && trial != null) {
                M3Text("${trial.days} days free, then billed from ${trial.endAt}", style = MaterialTheme.typography.bodyMedium)
            }
            content(currentComposer, 0)
            Button(ViewObjectClickLambda(onEvent, viewObjectType), Modifier.fillMaxWidth().testTag("subscribeButton")) { M3Text("Subscribe") }
        }
    }
    c.endRestartGroup()?.updateScope(SubscriptionScreenLambda(uiState, showFreeTrial, viewObjectType, onEvent, content, changed))
}

/** What a subscription's message limit means (SubscriptionUiStateLambda). */
fun UiStateProvider(uiState: SubscriptionUiState, composer: Composer?, changed: Int) =
    composer!!.compose { M3Text(uiState.subscriptionMessageLimitExplanationText, style = MaterialTheme.typography.bodyMedium) }

/** A line of text (TextLambda). */
fun Text(text: String, composer: Composer?, changed: Int) = composer!!.compose { M3Text(text) }

/** The viewer's points: balance of allotment, and the reset time while subscribed (SubscriptionInfoWrapper). */
fun PointsInfoSection(pointsInfo: MessagePointInfoFragment, isSubscriptionActive: Boolean, modifier: Modifier, composer: Composer, changed: Int, default: Int) =
    composer.compose {
        Column(modifier) {
            M3Text("${pointsInfo.messagePointBalance} / ${pointsInfo.totalMessagePointAllotment}", style = MaterialTheme.typography.titleMedium)
            if (isSubscriptionActive) M3Text(java.text.DateFormat.getDateTimeInstance().format(java.util.Date(pointsInfo.messagePointResetTime / 1000)))
        }
    }
