/*
 * Mixes Compose building blocks with plain helpers used across the app. The drawer is built in
 * layers: HomeDrawer collects the view model state, wraps each navigation callback so the drawer
 * closes before it runs, and hands everything to DrawerScreen, which sizes the sheet, then to
 * DrawerSheet, which forwards to DrawerSheetContent inside a Surface. LoginScreen connects a
 * scoped login view model to two activity-result launchers and two coroutines started on first
 * composition. The merge functions walk a linked chain of nodes and collapse each run of adjacent
 * y_2 nodes into its first node. The rest are small pure helpers for record sizing, number
 * formatting, image scaling and disposing retained objects.
 */
package app.ui.compose

import android.content.Context
import android.icu.text.CompactDecimalFormat
import android.text.Spanned

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.collection.d0_2
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.u1_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.layout.s0_2
import androidx.compose.ui.layout.w_2
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.i0_2
import androidx.constraintlayout.compose.r_2
import androidx.constraintlayout.compose.s_2
import androidx.constraintlayout.compose.z_2
import androidx.hilt.navigation.compose.hiltViewModel

import ce.k_2

import com.google.android.gms.internal.measurement.f5_2
import com.google.android.gms.internal.measurement.w4_2
import com.oblelia.data.model.logging.Logger
import com.oblelia.ui.components.ChainedDensityTransform
import com.oblelia.ui.components.CollapseState
import com.oblelia.ui.components.CollapseStateInitializer
import com.oblelia.ui.components.CopyToClipboardAction
import com.oblelia.ui.components.DefaultCollapsedLineLimit
import com.oblelia.ui.components.DefaultMarkdownLineLimit
import com.oblelia.ui.components.DensityTransform
import com.oblelia.ui.components.ExpandClickHandler
import com.oblelia.ui.components.MarkdownBody
import com.oblelia.ui.components.MarkdownViewFactory
import com.oblelia.ui.components.MarkdownViewReset
import com.oblelia.ui.components.MarkdownViewUpdater
import com.oblelia.ui.components.MarkdownWrapper
import com.oblelia.ui.components.TextLayoutHandler
import com.oblelia.ui.components.buttons.ButtonContent
import com.oblelia.ui.drawer.ChatListEvent
import com.oblelia.ui.drawer.DrawerSheetContent
import com.oblelia.ui.drawer.HeaderClickAction
import com.oblelia.ui.drawer.ProfileClickHandler
import com.oblelia.ui.drawer.collectDrawerEffects
import com.oblelia.ui.home.appbar.MenuButtonClick
import com.oblelia.ui.home.appbar.MenuIcon
import com.oblelia.ui.login.LoginButtonClick
import com.oblelia.ui.login.LoginResultHandler
import com.oblelia.ui.login.LoginViewModel
import com.oblelia.ui.login.handleLoginEvents
import com.oblelia.ui.login.observeLoginState
import com.oblelia.ui.patterns.LocalDarkTheme
import com.oblelia.ui.theme.Dimens
import com.oblelia.util.AppInstance
import com.oblelia.viewmodel.drawer.DrawerEvent
import com.oblelia.viewmodel.drawer.DrawerUiState
import com.oblelia.viewmodel.drawer.DrawerViewModel
import com.sebaslogen.resaca.hilt.hiltViewModelScoped

import d.i_2
import d.j_2

import designsystem.poeColors

import java.io.Closeable

import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

import overlay.CollapsedTextOverlay

import testtags.TestTags

import markdown.ast.t_2
import markdown.ast.y_2

/**
 * Marked volatile so that a value written on one thread is seen by reads on any other thread
 * without extra locking.
 */
@Volatile
public var cachedInstance: AppInstance? = null

public var mainThread: Thread? = null

/**
 * Wraps the array in a d0_2 and returns it without copying it here.
 */
public fun <T> asSnapshotList(array: Array<T>): d0_2<T> {
    return d0_2(array)
}

// Joins the literals of the text nodes from current to end (inclusive) into current and unlinks the rest
public fun mergeTextRange(current: y_2?, end: y_2?, length: Int) {
    // Nothing to merge when either bound is missing or the run is a single node, so a lone node
    // keeps its literal untouched. The length argument is only the initial StringBuilder capacity;
    // merging still works if it is wrong.
    if (current == null || end == null || current === end) return
    val sb = StringBuilder(length).append(current.f)
    var node: t_2? = current.e
    // Read once before the loop, so the stop test does not depend on fields of nodes that have
    // already had g() called.
    val stop = end.e
    while (node !== stop) {
        // Precondition: every node after current up to end must be a y_2, or this cast throws.
        // mergeTextRun only passes contiguous y_2 runs, so that holds for its calls.
        node as y_2
        sb.append(node.f)
        // The next link is read before g() is called on the absorbed node, so the walk never
        // follows a node after g() has touched it.
        val old = node
        node = node.e
        old.g()
    }
    current.h(sb.toString())
}

/**
 * Merges only the nodes strictly between start and end; start and end stay as they are. If they
 * are the same node or neighbours (start.e is end), nothing happens.
 */
public fun mergeTextBetween(start: y_2, end: y_2) {
    if (start !== end) {
        val next = start.e
        if (next !== end) {
            mergeTextRun(next, end.d)
        }
    }
}

/**
 * Walks from start along the e links, collecting each maximal run of consecutive y_2 nodes and
 * flushing it whenever a different node type appears. Example: "a", "bc", then a non-text node,
 * then "d" merges the first two into "abc" with capacity 3; the lone "d" run is passed to
 * mergeTextRange, which returns early.
 */
public fun mergeTextRun(start: t_2?, endInclusive: t_2?) {
    var current: y_2? = null
    var end: y_2? = null
    var length = 0
    var node: t_2? = start
    while (node != null) {
        when (node) {
            is y_2 -> {
                end = node
                if (current == null) {
                    current = node
                }
                // Sums the literal lengths of the current run so the merged builder is sized once.
                length += node.f.length
            }

            else -> {
                mergeTextRange(current, end, length)
                current = null
                end = null
                length = 0
            }
        }
        // The bound is inclusive: the node equal to endInclusive is processed before the loop
        // stops. A null endInclusive runs to the end of the chain.
        if (node === endInclusive) break
        node = node.e
    }
    // Flushes the last run, which no later non-text node would otherwise trigger.
    mergeTextRange(current, end, length)
}

/**
 * An empty set becomes the shared emptySet() and a one-element set is replaced by a singleton;
 * larger sets are returned as the same instance.
 */
public fun <T> Set<T>.toSmallSet(): Set<T> {
    return when (size) {
        0 -> emptySet()
        1 -> setOf(first())
        else -> this
    }
}

@Composable
public fun rememberConstraintSet(
    scope: androidx.constraintlayout.compose.v_2,
    remeasureRequesterState: u1_2,
    measurer: i0_2
): k_2 {
    // Created once on first composition from the first scope passed in and reused on later
    // recompositions.
    val ws: z_2 = remember { z_2(scope) }

    // The key is a constant, so the k_2 pair is built once and keeps referring to the same ws
    // instance.
    return remember(257) {
        k_2(
            r_2(measurer, ws, remeasureRequesterState),
            s_2(remeasureRequesterState, ws)
        )
    }
}

public fun <T> setOfElements(vararg elements: T): Set<T> {
    // Duplicates collapse and first-seen order is kept, e.g. (1, 1, 2) gives {1, 2}; no arguments
    // give emptySet().
    return if (elements.isNotEmpty()) elements.toSet() else emptySet()
}

public fun formatCompactNumber(context: Context, number: Long): String {
    return try {
        // Uses only the first locale in the current configuration's list, with the short compact
        // style.
        val formatter = CompactDecimalFormat.getInstance(
            context.resources.configuration.locales.get(0),
            CompactDecimalFormat.CompactStyle.SHORT
        )
        formatter.format(number)
    } catch (e: Exception) {
        Logger.logError(
            "Long.toCompactDecimal",
            "Error converting $number to compact decimal"
        )
        ""
    }
}

// Reads the bits as an unsigned 64-bit value
public fun Long.toDoubleFromPacked(): Double {
    // Splitting off the low 11 bits leaves at most 53 bits in intPart, which a Double holds
    // exactly. Example: -1L gives (2^53 - 1) * 2048 + 2047, which is 2^64 - 1, about
    // 1.8446744073709552E19.
    val intPart: Long = this ushr 11
    val fracPart: Long = this and 0x7FF
    return intPart.toDouble() * 2048.0 + fracPart
}

/**
 * Recursively adds fixed per-type byte counts, the UTF-8 byte length of strings, and 16 extra for
 * each list, map or b_2 value. Example: listOf("ab", 5) gives 16 + 2 + 4 = 22. Any other type
 * throws IllegalStateException, including types nested inside a list or map.
 */
public fun estimateRecordSize(value: Any?): Int {
    var totalSize: Int = value?.let {
        when (it) {
            is String -> it.encodeToByteArray().size
            is Boolean -> 2 * 8
            is Int -> 4
            is Long -> 8
            is Double -> 8
            is List<*> -> 2 * 8 + it.map { estimateRecordSize(it) }.sum()
            is com.apollographql.apollo3.cache.normalized.api.b_2 -> 2 * 8 + it.a.encodeToByteArray().size
            is Map<*, *> -> {
                // Each entry adds its key size plus its value size, and a null key or value counts
                // as 4.
                2 * 8 + it.map {
                    val keySize = estimateRecordSize(it.key)
                    val valueSize = estimateRecordSize(it.value)
                    keySize + valueSize
                }.sum()
            }

            else -> throw IllegalStateException("Unknown field type in Record: '$it'")
        }
    } ?: 4
    return totalSize
}

@Composable
public fun PoeButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // The transparent container and zero padding let ButtonContent provide all of the visible
    // content edge to edge, while Button still supplies the click handling and enabled state.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
        contentPadding = PaddingValues(0.dp)
    ) {
        ButtonContent(enabled)
    }
}

@Composable
public fun LoginScreen(onLogin: (String, String) -> Unit) {
    val context = LocalContext.current
    val viewModel: LoginViewModel = hiltViewModelScoped()

    // Keyed on Unit, so it starts once when LoginScreen enters composition and is cancelled when
    // LoginScreen leaves.
    LaunchedEffect(Unit) {
        observeLoginState(viewModel, context)
    }

    // Both launchers report to the same view model through LoginResultHandler; the first argument,
    // 0 or 1, is the only difference between them.
    val signInLauncher = rememberLauncherForActivityResult(j_2(), LoginResultHandler(0, viewModel))
    val credentialLauncher = rememberLauncherForActivityResult(i_2(), LoginResultHandler(1, viewModel))

    // Runs after the launchers are created, because handleLoginEvents receives both of them along
    // with onLogin.
    LaunchedEffect(Unit) {
        handleLoginEvents(viewModel, context, onLogin, signInLauncher, credentialLauncher)
    }

    w4_2.o(2131820805, 2131231063, LoginButtonClick(viewModel, context))
}

@Composable
public fun DrawerHeader() {
    val context = LocalContext.current
    // clickable comes before the size and padding modifiers, so the touch area covers the whole
    // padded row and is at least the minimum interactive size.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = HeaderClickAction(context))
            .minimumInteractiveComponentSize()
            .padding(2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(2131820864),
            color = poeColors().headerText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        TinyHorizontalSpacer()
        Image(
            painter = painterResource(2131230940),
            contentDescription = stringResource(2131820863),
            modifier = Modifier.width(125.dp)
        )
    }
}

// Closes the drawer first, then runs the action
public fun closeDrawerThen(action: () -> Unit, onDrawerStateChanged: (Boolean) -> Unit) {
    // The drawer-closed notification always comes before the action, so the action runs with the
    // drawer already marked closed.
    onDrawerStateChanged(false)
    action()
}

@Composable
public fun HomeDrawer(
    viewModel: DrawerViewModel = hiltViewModel(),
    onDrawerStateChanged: (Boolean) -> Unit,
    onNavigateToSubscriptionGraph: () -> Unit,
    onCreateBotClick: () -> Unit,
    onAllChatsClick: () -> Unit,
    onBotsClick: () -> Unit = {},
    onChatListEvent: (ChatListEvent) -> Unit,
    onExploreBotsClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onProfileClick: (String) -> Unit,
    navigateToNuxScreenThenProfile: () -> Unit,
    onCreatorsClick: () -> Unit
) {
    // collectAsState returns a State object; reading .value is deferred to whoever calls
    // uiStateProvider, so HomeDrawer does not read it during its own composition.
    val uiState = viewModel.uiState.collectAsState()
    LaunchedEffect(Unit) {
        collectDrawerEffects(viewModel, onNavigateToSubscriptionGraph, onDrawerStateChanged)
    }
    // Remembered on the State object, so the provider lambda stays stable across recompositions as
    // long as the State is the same.
    val uiStateProvider = remember(uiState) { { uiState.value } }
    val onEvent: (DrawerEvent) -> Unit = viewModel::onEvent
    // Each handler is rebuilt only when one of its keys changes, so DrawerScreen gets stable
    // callback instances between recompositions.
    val onProfile = remember(onDrawerStateChanged, uiState, onProfileClick, navigateToNuxScreenThenProfile) {
        ProfileClickHandler(onProfileClick, navigateToNuxScreenThenProfile, uiState, onDrawerStateChanged)
    }
    val onCreateBot = remember(onDrawerStateChanged, onCreateBotClick) {
        { closeDrawerThen(onCreateBotClick, onDrawerStateChanged) }
    }
    val onAllChats = remember(onDrawerStateChanged, onAllChatsClick) {
        { closeDrawerThen(onAllChatsClick, onDrawerStateChanged) }
    }
    val onExploreBots = remember(onDrawerStateChanged, onExploreBotsClick) {
        { closeDrawerThen(onExploreBotsClick, onDrawerStateChanged) }
    }
    val onSettings = remember(onDrawerStateChanged, onSettingsClick) {
        { closeDrawerThen(onSettingsClick, onDrawerStateChanged) }
    }
    val onBots = remember(onDrawerStateChanged, onBotsClick) {
        { closeDrawerThen(onBotsClick, onDrawerStateChanged) }
    }
    // Applies the same close-first order as closeDrawerThen, but inline, because this callback
    // takes an event argument.
    val onChatList = remember(onDrawerStateChanged, onChatListEvent) {
        { event: ChatListEvent ->
            onDrawerStateChanged(false)
            onChatListEvent(event)
        }
    }
    val onCreators = remember(onDrawerStateChanged, onCreatorsClick) {
        { closeDrawerThen(onCreatorsClick, onDrawerStateChanged) }
    }
    // Arguments are positional and DrawerScreen's parameter order differs from HomeDrawer's, so
    // reordering either signature needs a matching change here.
    DrawerScreen(
        uiStateProvider,
        onEvent,
        onProfile,
        onCreateBot,
        onAllChats,
        onExploreBots,
        onSettings,
        onBots,
        onChatList,
        onCreators
    )
}

@Composable
public fun DrawerSheet(
    drawerUiStateProvider: () -> DrawerUiState,
    width: Dp,
    onEvent: (DrawerEvent) -> Unit,
    onProfileClick: () -> Unit,
    onCreateBotClick: () -> Unit,
    onAllChatsClick: () -> Unit,
    onExploreBotsClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onBotsClick: () -> Unit = {},
    onChatListEvent: (ChatListEvent) -> Unit,
    onCreatorsClick: () -> Unit
) {
    Surface(color = poeColors().surface) {
        // Forwarded by position in an order different from this function's parameters; swapping
        // two parameters of the same function type would not be caught by the compiler.
        DrawerSheetContent(
            width,
            onExploreBotsClick,
            onCreateBotClick,
            drawerUiStateProvider,
            onChatListEvent,
            onAllChatsClick,
            onBotsClick,
            onEvent,
            onCreatorsClick,
            onProfileClick,
            onSettingsClick
        )
    }
}

@Composable
public fun DrawerScreen(
    drawerUiStateProvider: () -> DrawerUiState,
    onEvent: (DrawerEvent) -> Unit,
    onProfileClick: () -> Unit,
    onCreateBotClick: () -> Unit,
    onAllChatsClick: () -> Unit,
    onExploreBotsClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onBotsClick: () -> Unit = {},
    onChatListEvent: (ChatListEvent) -> Unit,
    onCreatorsClick: () -> Unit
) {
    // Drawer takes a fraction of the screen width, capped at a maximum
    val width = minOf(
        (LocalConfiguration.current.screenWidthDp * Dimens.drawerWidthFraction).dp,
        Dimens.drawerMaxWidth
    )
    // The computed width is the only value added here; the other arguments pass straight through
    // to DrawerSheet.
    DrawerSheet(
        drawerUiStateProvider,
        width,
        onEvent,
        onProfileClick,
        onCreateBotClick,
        onAllChatsClick,
        onExploreBotsClick,
        onSettingsClick,
        onBotsClick,
        onChatListEvent,
        onCreatorsClick
    )
}

@Composable
public fun DrawerMenuButton(focusManager: FocusManager, onDrawerStateChanged: (Boolean) -> Unit = {}) {
    // The test tag lets UI tests find the button via TestTags.MENU_BUTTON.
    IconButton(
        onClick = MenuButtonClick(focusManager, onDrawerStateChanged),
        modifier = Modifier.testTag(TestTags.MENU_BUTTON.toString())
    ) {
        MenuIcon()
    }
}

@Composable
public fun RowScope.RowWeightSpacer() {
    // With fill set to true, the spacer takes all remaining width in the Row after the unweighted
    // children are measured, which pushes later children to the end.
    Spacer(Modifier.weight(1.0f, true))
}

@Composable
public fun SmallHorizontalSpacer() {
    Spacer(Modifier.width(8.dp))
}

@Composable
public fun TinyHorizontalSpacer() {
    Spacer(Modifier.width(4.dp))
}

@Composable
public fun FullScreenLoading(modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The Box fills all available space and centres a single spinner tinted with the theme
        // accent colour.
        CircularProgressIndicator(color = poeColors().accent)
    }
}

@Composable
public fun AppLogo(modifier: Modifier = Modifier) {
    // Picks one of two drawables depending on LocalDarkTheme. A null contentDescription makes
    // accessibility services skip the image.
    Image(
        painter = painterResource(if (LocalDarkTheme.current) 2131231242 else 2131231243),
        contentDescription = null,
        modifier = modifier
    )
}

@Composable
public fun VerticalSpacer(height: Dp) {
    // The Small, Medium and Large variants below call this with 8, 16 and 24 dp.
    Spacer(Modifier.height(height))
}

@Composable
public fun ColumnScope.ColumnWeightSpacer() {
    // weight(1f) makes the spacer absorb the leftover height in the Column.
    Spacer(Modifier.weight(1.0f))
}

@Composable
public fun MediumVerticalSpacer() {
    VerticalSpacer(16.dp)
}

@Composable
public fun SmallVerticalSpacer() {
    VerticalSpacer(8.dp)
}

@Composable
public fun LargeVerticalSpacer() {
    VerticalSpacer(24.dp)
}

@Composable
public fun DrawerMenuItem(onClick: () -> Unit = {}) {
    // Passes fixed icon and text resource ids; only the click callback varies.
    f5_2.c(icon = 2131230818, text = 2131821798, onClick = onClick)
}

public fun computeScale(
    srcW: Int,
    srcH: Int,
    dstW: Int,
    dstH: Int,
    scaleType: f6.f_2
): Double =
    when (scaleType) {
        // FILL takes the larger axis ratio so the source covers the destination, and FIT takes the
        // smaller so it fits inside it. Example: source 100x50 into 200x200 gives ratios 2 and 4,
        // so FILL is 4 and FIT is 2. A zero source side gives an infinite or NaN ratio, not an
        // exception.
        f6.f_2.FILL -> max(dstW / srcW.toDouble(), dstH / srcH.toDouble())
        f6.f_2.FIT -> min(dstW / srcW.toDouble(), dstH / srcH.toDouble())
    }

public fun createNestedScrollModifier(): androidx.compose.ui.input.nestedscroll.m_2 {
    return androidx.compose.ui.input.nestedscroll.m_2(18)
}

public fun applyConstraintMeasurables(state: androidx.constraintlayout.compose.j0_2, measurables: List<s0_2>) {
    // Indexed iteration walks the list without allocating an iterator.
    for (i in measurables.indices) {
        val measurable = measurables[i]
        var constrainedId: Any? = w_2.h(measurable)
        // A measurable that w_2.h returns no id for is passed to n9.b_2.o and then given a newly
        // created object as its id.
        if (constrainedId == null) {
            n9.b_2.o(measurable)
            constrainedId = createNestedScrollModifier()
        }
        val constraintRef = state.a(constrainedId)
        // The measurable is stored on the reference only when state.a returns an x0.b_2, and on
        // its K field when K is non-null; any other result is skipped.
        if (constraintRef is x0.b_2) {
            constraintRef.J = measurable
            constraintRef.K?.e0 = measurable
        }
        measurable.b()
    }
}

public fun disposeObject(disposedObject: Any, objectsContainer: List<Any?>) {
    when (disposedObject) {
        is com.sebaslogen.resaca.r_2 -> {
            // Object is retained, check if it is also present elsewhere or it needs to be disposed
            val containsRetainedObjectFromOtherHost = objectsContainer
                .filterIsInstance<com.sebaslogen.resaca.r_2>()
                .any { it.a() == disposedObject.a() }
            if (containsRetainedObjectFromOtherHost) {
                return // Do not dispose object because it is being used elsewhere
            }
            disposedObject.c.a()
        }

        else -> {
            // Other objects are checked with contains, which uses equals; if any remaining holder
            // matches, nothing is disposed.
            if (objectsContainer.contains(disposedObject)) {
                return // Do not dispose object because it is being used elsewhere
            }
            // The first matching type wins, so an object that is both a CoroutineScope and
            // Closeable is only cancelled. Objects of any other type are left untouched.
            when (disposedObject) {
                is androidx.lifecycle.q1_2 -> disposedObject.a()
                is CoroutineScope -> disposedObject.cancel()
                is CoroutineContext -> disposedObject.cancel()
                is Closeable -> disposedObject.close()
            }
        }
    }
}
