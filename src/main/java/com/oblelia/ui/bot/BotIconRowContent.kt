/*
 * Stores the spacing, icon size, image model, name, deletion and access flags, and creator model
 * and callback for a BotIconRow call. It replays them in that order with the Composer given to
 * invoke. The Int parameter of invoke is not consulted; the flag values used are the ones captured
 * at construction.
 */
package com.oblelia.ui.bot

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.bot.BotIconRow
import app.functions.BinaryFunction
import app.functions.UnaryFunction
import com.oblelia.data.model.bot.BotCreatorModel
import com.oblelia.ui.components.BotImageModel

internal class BotIconRowContent(
    private val horizontalSpacing: Float,
    private val botIconSize: Float,
    private val imageModel: BotImageModel,
    private val displayName: String,
    private val isHardDeleted: Boolean,
    private val viewerCanAccessBot: Boolean,
    private val botCreatorModel: BotCreatorModel,
    private val onBotCreatorHandleClick: UnaryFunction<String, Unit>,
    private val changed: Int,
    private val changedDefault: Int,
) : BinaryFunction<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Arguments are passed positionally, so their order must match BotIconRow exactly. The
        // stored changed value has bit 0 set before updateChangedFlags, turning 0 into 1 and 14
        // into 15.
        BotIconRow(
            horizontalSpacing,
            botIconSize,
            imageModel,
            displayName,
            isHardDeleted,
            viewerCanAccessBot,
            botCreatorModel,
            onBotCreatorHandleClick,
            composer,
            updateChangedFlags(this.changed or 1),
            changedDefault,
        )
    }
}
