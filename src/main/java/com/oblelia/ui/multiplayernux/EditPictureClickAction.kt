/*
 * Wraps a no-argument callback so that invoking this action simply runs onEditPictureClick.
 */
package com.oblelia.ui.multiplayernux

import kotlin.jvm.internal.Lambda

internal class EditPictureClickAction(
    private val onEditPictureClick: () -> Unit
) : Lambda<Unit>(0), () -> Unit {
  override fun invoke() = onEditPictureClick()
}
