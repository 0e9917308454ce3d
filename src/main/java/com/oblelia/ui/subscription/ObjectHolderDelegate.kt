package com.oblelia.ui.subscription

import com.oblelia.ui.components.buttons.ObjectHolder
import kotlin.reflect.KProperty

// A remembered ObjectHolder as a property delegate (`var loaded by remember { ObjectHolder(false) }`):
// reads and writes go to its value, and a write recomposes nothing.

operator fun <T> ObjectHolder<T>.getValue(thisRef: Any?, property: KProperty<*>): T = value

operator fun <T> ObjectHolder<T>.setValue(thisRef: Any?, property: KProperty<*>, newValue: T) {
    value = newValue
}
