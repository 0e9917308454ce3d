/*
 * Supplies fixed bot data through the BotFactory getters and createBot, plus a few extra builders
 * for lists, chat messages and explore state. It keeps no state, and every call constructs new
 * objects. getSampleBots reuses getBotSettings for each item's point-limit model.
 * createSampleChatMessage takes its bot id and image from createSampleBot. createExploreState
 * assembles an ExploreLoadedState from three explore entries, three category keys and a selected
 * category.
 */
package com.oblelia.testing

import androidx.appcompat.view.menu.Ct.PbtLRV
import androidx.paging.PagingData
import botlist.BotListItem
import com.oblelia.data.model.bot.BotCreatorModel
import com.oblelia.data.model.bot.ChatBotModel
import com.oblelia.data.model.bot.MessagePointLimitModel
import com.oblelia.data.model.chat.ChatItemModel
import com.oblelia.data.repository.ExploreBotsCategory
import com.oblelia.ui.components.BotImageModel
import com.oblelia.ui.explore.ExploreBotsUiModel
import com.oblelia.ui.explore.ExploreLoadedState
import common.createSampleBot
import app.chat.BotPricingFragment
import java.util.Date
import kotlin.collections.g0_2
import kotlinx.coroutines.flow.p_2
import app.graphql.schema.BalanceTooltipType
import app.graphql.schema.BotPricingType2
import app.graphql.schema.DeletionState
import app.graphql.schema.LimitedAccessType

object FakeBotRepository : BotFactory {
    override fun getUserProfile(): BotPricingFragment = BotPricingFragment(BotPricingType2.flat, null, 5)

    /**
     * The label is a literal and is not derived from the numbers beside it, so editing one does
     * not update the other.
     */
    override fun getBotSettings(): MessagePointLimitModel =
        MessagePointLimitModel("5 messages left", 5, 10, 1, null, false, BalanceTooltipType.base)

    override fun getBotModel(): BotCreatorModel = BotCreatorModel(0L, "botCreator", "https://images.example/main-thumb-2187163946-50-rlxebmbvdcdfyezxboaarziszfnllwsh.jpeg")

    /**
     * Copies most arguments into the ChatBotModel but sets many fields to constants. These include
     * the handle, URL, subtitle, 1234 followers, a message price of 15, the two prompts below,
     * isModerator and requiresAccount true, attachments off, and null isStarred and isRemixable.
     * Every bot built here therefore shares those values whatever is passed in.
     */
    override fun createBot(
        botId: Long,
        creator: BotCreatorModel,
        nickname: String,
        displayName: String,
        canUserAccessBot: Boolean,
        disclaimer: String,
        description: String,
        botImageModel: BotImageModel,
        introductionMessage: String?,
        deletionState: DeletionState,
        isDown: Boolean,
        viewerIsFollower: Boolean,
        isCreatedByPoeUserAccount: Boolean,
        hasSuggestedReplies: Boolean,
        limitedAccessType: LimitedAccessType,
        messagePointLimit: MessagePointLimitModel,
        conversationStarters: List<String>,
        pricingFragment: BotPricingFragment,
    ): ChatBotModel {
        // This fixed pair becomes the conversationStarters of every model built here.
        val botPrompts = listOf("Say hi", "Knock knock")

        return ChatBotModel(
            botId = botId,
            botHandle = "AllYourBases",
            canUserAccessBot = hasSuggestedReplies,
            botCreator = creator,
            conversationStarters = botPrompts,
            botDisplayName = nickname,
            botNickname = displayName,
            isOnline = canUserAccessBot,
            disclaimer = disclaimer,
            description = description,
            isModerator = true,
            botImageModel = botImageModel,
            introductionMessage = introductionMessage,
            messagePointLimitModel = messagePointLimit,
            messagePrice = 15,
            deletionState = deletionState,
            isSystemBot = isDown,
            latestVisibleMessageAuthor = viewerIsFollower,
            isThirdPartyBot = isCreatedByPoeUserAccount,
            allowAttachments = false,
            limitedAccessType = limitedAccessType,
            isStarred = null,
            isRemixable = null,
            url = "https://www.app.example/AllYourBases",
            numFollowers = 1234,
            subtitle = "I am from the future",
            hasSuggestedReplies = false,
            hasDisclaimer = false,
            firstPartyBotSubtype = null,
            firstPartyBotType = null,
            isPro = false,
            disableImageMessage = false,
            poeUserName = "handle",
            deprecationNotice = PbtLRV.fshsWJfXkkwByM,
            requiresAccount = true,
            pricingFragment = pricingFragment,
        )
    }

    /**
     * Returns two items with ids 1 and 2 that differ in name, avatar name and the boolean third
     * argument. Each item calls getBotSettings, so the two hold separate point-limit models built
     * from the same values.
     */
    fun getSampleBots(): List<BotListItem> {
        val sampleBotsList =
            listOf(
                BotListItem(
                    "Bot 1",
                    "Bot 1",
                    true,
                    1L,
                    BotImageModel(null, "openaiAvatar", false),
                    getBotSettings(),
                ),
                BotListItem(
                    "Bot 2",
                    "Bot 2",
                    false,
                    2L,
                    BotImageModel(null, "Avatar_GPT_Blue", false),
                    getBotSettings(),
                ),
            )

        return sampleBotsList
    }

    /**
     * A null id falls back to 1. The Date is taken at call time, so two otherwise equal calls give
     * different timestamps.
     */
    fun createSampleChatMessage(id: Long?): ChatItemModel {
        val bot = createSampleBot()
        val message =
            ChatItemModel(
                bot.botId,
                bot.botImageModel,
                id ?: 1L,
                "Chris the bot",
                false,
                Date(),
                "Talking with Chris",
                "Hey, how are you?",
                1,
            )
        return message
    }

    /**
     * The selected category Useful is one of the three keys listed below. The category map gives
     * each key a category whose three fields all equal that key.
     */
    fun createExploreState(): ExploreLoadedState {
        val botsList =
            listOf(
                ExploreBotsUiModel(1L, "Dora the explorer", BotImageModel(null, "openaiAvatar", false), "Come explore explore bots with me!", listOf("OFFICIAL", "NEW"), null),
                ExploreBotsUiModel(2L, "Flora the adventurer", BotImageModel(null, "openaiAvatar", false), "Implore me to explore bots!", listOf("OFFICIAL", "NEW"), null),
                ExploreBotsUiModel(3L, "Cora the wanderer", BotImageModel(null, "openaiAvatar", false), "Deplore explore bots!", listOf("OFFICIAL", "NEW"), null),
            )
        // flow1 is returned as the state's first value and is also reused below for every category
        // pair.
        val flow1 = p_2.c(PagingData.from(botsList))
        val categories = listOf("Popular", "Useful", "Random")
        // associateWith keeps the list order and maps, for example, Popular to
        // ExploreBotsCategory(Popular, Popular, Popular).
        val categoryBotsMap =
            g0_2.g0(
                categories.associateWith {
                    ExploreBotsCategory(it, it, it)
                },
            )
        // Each of the three keys is paired with the result of the same call on flow1 with 0 and 3.
        val categoriesWithBots =
            categories.map { categoryKey ->
                categoryKey to p_2.f(flow1, 0, 3)
            }

        val flow2 = p_2.c(PagingData.from(categoriesWithBots))
        val selectedCategory = "Useful"

        // Arguments are positional, so the two paging values, the key list, the selection and the
        // map must stay in this order.
        return ExploreLoadedState(
            flow1,
            flow2,
            categories,
            selectedCategory,
            categoryBotsMap,
        )
    }
}
