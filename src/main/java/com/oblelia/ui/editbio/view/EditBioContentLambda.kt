/*
 * Wraps editBioContent as a reusable composable function object, holding the bio text and both
 * callbacks so each invocation renders the editor with them unchanged.
 */
package com.oblelia.ui.editbio.view

import androidx.compose.runtime.Composable
import composables.editBioContent

class EditBioContentLambda(
    private val bio: String,
    private val onValueChange: (String) -> Unit,
    private val onSaveClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        editBioContent(
            bio = bio,
            onValueChange = onValueChange,
            onSaveClick = onSaveClick,
        )
    }
}
