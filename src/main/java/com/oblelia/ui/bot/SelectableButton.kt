package com.oblelia.ui.bot

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.functions.TernaryFunction
import app.pelvivel.PelviVelModel
import com.oblelia.ui.util.compose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * A selectable pill button: [icon] and [text] in [SelectableButtonBody], filled while [selected];
 * a tap runs [onClick]. In the compiled form SelectableButtonContent calls.
 */
fun SelectableButton(
    modifier: Modifier,
    selected: Boolean,
    text: String,
    onClick: () -> Any?,
    icon: TernaryFunction<Boolean, Composer, Int, Unit>,
    composer: Composer,
    changed: Int,
    default: Int,
) = composer.compose {
    val buttonColor = if (selected) MaterialTheme.colorScheme.primaryContainer else Color.Transparent
    Button({ onClick() }, modifier, colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent), contentPadding = PaddingValues(0.dp)) {
        SelectableButtonBody(selected, buttonColor, icon, 0, text, Modifier).invoke(this, currentComposer, 0)
    }
}

/** The same button with a composable icon (BotListItems, LoadMoreItem). */
@Composable
fun SelectableButton(modifier: Modifier, selected: Boolean, text: String, onClick: () -> Unit, icon: @Composable (Boolean) -> Unit) =
    SelectableButton(modifier, selected, text, onClick, { isSelected, c, _ -> c.compose { icon(isSelected) } }, currentComposer, 0, 0)

/**
 * A row of bots, [selectedBotIdProvider]'s one marked, then a "more" entry; a tap on a bot hands
 * its id to [onBotClick]. In the compiled form BotListPanelContent calls (flags and composer first).
 */
fun BotListPanel(
    changed: Int,
    composer: Composer,
    botsProvider: () -> List<PelviVelModel>,
    selectedBotIdProvider: () -> Long?,
    onMoreClick: () -> Unit,
    onBotClick: (Long) -> Unit,
) = composer.compose {
    val bots = botsProvider()
    val selectedBotId = selectedBotIdProvider() ?: -1L
    LazyRow {
        items(bots.size) { index -> BotListItems(bots, selectedBotId) { onBotClick(it.botId) }(this, index) }
        item { LoadMoreItem(onMoreClick)(this) }
    }
}

/**
 * The bots the selector's flow gives (the home state's botSelectorFlow: lists of bots), a row
 * each; a tap hands the bot to [onBotSelected]. In the compiled form BotSelectorContent and
 * BotSelectorSectionContent call (flags and composer first).
 */
@Suppress("UNCHECKED_CAST")
fun BotSelectorList(changed: Int, composer: Composer, botSelectorFlowProvider: Function0<*>, onBotSelected: Function1<*, *>) = composer.compose {
    val flow = botSelectorFlowProvider() as Flow<List<PelviVelModel>>?
    val bots by remember(flow) { flow ?: flowOf(emptyList()) }.collectAsState(emptyList())
    LazyColumn {
        items(bots.size) { index -> BotListItems(bots, -1L) { (onBotSelected as (PelviVelModel) -> Any?).invoke(it) }(this, index) }
    }
}
