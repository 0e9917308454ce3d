/*
 * Home input event carrying the edited text field value, which holds the text and its selection.
 */
package com.oblelia.ui.home

import androidx.compose.ui.text.input.TextFieldValue

data class InputTextChangedEvent(val newTextField: TextFieldValue) : HomeInputEvent
