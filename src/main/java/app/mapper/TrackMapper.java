package app.mapper;

import app.chat.ViewerInfoPoeUserFragment;

import kotlin.collections.CollectionsKt;

public final class TrackMapper {
    /**
     * Returns null for null input; the null constructor slots stay unset and an empty list fills the
     * tenth argument.
     */
    public static BotMessage map(ViewerInfoPoeUserFragment viewerInfo) {
        BotMessage botMessage = viewerInfo != null ? new BotMessage(viewerInfo.getUid(), viewerInfo.getFollowerCount(), viewerInfo.getFolloweeCount(), null, null, null, viewerInfo.getViewerIsFollowedBy(), null, viewerInfo.getViewerIsFollowing(), CollectionsKt.emptyList(), viewerInfo.getHandle(), viewerInfo.isPoeOnlyUser(), viewerInfo.getFullName(), viewerInfo.getProfilePhotoUrl(), viewerInfo.getBio()) : null;
        return botMessage;
    }
}
