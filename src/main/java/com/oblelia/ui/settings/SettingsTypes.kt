package com.oblelia.ui.settings

import app.chat.AdvertisedSubscriptionBot
import app.chat.MessagePointInfoFragment
import com.oblelia.data.model.bot.DefaultBotModel
import com.oblelia.domain.usecases.subscription.SubscriptionWithStatus
import products.ProductInfo

/*
 * The settings state's types under the names the settings and subscription restart lambdas give
 * them (SettingsUiState holds them).
 */

/** The viewer's subscription with its status (SettingsUiState.viewerSubscriptionWithStatus). */
typealias ViewerSubscriptionWithStatus = SubscriptionWithStatus

/** A Play subscription product with its offers (SettingsUiState.googleBillingSubscriptions). */
typealias GoogleBillingSubscription = ProductInfo
typealias GoogleBillingSubscriptionWithBot = ProductInfo

/** The default bot (SettingsUiState.selectedDefaultBot). */
typealias BotInfo = DefaultBotModel

/** A bot a subscription gives (SettingsUiState.advertisedSubscriptionBots). */
typealias BotModel = AdvertisedSubscriptionBot
typealias Bot = AdvertisedSubscriptionBot

/** The viewer's message points (SettingsUiState.messagePointInfo). */
typealias MessagePointInfo = MessagePointInfoFragment

/** The theme a settings choice picks (SettingsScreenContent4's onThemeSelect). */
typealias UserTheme = com.oblelia.ui.theme.AppTheme

