package com.oblelia.ui.util

import kotlinx.coroutines.b0_2
import kotlinx.coroutines.internal.q
import app.graphql.util.g_2

/**
 * The block gets b0_2 as its receiver, so it can call that type's members directly.
 */
suspend fun BlockCoroutine(block: suspend b0_2.() -> Unit) {
    g_2.u1(q.a.W0(), block)
}
