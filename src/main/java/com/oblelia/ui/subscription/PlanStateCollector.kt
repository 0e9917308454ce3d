/*
 * Turns the billing product's per-period pricing into the subscription screen's UI state. collect
 * reads yearly, monthly and weekly pricing and derives per-month and per-year price strings, the
 * yearly saving percentage and free-trial info. It merges these with viewer state from
 * viewerStateRepository and with the current bot's message-limit reason. A missing period falls
 * back to "$0.0" or "0%". A missing bot id or bot makes all three limit flags false. The result is
 * written to _uiState in one assignment.
 */
package com.oblelia.ui.subscription

import app.graphql.schema.RemainingMessagesLimitReason
import app.chat.AdvertisedSubscriptionBot as BotSlim
import products.ProductInfo
import products.SubscriptionPeriod
import java.text.NumberFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Currency
import kotlin.math.roundToInt

internal class PlanStateCollector(private val viewModel: SubscriptionViewModel) {
    suspend fun collect(productInfo: ProductInfo) {
        // Each period may be absent from pricingByPeriod, so every derived value below handles
        // null.
        val yearly = productInfo.pricingByPeriod[SubscriptionPeriod.YEARLY]
        val monthly = productInfo.pricingByPeriod[SubscriptionPeriod.MONTHLY]
        val weekly = productInfo.pricingByPeriod[SubscriptionPeriod.WEEKLY]
        // Trial info comes only from the yearly offer's billingPeriod. For 7 days, endAt is today
        // plus 7 days as a medium localized date; with no yearly pricing or billingPeriod it is
        // null.
        val freeTrialDays = yearly?.billingPeriod?.let { yearlyFreeTrialPeriod ->
            FreeTrialInfo(
                days = yearlyFreeTrialPeriod.days,
                endAt = LocalDate.now().plusDays(yearlyFreeTrialPeriod.days.toLong())
                    .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
            )
        }
        // Built from a copy of uiState, so fields not named here keep their current values.
        viewModel._uiState.value = viewModel.uiState.value.copy(
            monthlyPrice = monthly?.formattedPrice ?: "\$0.0",
            yearlyPrice = yearly?.formattedPrice ?: "\$0.0",
            weeklyPrice = weekly?.formattedPrice ?: "\$0.0",
            yearlyPriceInMonth = yearly?.let {
                // Monthly equivalent of the yearly price, rounded to two decimals; a yearly price
                // of 120 gives 10.0.
                val priceRound = (((it.priceAmount / 12) * 100.0).roundToInt()) / 100.0
                // Currency.getInstance throws for a code that is not an ISO 4217 code, so such a
                // currencyCode makes collect fail.
                val currency = Currency.getInstance(it.currencyCode)
                val format = currency?.let { instance ->
                    NumberFormat.getCurrencyInstance().apply {
                        this.currency = instance
                        // Limits decimals to the currency's usual count, such as 2 for USD or 0
                        // for JPY, while the symbol and separators follow the device's default
                        // locale.
                        maximumFractionDigits = instance.defaultFractionDigits
                    }
                }
                // Falls back to the plain number when no currency format is available
                format?.format(priceRound) ?: priceRound.toString()
            } ?: "$0.0",
            monthlyPriceInYear = monthly?.let {
                // Yearly cost of paying monthly, rounded to two decimals; a monthly price of 10
                // gives 120.0.
                val priceRound = (((it.priceAmount * 12) * 100.0).roundToInt()) / 100.0
                val currency = Currency.getInstance(it.currencyCode)
                val format = currency?.let { instance ->
                    NumberFormat.getCurrencyInstance().apply {
                        this.currency = instance
                        maximumFractionDigits = instance.defaultFractionDigits
                    }
                }
                format?.format(priceRound) ?: priceRound.toString()
            } ?: "$0.0",
            freeTrialInfo = freeTrialDays,
            botName = viewModel.botName,
            messagePointResetTime = viewModel.viewerStateRepository.getState().messagePointInfo?.messagePointResetTime,
            subscriptionMessageLimitExplanationText = viewModel.viewerStateRepository.getState().subscriptionMessageLimitExplanationText,
            monthlyMessagePointsGrant = viewModel.viewerStateRepository.getState().monthlyMessagePointsGrantFromFirstOffer,
            computePointsIncludedFeatures = viewModel.viewerStateRepository.getState().computePointsSubscriberIncludedFeatures as List<String>?,
            advertisedSubscriptionBots = viewModel.viewerStateRepository.getState().advertisedSubscriptionBots as List<BotSlim?>,
            canSkipSubscriptionFlow = viewModel.successSignup,
            yearlySavingPercentage = if (yearly != null && monthly != null) {
                // Compares the per-month cost of the yearly plan with the monthly plan. A yearly
                // price of 120 gives 10 per month; against a monthly price of 20 the ratio is 0.5,
                // shown as "50%".
                val yearlyMonthlyPrice = (yearly.priceAmount / 12).toDouble()
                val monthlyPrice = monthly.priceAmount.toDouble()
                // Ratio of the smaller price to the larger one
                val ratio = if (yearlyMonthlyPrice < monthlyPrice) {
                    // Dividing the smaller price by the larger keeps the ratio at or below 1, so
                    // the percentage never goes negative.
                    yearlyMonthlyPrice / monthlyPrice
                } else {
                    monthlyPrice / yearlyMonthlyPrice
                }
                "${((1 - ratio) * 100).roundToInt()}%"
            } else {
                "0%"
            },
            shouldShowMessageLimitCount = viewModel.botId?.let { botId ->
                viewModel.chatBotModelRepository.getBotById(botId)?.let {
                    // Each flag looks the bot up again by botId and is false when the bot is not
                    // found.
                    it.messagePointLimit.remainingMessagesLimitReason == RemainingMessagesLimitReason.monetized_bot_limit
                } ?: false
            } ?: false,
            shouldShowPointsLimitCount = viewModel.botId?.let { botId ->
                viewModel.chatBotModelRepository.getBotById(botId)?.let {
                    // True for every non-null reason except subscriber_only, so
                    // monetized_bot_limit sets this flag and shouldShowMessageLimitCount together.
                    it.messagePointLimit.remainingMessagesLimitReason != null && it.messagePointLimit.remainingMessagesLimitReason != RemainingMessagesLimitReason.subscriber_only
                } ?: false
            } ?: false,
            botIsSubscriberOnly = viewModel.botId?.let { botId ->
                viewModel.chatBotModelRepository.getBotById(botId)?.let {
                    // Never true at the same time as shouldShowPointsLimitCount, since that flag
                    // excludes subscriber_only.
                    it.messagePointLimit.remainingMessagesLimitReason == RemainingMessagesLimitReason.subscriber_only
                } ?: false
            } ?: false,
        )
    }
}
