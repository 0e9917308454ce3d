/*
 * Declares a factory contract with three no-argument getters returning a BotPricingFragment, a
 * MessagePointLimitModel and a BotCreatorModel, and createBot, which builds a ChatBotModel from
 * eighteen arguments. Implementations decide every value and any checks.
 */
package com.oblelia.testing;

import app.chat.BotPricingFragment;
import app.graphql.schema.DeletionState;
import app.graphql.schema.LimitedAccessType;

import com.oblelia.data.model.bot.BotCreatorModel;
import com.oblelia.data.model.bot.ChatBotModel;
import com.oblelia.data.model.bot.MessagePointLimitModel;
import com.oblelia.ui.components.BotImageModel;

import java.util.List;

public interface BotFactory {
    /**
     * Returns a BotPricingFragment, the same type createBot takes as its last argument.
     */
    BotPricingFragment getUserProfile();

    MessagePointLimitModel getBotSettings();

    BotCreatorModel getBotModel();

    /**
     * Arguments are positional and several names differ from their types, such as
     * maxPointsInContextFixedSize taking a MessagePointLimitModel, so callers must match by type;
     * conversationStarters is an untyped List.
     */
    ChatBotModel createBot(long botId,
                           BotCreatorModel botCreatorModel,
                           String desc,
                           String name,
                           boolean shouldDisplayMessagePointPrice,
                           String messagePointsAccessTier,
                           String model,
                           BotImageModel imageModel,
                           String textContext,
                           DeletionState deletionState,
                           boolean remixAvailable,
                           boolean initialInteractionEnabled,
                           boolean availableToUserBase,
                           boolean canReachBotDirect,
                           LimitedAccessType limitedAccess,
                           MessagePointLimitModel maxPointsInContextFixedSize,
                           List conversationStarters,
                           BotPricingFragment optOutConversationSharingNoBillable);
}
