/*
 * Lays out the top of a profile page. ProfileHeader stacks the user header, the two follow counts
 * and the bio in a centred column spaced by the theme's medium padding. ProfileTabs draws the bot
 * tab row, whose titles come from TabsRowContent. Clicks leave only through the callbacks, and
 * neither composable keeps state of its own.
 */
package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppDimens
import app.theme.currentScheme
import app.theme.secondaryText
import app.theme.textPrimary
import coil.compose.AsyncImage
import com.oblelia.R
import com.oblelia.ui.profile.ProfileTab
import com.oblelia.ui.profile.view.TabsRowContent

/**
 * The top of a user's profile: photo, name and @handle, the follower and followee counts (each
 * opens its list) and the bio.
 */
@Composable
fun ProfileHeader(
    handle: String?,
    viewerIsFollowedBy: Boolean,
    followerCount: Long,
    followeeCount: Long,
    fullName: String?,
    profilePhotoUrl: String?,
    bio: String?,
    onFollowersClick: () -> Unit,
    onFolloweesClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = AppDimens.horizontalPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(AppDimens.paddingMedium),
    ) {
        UserHeader(Modifier, handle, viewerIsFollowedBy, fullName, profilePhotoUrl)
        FollowCounts(followerCount, followeeCount, onFollowersClick, onFolloweesClick)
        // A null or empty bio leaves UserBio out, so the column has one gap fewer; a bio of only
        // spaces is not empty and is still shown.
        if (!bio.isNullOrEmpty()) UserBio(bio)
    }
}

/** The profile's bot tabs (created bots, followed bots), each titled with its count. */
@Composable
fun ProfileTabs(
    profileTabs: List<ProfileTab>,
    selectedTab: ProfileTab,
    createdBotCount: Long,
    followeeBotCount: Long,
    onTabSelected: (ProfileTab) -> Unit,
) {
    // indexOf returns -1 when selectedTab is not in profileTabs, and coerceAtLeast(0) turns that
    // into 0. For example, with the tabs [created, followed] and a tab outside the list, the first
    // tab is marked.
    TabRow(selectedTabIndex = profileTabs.indexOf(selectedTab).coerceAtLeast(0)) {
        // TabsRowContent yields the tabs' content as a lambda, which is called at once inside the
        // TabRow's content.
        TabsRowContent(profileTabs, createdBotCount, followeeBotCount, selectedTab, onTabSelected)()
    }
}
