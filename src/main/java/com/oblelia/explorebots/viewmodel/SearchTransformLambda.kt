/*
 * Paging map step for searched bot items: passes each bot to f5_2.S and returns that result.
 */
package com.oblelia.explorebots.viewmodel

import com.google.android.gms.internal.measurement.f5_2
import com.oblelia.data.repository.ExploreBotsData

object SearchTransformLambda : suspend (ExploreBotsData) -> Any {
    override suspend fun invoke(it: ExploreBotsData): Any {
        return f5_2.S(it)
    }
}
