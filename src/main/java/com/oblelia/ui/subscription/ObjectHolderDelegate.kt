package com.oblelia.ui.subscription

import com.oblelia.ui.components.buttons.ObjectHolder
import com.oblelia.ui.components.buttons.ValueHolder
import kotlin.reflect.KProperty

// A remembered ObjectHolder as a property delegate (`var loaded by remember { ObjectHolder(false) }`):
// reads and writes go to its value, and a write recomposes nothing.

operator fun <T> ObjectHolder<T>.getValue(thisRef: Any?, property: KProperty<*>): T = value

operator fun <T> ObjectHolder<T>.setValue(thisRef: Any?, property: KProperty<*>, newValue: T) {
    value = newValue
}

/** A [ValueHolder] as a delegate under the same imports (NavEventCollector's pending intent). */
operator fun <T> ValueHolder<T>.getValue(thisRef: Any?, property: KProperty<*>): T = value

operator fun <T> ValueHolder<T>.setValue(thisRef: Any?, property: KProperty<*>, newValue: T) {
    value = newValue
}
