package com.oblelia.ui.components.buttons

import kotlin.reflect.KProperty

/*
 * ObjectHolder as a property delegate (`var x by remember { ObjectHolder(v) }`): reads and writes
 * go to its value, a plain box that no recomposition observes.
 */

operator fun <T> ObjectHolder<T>.getValue(thisRef: Any?, property: KProperty<*>): T = value

operator fun <T> ObjectHolder<T>.setValue(thisRef: Any?, property: KProperty<*>, newValue: T) {
    value = newValue
}
