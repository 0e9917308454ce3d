/*
 * Holds every argument for BotCard as a field and draws BotCard with them when invoked. A caller
 * can therefore pass a ready-built composable block instead of a lambda that captures the values.
 * The constructor only assigns the fields and checks nothing.
 */
package com.oblelia.ui.profile.view

import androidx.compose.runtime.Composable
import com.oblelia.ui.components.BotImageModel
import app.graphql.schema.PageType
import app.graphql.schema.ObjectComponentType
import app.graphql.schema.ObjectContainer
import g0.BotCard

internal class BotCardContent : @Composable () -> Unit {
    private val botId: Long
    private val displayName: String
    private val description: String
    private val botImageModel: BotImageModel
    private val translatedBotTags: List<String>
    /**
     * May be null, and it is passed to BotCard unchanged.
     */
    private val monthlyActiveUsers: Int?
    private val rowIndexInContainer: Int
    private val containerPageType: PageType
    private val container: ObjectContainer
    private val componentType: ObjectComponentType
    private val onBotClick: (String) -> Unit

    constructor(
        botId: Long,
        displayName: String,
        description: String,
        botImageModel: BotImageModel,
        translatedBotTags: List<String>,
        monthlyActiveUsers: Int?,
        rowIndexInContainer: Int,
        containerPageType: PageType,
        container: ObjectContainer,
        componentType: ObjectComponentType,
        onBotClick: (String) -> Unit
    ) {
        this.botId = botId
        this.displayName = displayName
        this.description = description
        this.botImageModel = botImageModel
        this.translatedBotTags = translatedBotTags
        this.monthlyActiveUsers = monthlyActiveUsers
        this.rowIndexInContainer = rowIndexInContainer
        this.containerPageType = containerPageType
        this.container = container
        this.componentType = componentType
        this.onBotClick = onBotClick
    }

    @Composable
    override fun invoke() {
        // Arguments are passed by position, so this call must follow BotCard's parameter order.
        // Reordering the fields or constructor parameters does not change the call, but swapping
        // two same-typed arguments here, such as the strings, would go unnoticed by the compiler.
        BotCard(
            botId,
            displayName,
            description,
            botImageModel,
            translatedBotTags,
            monthlyActiveUsers,
            rowIndexInContainer,
            containerPageType,
            container,
            componentType,
            onBotClick
        )
    }

}
