package com.oblelia.ui.subscription

import androidx.compose.runtime.Composable

/**
 * The subscription's place in home's loaded content. No caller shows what it hosts: home opens the
 * subscription flow as its own route (the drawer's Subscribe, HomeEventCollector's subscription
 * events), so it draws nothing.
 */
@Composable
fun SubscriptionHost() = Unit
