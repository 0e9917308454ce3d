package com.oblelia.ui.message

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/** The input bar's attachment row: under the text field, from the parent's start to the add button. */
internal class ConstrainAttachmentsRow(
    private val textFieldRef: ConstrainedLayoutReference,
    private val addAttachmentRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.width = Dimension.fillToConstraints
        scope.top.linkTo(textFieldRef.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(addAttachmentRef.start)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}

