/*
 * Constraint block for a ConstraintLayout child: invoking it with a ConstrainScope links two of
 * the scope's anchors to the parent's anchors with zero margin, then links a third anchor to the
 * matching anchor of whichever reference hasAttachments selects.
 */
package com.oblelia.ui.message

import anchors.AnchorLinks
import anchors.c
import anchors.d
import anchors.e
import anchors.f
import anchors.g
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AttachmentConstraints(
    private val hasAttachments: Boolean,
    private val attachmentsRef: ConstrainedLayoutReference,
    private val messageInputRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.c
        AnchorLinks.linkHorizontal(scope.f, parent.d, 0.0f, 6)
        AnchorLinks.linkVertical(scope.g, parent.e, 0.0f, 6)
        AnchorLinks.linkHorizontal(scope.d, if (hasAttachments) attachmentsRef.d else messageInputRef.d, 0.0f, 6)
    }
}
