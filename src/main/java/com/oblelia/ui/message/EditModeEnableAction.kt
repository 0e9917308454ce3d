/*
 * Callback that switches the shared editMode state on by writing true; repeated calls leave it
 * true.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class EditModeEnableAction(val editMode: MutableState<Boolean>) :
    Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        editMode.value = true
    }
}
