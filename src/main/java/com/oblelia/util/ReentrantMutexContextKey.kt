/*
 * Context key per Mutex; data-class keys wrapping the same mutex compare equal.
 */
package com.oblelia.util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex

data class ReentrantMutexContextKey(val mutex: Mutex) : CoroutineContext.Key<CoroutineContext.Element>
