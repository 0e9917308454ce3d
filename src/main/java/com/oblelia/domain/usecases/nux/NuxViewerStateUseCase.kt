/*
 * Wraps a ViewerStateRepository for NUX use and adds no behavior.
 */
package com.oblelia.domain.usecases.nux

import com.oblelia.data.repository.ViewerStateRepository

class NuxViewerStateUseCase(val viewerStateRepository: ViewerStateRepository) {
}
