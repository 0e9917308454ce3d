package ag

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import common.PlanCard
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.theme.AppDimens
import com.oblelia.ui.subscription.ItemClickEvent
import com.oblelia.ui.subscription.SelectPlanEvent
import com.oblelia.ui.subscription.SubscriptionEvent
import com.oblelia.ui.subscription.SubscriptionUiState
import hc.SubscriptionEntryPoint
import products.SubscriptionPeriod

/**
 * The start screen of the subscription flow (StartSubsNavEntry): the yearly and monthly plans with
 * the view model's prices, the selected one marked, and the subscribe button, which asks the view
 * model to start the purchase of the selected plan. The same as the first-commit StartSubsScreen.
 */
@Composable
fun StartSubsPanel(uiState: SubscriptionUiState, onEvent: (SubscriptionEvent) -> Unit) = SubscriptionScaffold(
    uiState, uiState.freeTrialInfo != null,
    if (uiState.freeTrialInfo != null) SubscriptionEntryPoint.free_trial else SubscriptionEntryPoint.yearly_only, onEvent,
) { StartSubsContentBody(uiState, onEvent) }

/** The all-plans screen (AllPlansScreen): every period's plan, then the subscribe button. The same as AllPlansScreen2. */
@Composable
fun AllPlansContent(uiState: SubscriptionUiState, onEvent: (SubscriptionEvent) -> Unit) =
    SubscriptionScaffold(uiState, false, SubscriptionEntryPoint.all_plans, onEvent) { AllPlansContentBody(uiState, onEvent) }

/** The plans screens' frame (StartSubsScreen, AllPlansScreen2): [content], then the subscribe button for [entryPoint]. */
@Composable
fun SubscriptionScaffold(
    uiState: SubscriptionUiState,
    sheetMode: Boolean,
    entryPoint: SubscriptionEntryPoint,
    onEvent: (SubscriptionEvent) -> Unit,
    content: @Composable () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(AppDimens.horizontalPadding).testTag("subscriptionPlans")) {
        content()
        Button(onClick = { onEvent(ItemClickEvent(entryPoint)) }, Modifier.fillMaxWidth().testTag("subscribeButton")) {
            Text("Subscribe")
        }
    }
}

/** The start screen's body: the free trial, if any, over the yearly and monthly plans. */
@Composable
fun StartSubsContentBody(uiState: SubscriptionUiState, onEvent: (SubscriptionEvent) -> Unit) {
    uiState.freeTrialInfo?.let { Text("${it.days} days free, then billed from ${it.endAt}", style = MaterialTheme.typography.bodyMedium) }
    PlanRows(uiState, onEvent, listOf(SubscriptionPeriod.YEARLY, SubscriptionPeriod.MONTHLY))
}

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
