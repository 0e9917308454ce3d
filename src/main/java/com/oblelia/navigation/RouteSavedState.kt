package com.oblelia.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable
import com.google.android.gms.internal.measurement.f5_2
import com.oblelia.ui.util.composeValue

/**
 * The bag's rememberSaveable in the compiled form ChatListRoute calls: [init]'s value, kept across
 * recompositions and saved with the entry's state ([saver] null: the automatic saver).
 */
@Suppress("UNCHECKED_CAST")
fun f5_2.Companion.O(inputs: Array<Any?>, saver: Saver<*, *>?, key: String?, init: () -> Any, composer: Composer, changed: Int): Any =
    composer.composeValue { rememberSaveable(*inputs, saver = (saver ?: autoSaver<Any>()) as Saver<Any, Any>, key = key, init = init) }
