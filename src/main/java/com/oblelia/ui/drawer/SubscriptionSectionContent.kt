/*
 * Composable that passes the explore and create-bot callbacks unchanged to SubscriptionSection.
 */
package com.oblelia.ui.drawer

import androidx.compose.runtime.Composable
import com.oblelia.ui.subscription.SubscriptionSection

@Composable
fun SubscriptionSectionContent(
    onExploreClick: () -> Unit,
    onCreateBotClick: () -> Unit
) = SubscriptionSection(onExploreClick, onCreateBotClick)
