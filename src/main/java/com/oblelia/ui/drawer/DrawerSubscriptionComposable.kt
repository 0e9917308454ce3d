/*
 * Expression-bodied composable that calls SubscriptionContent with no arguments.
 */
package com.oblelia.ui.drawer

import androidx.compose.runtime.Composable
import com.oblelia.ui.subscription.SubscriptionContent

@Composable
internal fun DrawerSubscriptionComposable() = SubscriptionContent()
