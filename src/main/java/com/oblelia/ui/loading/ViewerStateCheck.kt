package com.oblelia.ui.loading

import com.oblelia.data.repository.ViewerStateModel
import com.oblelia.data.repository.ViewerStateRepository

// Matches once the viewer state is no longer the unloaded placeholder.
object ViewerStateCheck : suspend (ViewerStateModel) -> Boolean
{
    override suspend fun invoke(state: ViewerStateModel): Boolean
    {
        return state !== ViewerStateRepository.Unloaded
    }
}
