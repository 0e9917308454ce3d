package ag

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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
 * model to start the purchase of the selected plan.
 */
@Composable
fun StartSubsPanel(uiState: SubscriptionUiState, onEvent: (SubscriptionEvent) -> Unit) = PlansPanel(
    uiState, onEvent, listOf(SubscriptionPeriod.YEARLY, SubscriptionPeriod.MONTHLY),
    if (uiState.freeTrialInfo != null) SubscriptionEntryPoint.free_trial else SubscriptionEntryPoint.yearly_only,
)

/** The all-plans screen (AllPlansScreen): every period's plan, then the subscribe button. */
@Composable
fun AllPlansContent(uiState: SubscriptionUiState, onEvent: (SubscriptionEvent) -> Unit) =
    PlansPanel(uiState, onEvent, SubscriptionPeriod.entries, SubscriptionEntryPoint.all_plans)

@Composable
private fun PlansPanel(
    uiState: SubscriptionUiState,
    onEvent: (SubscriptionEvent) -> Unit,
    plans: List<SubscriptionPeriod>,
    entryPoint: SubscriptionEntryPoint,
) {
    Column(Modifier.fillMaxWidth().padding(AppDimens.horizontalPadding).testTag("subscriptionPlans")) {
        uiState.freeTrialInfo?.let { Text("${it.days} days free, then billed from ${it.endAt}", style = MaterialTheme.typography.bodyMedium) }
        plans.forEach { plan ->
            val price = when (plan) {
                SubscriptionPeriod.YEARLY -> "${uiState.yearlyPrice} / year (${uiState.yearlyPriceInMonth} / month, save ${uiState.yearlySavingPercentage})"
                SubscriptionPeriod.MONTHLY -> "${uiState.monthlyPrice} / month"
                SubscriptionPeriod.WEEKLY -> "${uiState.weeklyPrice} / week"
            }
            Row(
                Modifier.fillMaxWidth().clickable { onEvent(SelectPlanEvent(plan)) }.testTag("plan_${plan.tag}"),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = uiState.selectedPlan == plan, onClick = { onEvent(SelectPlanEvent(plan)) })
                Text(price, style = MaterialTheme.typography.bodyLarge)
            }
        }
        Button(onClick = { onEvent(ItemClickEvent(entryPoint)) }, Modifier.fillMaxWidth().testTag("subscribeButton")) {
            Text("Subscribe")
        }
    }
}
