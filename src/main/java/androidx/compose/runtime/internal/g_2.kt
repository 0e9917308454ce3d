@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.runtime.internal

/**
 * Compose's composable lambda (ComposableLambdaImpl) in the argument order the app's compiled code
 * builds it with: its key, its block, and whether it is tracked.
 */
class g_2(key: Int, block: Any, tracked: Boolean) : ComposableLambda by ComposableLambdaImpl(key, tracked, block)
