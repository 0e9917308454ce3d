/*
 * Holds stateless helpers inside the ComposeUtils object. These cover concatenation over
 * StringBuilder, a shared hash-combine formula for several argument types, and thin wrappers that
 * drive a Compose Composer. Composer access goes through the private extensions Z, O, l0, d and v
 * near the end, which map onto startReplaceGroup, rememberedValue, updateRememberedValue, apply,
 * and endNode or endReplaceGroup. Groups are never balanced within one helper: those that call Z
 * leave a group open, and those that call v close one, so callers must pair them. The file-level
 * suppression lets this code reach Compose members that are not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller as k0_2
import androidx.compose.runtime.ProvidedValue as m2_2
import androidx.compose.runtime.SkippableUpdater as m3_2
import androidx.compose.runtime.Composer as v_2
import androidx.compose.runtime.ProvidableCompositionLocal as y0_2
import app.functions.BinaryFunction
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import com.oblelia.data.model.logging.ErrorKind
import com.oblelia.data.model.logging.InternalLoggingApi
import com.oblelia.data.model.logging.Logger

/**
 * A bag of small helpers: string building, hashing, and the steps the app's compiled composables
 * repeat (remembering a value, setting a node's value, ending groups).
 */
object ComposeUtils {

/**
 * Appends in argument order with no separators, so 7, "a", "b", "c" adds "7abc".
 */
fun appendValues(sb: java.lang.StringBuilder, number: Int, first: String, second: String, third: String) {
    sb.append(number)
    sb.append(first)
    sb.append(second)
    sb.append(third)
}

fun requireNull(value: Any?) {
    // Returns normally only for null; any other value throws ClassCastException.
    if (value !== null) throw ClassCastException()
}

fun concat3(a: String, b: String, c: String): String = a + b + c

fun checkedBuilder(value: String, name: String): StringBuilder = StringBuilder()

/**
 * Adds seed to the argument's hash and multiplies in Int arithmetic, which wraps on overflow.
 * hashCombineInt(1, 2, 31) gives (1 + 2) × 31 = 93. The overloads below apply the same formula.
 */
fun hashCombineFloat(arg: Float, seed: Int, multiplier: Int): Int {
    return ((arg.hashCode() + seed) * multiplier)
}

fun hashCombineInt(arg: Int, seed: Int, multiplier: Int): Int {
    return ((arg.hashCode() + seed) * multiplier)
}

fun hashCombineLong(arg: Long, seed: Int, multiplier: Int): Int {
    return ((arg.hashCode() + seed) * multiplier)
}

fun hashCombineString(arg: String, seed: Int, multiplier: Int): Int {
    return ((arg.hashCode() + seed) * multiplier)
}

fun hashCombineList(arg: List<*>, seed: Int, multiplier: Int): Int {
    return ((arg.hashCode() + seed) * multiplier)
}

/**
 * Stores a fresh MutableInteractionSource as the remembered value on every call, without reading
 * the existing one first.
 */
fun rememberMutableInteractionSource(composer: v_2): androidx.compose.foundation.interaction.MutableInteractionSource {
    val tmp = androidx.compose.foundation.interaction.MutableInteractionSource()
    composer.l0(tmp)
    return tmp
}

/**
 * Builds a spacedBy arrangement of key dp, then opens a replace group under parentKey that the
 * caller must end.
 */
fun rememberLayoutHolder(key: Float, composer: v_2, parentKey: Int): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical {
    val tmp = androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(key))
    composer.Z(parentKey)
    return tmp
}

internal fun rememberScopedHolder(arg: kotlinx.coroutines.CoroutineScope, composer: v_2): k0_2 {
    val tmp = k0_2(arg)
    composer.l0(tmp)
    return tmp
}

fun provideColorValue(colorLong: Long, provider: y0_2<androidx.compose.ui.graphics.Color>): m2_2<androidx.compose.ui.graphics.Color> {
    // The Long's bits become Color's packed value as they are, not an ARGB Int conversion.
    return provider.provides(androidx.compose.ui.graphics.Color(colorLong.toULong()))
}

/**
 * Opens two nested replace groups, parentKey outside key1, and reads the remembered slot there.
 * Both groups remain open for the caller to close.
 */
fun readCachedValue(composer: v_2, parentKey: Int, key1: Int): kotlin.Any? {
    composer.Z(parentKey)
    composer.Z(key1)
    return composer.O()
}

fun concatWithInt(prefix: String, infix: Int, suffix: String): String {
    // For example, ("level ", 4, "!") gives "level 4!".
    return StringBuilder(prefix).append(infix).append(suffix).toString()
}

fun concatWithTwoInts(part1: String, int1: Int, sep: String, int2: Int, part2: String): String {
    return StringBuilder(part1).append(int1).append(sep).append(int2).append(part2).toString()
}

fun concatStrings(s1: String, s2: String, s3: String): String {
    return buildString { append(s1); append(s2); append(s3) }
}

/**
 * These append helpers change the caller's builder and return its whole content, not just the
 * appended part.
 */
fun appendIntCharToString(sb: StringBuilder, a: Int, sep: Char): String {
    sb.append(a)
    sb.append(sep)
    return sb.toString()
}

fun appendIntStringToString(sb: StringBuilder, a: Int, b: String): String {
    sb.append(a)
    sb.append(b)
    return sb.toString()
}

fun appendAllToString(sb: StringBuilder, a: Int, b: String, sep: String, c: String): String {
    sb.append(a)
    sb.append(b)
    sb.append(sep)
    sb.append(c)
    return sb.toString()
}

fun appendStringCharToString(sb: StringBuilder, s: String, sep: Char): String {
    sb.append(s)
    sb.append(sep)
    return sb.toString()
}

fun appendStringsToString(sb: StringBuilder, a: String, b: String): String {
    sb.append(a)
    sb.append(b)
    return sb.toString()
}

fun newBuilderWith(value: String): StringBuilder {
    return StringBuilder().append(value)
}

fun newBuilderWithTwo(a: String, b: String): StringBuilder {
    return StringBuilder().append(a).append(b)
}

internal fun emitNodeWithKey(key: Int, composer: v_2, factory: Int, node: androidx.compose.ui.node.ComposeUiNode.(Int) -> Unit) {
    // Records key as a remembered value, then applies node to the current node with factory as its
    // argument.
    composer.l0(key)
    composer.d(factory, node)
}

internal fun invokeWithKey(key: Int, block: androidx.compose.runtime.internal.ComposableLambda, parentKey: m3_2<androidx.compose.ui.node.ComposeUiNode>, composer: v_2, parentKey2: Int) {
    // Passes key as the lambda's changed Int, then opens a replace group under parentKey2.
    block.invoke(parentKey, composer, key)
    composer.Z(parentKey2)
}

/**
 * A later put overwrites an earlier one, so if first equals second only value2 remains.
 */
fun putTwoEntries(value: Int, holder: kotlin.collections.HashMap<String, Int>, first: String, value2: Int, second: String) {
    holder.put(first, value)
    holder.put(second, value2)
}

fun invokeAndRecordFlags(key: Int, state: BinaryFunction<v_2, Int, *>, composer: v_2, parentKey: Boolean, parentKey2: Boolean) {
    // After invoking state, each true flag ends a node and each false one ends a replace group, in
    // the order given.
    state.invoke(composer, key)
    composer.v(parentKey)
    composer.v(parentKey2)
}

fun recordThreeFlags(composer: v_2, a: Boolean, b: Boolean, c: Boolean) {
    composer.v(a)
    composer.v(b)
    composer.v(c)
}

fun recordFourFlags(composer: v_2, value: Boolean, value2: Boolean, value3: Boolean, value4: Boolean) {
    composer.v(value)
    composer.v(value2)
    composer.v(value3)
    composer.v(value4)
}

/** Composer's members under the names this bag's compiled callers use. */
private fun v_2.Z(key: Int) = startReplaceGroup(key)
private fun v_2.O(): Any? = rememberedValue()
private fun v_2.l0(value: Any?) = updateRememberedValue(value)
private fun <V, T> v_2.d(value: V, block: T.(V) -> Unit) = apply(value, block)
/**
 * A true flag must match an open node and a false one an open replace group, otherwise the
 * composer's group structure is broken.
 */
private fun v_2.v(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** The string [id] of the composition's context's resources. */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun stringResource(id: Int, composer: v_2?): String = composer!!.consume(LocalContext).resources.getString(id)

/** The same as [stringResource]. */
fun resolveString(id: Int, composer: v_2): String = stringResource(id, composer)

/** Sets [value] on the node being composed through [block] when it is new or changed. */
internal fun <T> setNodeValue(composer: v_2, value: T, block: androidx.compose.ui.node.ComposeUiNode.(T) -> Unit) {
    // While inserting, the value is always stored and applied. Otherwise it is applied only when
    // it differs by equals from the remembered one, so an unchanged value skips the node update.
    if (composer.inserting || composer.rememberedValue() != value) {
        composer.updateRememberedValue(value)
        composer.apply(value, block)
    }
}

/** The same as [setNodeValue]. */
internal fun <T> set(composer: v_2, value: T, block: androidx.compose.ui.node.ComposeUiNode.(T) -> Unit) = setNodeValue(composer, value, block)

fun testTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)

/** Logs and reports [message] as an error under [tag]. */
@OptIn(InternalLoggingApi::class)
fun logError(logger: Logger, tag: String, message: String) = logger.logError(tag, message, null, ErrorKind.ERROR)

/** A bot's round picture of [size], named by [name] (BotStatusLabel). */
@androidx.compose.runtime.Composable
fun resolveStatusLabel(modifier: Modifier, name: String, imageModel: com.oblelia.ui.components.BotImageModel, size: androidx.compose.ui.unit.Dp) =
    coil.compose.AsyncImage(imageModel.resolve(), name, modifier.size(size).clip(androidx.compose.foundation.shape.CircleShape))
}
