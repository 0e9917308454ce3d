package com.google.android.gms.internal.measurement

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import subscription.SubscriptionComposablesKt

/** The empty placeholder page ContentPlaceholderRender draws: subscription's PlaceholderContent. */
@Composable
fun m() = SubscriptionComposablesKt.PlaceholderContent(currentComposer, 0)
