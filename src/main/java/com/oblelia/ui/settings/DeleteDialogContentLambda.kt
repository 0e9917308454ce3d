/*
 * Composable content lambda that renders DeleteDialog with the stored delete callback.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composable
import components.DeleteDialog

class DeleteDialogContentLambda(private val onDelete: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DeleteDialog(onDelete = onDelete)
    }
}
