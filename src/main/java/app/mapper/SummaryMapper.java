/*
 * Converts a UserBotFragment into an Attachment, copying display name, description, follower flag,
 * bot id, translated bot tags and monthly active users, and passing the image info fragment
 * through BotImageModelCompanion.fromFragment; null input yields null.
 */
package app.mapper;

import com.oblelia.ui.components.BotImageModelCompanion;
import com.oblelia.ui.components.BotImageModel;

import app.chat.UserBotFragment;

public final class SummaryMapper {
    public static Attachment map(UserBotFragment userBotFragment) {
        Attachment attachment;
        if (userBotFragment != null) {
            String displayName = userBotFragment.getDisplayName();
            String description = userBotFragment.getDescription();
            boolean viewerIsFollower = userBotFragment.getViewerIsFollower();
            long botId = userBotFragment.getBotId();
            BotImageModel.Companion companion = BotImageModel.Companion;
            // Calling getClass() on the companion throws NullPointerException if it is null; the
            // returned class is not used.
            companion.getClass();
            attachment = new Attachment(displayName, description, viewerIsFollower, botId, BotImageModelCompanion.fromFragment(userBotFragment.getBotImageInfoFragment()), userBotFragment.getTranslatedBotTags(), userBotFragment.getMonthlyActiveUsers());
        } else {
            attachment = null;
        }
        return attachment;
    }
}
