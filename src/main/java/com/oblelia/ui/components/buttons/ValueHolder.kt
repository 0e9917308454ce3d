package com.oblelia.ui.components.buttons

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A value a screen keeps between a launch and its result (the chat's camera intent). */
class ValueHolder<T>(value: T) : MutableState<T> by mutableStateOf(value)
