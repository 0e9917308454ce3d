package app.mapper;

import app.chat.ViewerInfoPoeUserFragment;

import kotlin.collections.y_2;

public final class TrackMapper {
    /**
     * Returns null for null input; the null constructor slots stay unset and y_2.a fills the tenth
     * argument.
     */
    public static BotMessage map(ViewerInfoPoeUserFragment viewerInfo) {
        BotMessage botMessage = viewerInfo != null ? new BotMessage(viewerInfo.uid, viewerInfo.followerCount, viewerInfo.followingCount, null, null, null, viewerInfo.isFollowedByViewer, null, viewerInfo.isFollowingViewer, y_2.a, viewerInfo.fullName, viewerInfo.isDeleted, viewerInfo.handle, viewerInfo.profilePhotoUrl, viewerInfo.id) : null;
        return botMessage;
    }
}
