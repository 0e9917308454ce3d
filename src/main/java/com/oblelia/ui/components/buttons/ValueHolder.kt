package com.oblelia.ui.components.buttons

import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The intent a screen keeps between a launch and its result. */
class ValueHolder<T>(value: T) : MutableState<T> by mutableStateOf(value)
