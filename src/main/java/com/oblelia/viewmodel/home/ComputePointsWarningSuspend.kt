package com.oblelia.viewmodel.home

import com.oblelia.data.repository.ViewerStateModelImpl
import app.graphql.schema.AnnouncementType

/**
 * Fetches the compute points warning and applies it to the warning state.
 */
suspend fun HomeViewModel.computePointsWarningSuspend() {
    // The cast throws ClassCastException if botListRepository is not a ViewerStateModelImpl.
    val announcement = (botListRepository as ViewerStateModelImpl).queryEnumValue(AnnouncementType.compute_points_warning)
    updateWarningState(announcement)
}
