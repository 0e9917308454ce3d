@file:OptIn(InternalComposeApi::class)

package androidx.compose.runtime

/*
 * The composer as the app's compiled layout code names it (ComposerImpl), with the members that code
 * calls under their minified names.
 */
typealias v_2 = Composer

fun v_2.F(): Boolean = skipping
fun v_2.T() = skipToGroupEnd()
fun v_2.Z(key: Int) = startReplaceableGroup(key)
val v_2.P: Int get() = compoundKeyHash
fun v_2.r(): CompositionLocalMap = currentCompositionLocalMap
val v_2.a: Applier<*> get() = applier
fun v_2.c0() = startReusableNode()
val v_2.O: Boolean get() = inserting
fun <T> v_2.q(factory: () -> T) = createNode(factory)
fun v_2.o0() = useNode()
fun v_2.O(): Any? = rememberedValue()

/** Ends the node being composed when [isNode], otherwise the current group. */
fun v_2.v(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
