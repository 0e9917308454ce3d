/*
 * Drives the subscription screens. It reads bot and signup arguments from saved state, feeds
 * billing product updates into uiState, and turns UI events into billing launches, analytics logs
 * and refreshes. uiState is the single mutable state, and uiState2 exposes it read-only.
 * eventChannel carries one-off actions out through eventFlow. The init collectors run in
 * viewModelScope, so they stop when the view model is cleared.
 */
package com.oblelia.ui.subscription

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.oblelia.billing.GoogleBillingManager
import com.oblelia.data.model.bot.ChatBotModelRepository
import com.oblelia.data.model.logging.AnalyticsEventType
import com.oblelia.data.model.logging.LoggingEventModel
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.oblelia.data.repository.ViewerStateRepository

import products.ProductInfo
import products.SubscriptionPeriod

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SubscriptionViewModel constructor(
    state: SavedStateHandle,
    internal val googleBilling: GoogleBillingManager,
    internal val viewerStateRepository: ViewerStateRepository,
    internal val chatBotModelRepository: ChatBotModelRepository,
    private val inAppPurchasesLogger: LoggingEventModel,
) : ViewModel() {

    /**
     * The channel has default rendezvous capacity, so each send suspends until an eventFlow
     * collector receives it. Each event goes to one collector and is never replayed.
     */
    internal val eventChannel = Channel<BotNullableAdapter>()
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Placeholder prices and a YEARLY default are shown until product emissions are collected.
     */
    internal val uiState = MutableStateFlow(
        SubscriptionUiState(
            monthlyPrice = "$0.0",
            yearlyPrice = "$0.0",
            weeklyPrice = "$0.0",
            yearlyPriceInMonth = "$0.0",
            monthlyPriceInYear = "$0.0",
            yearlySavingPercentage = "0%",
            freeTrialInfo = null,
            selectedPlan = SubscriptionPeriod.YEARLY,
            botName = null,
            botIsSubscriberOnly = false,
            messagePointResetTime = null,
            subscriptionMessageLimitExplanationText = "",
            advertisedSubscriptionBots = listOf(),
            canSkipSubscriptionFlow = false,
            shouldShowMessageLimitCount = false,
            shouldShowPointsLimitCount = false,
            monthlyMessagePointsGrant = null,
            computePointsIncludedFeatures = null
        )
    )
    private val uiStateFlow = uiState.asStateFlow()
    internal val _uiState get() = uiState

    /**
     * This is the read-only view for the UI; changes are made through uiState.
     */
    val uiState2: StateFlow<SubscriptionUiState> get() = uiStateFlow

    internal val botName: String?
    internal val botId: Long?
    internal val successSignup: Boolean

    init {
        botName = state.get("botName")
        botId = state.get("botId")
        // A missing successSignup argument counts as false, and botName and botId stay null when
        // they are absent.
        successSignup = state.get<Boolean>("successSignup") ?: false

        val productInfoFlow = coil.compose.t_2(googleBilling.products, 14)

        // Each product emission is cast to ProductInfo and handed to a new PlanStateCollector
        // built with this view model.
        productInfoFlow
            .onEach { PlanStateCollector(this).collect(it as ProductInfo) }
            .launchIn(viewModelScope)

        // Every billing event sends CloseAction, whatever its content. The send suspends until the
        // UI collects eventFlow.
        googleBilling.eventFlow
            .onEach { eventChannel.send(CloseAction) }
            .launchIn(viewModelScope)
    }

    fun onEvent(event: SubscriptionEvent) {
        when (event) {
            is ItemClickEvent -> {
                // Billing starts only when the viewer has a uid, but the click is logged either
                // way, together with the current selectedPlan.
                if (viewerStateRepository.getState().uid != null) {
                    viewModelScope.launch {
                        LaunchBillingLambda(this@SubscriptionViewModel).launchBillingFlow()
                    }
                }
                inAppPurchasesLogger.logEvent(
                    event.viewObjectType,
                    AnalyticsEventType.CLICK,
                    selectedSubscriptionPlan = uiState.value.selectedPlan,
                )
            }

            is ItemActionEvent -> {
                // The logger's send runs in a launched coroutine, and the logEvent call below does
                // not wait for it.
                viewModelScope.launch {
                    inAppPurchasesLogger.send()
                }
                inAppPurchasesLogger.logEvent(
                    event.viewObjectType,
                    AnalyticsEventType.CLICK,
                    selectedSubscriptionPlan = null,
                )
            }

            is ItemViewEvent -> {
                // Views are logged with the CLICK type and no plan.
                inAppPurchasesLogger.logEvent(
                    event.viewObjectType,
                    AnalyticsEventType.CLICK,
                    selectedSubscriptionPlan = null,
                )

            }

            // Forces a network-only refresh of viewer state, which bypasses the normalized cache.
            SubscriptionEvent.SendRetryEventJob -> {
                viewModelScope.launch {
                    viewerStateRepository.refreshViewerState(FetchPolicy.NetworkOnly)
                }
            }

            // Re-queries product details from the billing manager.
            SubscriptionEvent.MonthlyPointsIncludedAndRolloverSpecialCaseNoAction -> {
                viewModelScope.launch {
                    googleBilling.queryProductDetails()
                }
            }

            is SelectPlanEvent -> uiState.value = uiState.value.copy(
                selectedPlan = event.selectedPlan
            )

            // Dismissal only flushes the logger; it logs no event and changes no state.
            SubscriptionEvent.DismissEvent -> viewModelScope.launch {
                inAppPurchasesLogger.send()
            }
        }
    }
}
