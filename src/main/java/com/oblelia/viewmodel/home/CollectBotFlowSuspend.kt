package com.oblelia.viewmodel.home

import com.google.android.gms.internal.measurement.f5_2
import com.oblelia.data.repository.ExploreBotsData

/**
 * Converts the given bot data.
 * 
 * @param bot The bot data to convert.
 * @return The converted value.
 */
suspend fun HomeViewModel.collectBotFlowSuspend(bot: ExploreBotsData) = f5_2.S(bot)
