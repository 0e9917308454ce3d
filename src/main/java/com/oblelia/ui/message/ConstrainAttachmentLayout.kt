/*
 * Constraint block for the message text field. It fills the width between its links and pins its
 * top and start to the parent.
 */
package com.oblelia.ui.message

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainAttachmentLayout(
    private val hasAttachments: Boolean,
    private val addAttachmentRef: ConstrainedLayoutReference,
    private val attachmentsRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        // With attachments, the field spans to the parent end and sits above the attachments row.
        // Without them, it stops at the add-attachment button and reaches down to the parent
        // bottom.
        constrainAs.end.linkTo(
            if (hasAttachments) {
                constrainAs.parent.end
            } else {
                addAttachmentRef.start
            }
        )
        constrainAs.bottom.linkTo(
            if (hasAttachments) {
                attachmentsRef.top
            } else {
                constrainAs.parent.bottom
            }
        )
    }
}
