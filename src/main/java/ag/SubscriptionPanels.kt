package ag

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.oblelia.ui.subscription.allplans.AllPlansScreen2
import com.oblelia.ui.subscription.startsubs.StartSubsScreen
import androidx.compose.runtime.currentComposer
import common.PlanCard
import com.oblelia.ui.subscription.SelectPlanEvent
import com.oblelia.ui.subscription.SubscriptionEvent
import com.oblelia.ui.subscription.SubscriptionUiState
import hc.SubscriptionEntryPoint
import products.SubscriptionPeriod

/** The start screen of the subscription flow (StartSubsNavEntry): the first-commit StartSubsScreen. */
@Composable
fun StartSubsPanel(uiState: SubscriptionUiState, onEvent: (SubscriptionEvent) -> Unit) = StartSubsScreen(uiState, onEvent)()

/** The all-plans screen (AllPlansScreen): the first-commit AllPlansScreen2. */
@Composable
fun AllPlansContent(uiState: SubscriptionUiState, onEvent: (SubscriptionEvent) -> Unit) = AllPlansScreen2(uiState, onEvent)()

/** The plans screens' frame (StartSubsScreen, AllPlansScreen2): common.SubscriptionScreen. */
@Suppress("UNCHECKED_CAST")
@Composable
fun SubscriptionScaffold(
    uiState: SubscriptionUiState,
    sheetMode: Boolean,
    entryPoint: SubscriptionEntryPoint,
    onEvent: (SubscriptionEvent) -> Unit,
    content: @Composable () -> Unit,
) = common.SubscriptionScreen(uiState, sheetMode, entryPoint, onEvent, content as (Composer?, Int) -> Unit, currentComposer, 0)

/** The start screen's body: the yearly and monthly plans. */
@Composable
fun StartSubsContentBody(uiState: SubscriptionUiState, onEvent: (SubscriptionEvent) -> Unit) =
    PlanRows(uiState, onEvent, listOf(SubscriptionPeriod.YEARLY, SubscriptionPeriod.MONTHLY))

/** The all-plans screen's body: every period's plan. */
@Composable
fun AllPlansContentBody(uiState: SubscriptionUiState, onEvent: (SubscriptionEvent) -> Unit) =
    PlanRows(uiState, onEvent, SubscriptionPeriod.entries)

/** [plan]'s price as the view model's state gives it. */
fun planPrice(uiState: SubscriptionUiState, plan: SubscriptionPeriod): String = when (plan) {
    SubscriptionPeriod.YEARLY -> "${uiState.yearlyPrice} / year (${uiState.yearlyPriceInMonth} / month)"
    SubscriptionPeriod.MONTHLY -> "${uiState.monthlyPrice} / month"
    SubscriptionPeriod.WEEKLY -> "${uiState.weeklyPrice} / week"
}

/** A row a plan: common.PlanCard (title, saving badge on the yearly plan, price). */
@Composable
private fun PlanRows(uiState: SubscriptionUiState, onEvent: (SubscriptionEvent) -> Unit, plans: List<SubscriptionPeriod>) {
    plans.forEach { plan ->
        PlanCard(uiState, plan, uiState.selectedPlan == plan, true, { onEvent(SelectPlanEvent(plan)) }, currentComposer, 0)
    }
}

/** A subscription's card with its description under it (SubscriptionSectionContent): ActiveSubscriptionCard; none without one. */
@Composable
fun SubscriptionItem(subscription: poe.graphql.Subscription?, subscriptionDescription: @Composable () -> Unit) {
    if (subscription != null) com.oblelia.ui.subscription.ActiveSubscriptionCard(subscription, subscriptionDescription)
}
