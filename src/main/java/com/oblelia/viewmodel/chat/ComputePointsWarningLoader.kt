/*
 * Loads the compute points warning announcement from the viewer-state repository and stores it
 * through setPointsWarning.
 */
package com.oblelia.viewmodel.chat

import com.oblelia.data.repository.ViewerStateModelImpl
import app.graphql.schema.AnnouncementType

internal suspend fun ChatViewModel.loadComputePointsWarning() {
    setPointsWarning((viewerStateRepository as ViewerStateModelImpl).queryEnumValue(AnnouncementType.compute_points_warning))
}
