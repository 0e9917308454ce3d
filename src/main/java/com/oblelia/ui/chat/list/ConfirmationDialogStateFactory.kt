/*
 * Each call returns a new MutableState starting at false, so callers never share one flag.
 */
package com.oblelia.ui.chat.list

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object ConfirmationDialogStateFactory : () -> MutableState<Boolean> {
  override fun invoke(): MutableState<Boolean> = mutableStateOf(value = false)
}
