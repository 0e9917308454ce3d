package app.mapper;

import com.oblelia.ui.components.BotImageModelCompanion;
import com.oblelia.ui.components.BotImageModel;

import app.chat.UserBotFragment;

public final class SummaryMapper {
    /**
     * Returns null for a null fragment; otherwise it copies the fragment's fields and converts its
     * avatar via BotImageModelCompanion.fromFragment.
     */
    public static Attachment map(UserBotFragment userBotFragment) {
        Attachment attachment;
        if (userBotFragment != null) {
            String handle = userBotFragment.handle;
            String displayName = userBotFragment.displayName;
            boolean isOfficialBot = userBotFragment.isOfficialBot;
            long botId = userBotFragment.botId;
            BotImageModelCompanion companion = BotImageModel.Companion;
            // getClass() throws on a null companion before the static call is made.
            companion.getClass();
            attachment = new Attachment(handle, displayName, isOfficialBot, botId, BotImageModelCompanion.fromFragment(userBotFragment.avatar), userBotFragment.tags, userBotFragment.followerCount);
        } else {
            attachment = null;
        }
        return attachment;
    }
}
