/*
 * Three stateless composables draw profile data the caller passes in; only the photo is fetched,
 * by Coil's AsyncImage from its URL. Each reads its colors from currentScheme() when it composes,
 * and the two count texts hand their taps to caller lambdas, so no call order or shared state is
 * involved.
 */
package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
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

/*
 * The parts of a user's profile header (ProfileHeader stacks them): photo, name, @handle and
 * "follows you"; the follower and followee counts, each opening its list; the bio.
 */

@Composable
fun UserHeader(modifier: Modifier, handle: String?, viewerIsFollowedBy: Boolean, fullName: String?, profilePhotoUrl: String?) {
    // Children are centred and spaced by AppDimens.paddingMedium; a null name or handle drops its
    // line entirely rather than leaving an empty gap.
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(AppDimens.paddingMedium)) {
        // Crop fills the 80 dp box before CircleShape clips it, so non-square photos lose their
        // edges instead of being letterboxed.
        AsyncImage(
            model = profilePhotoUrl,
            contentDescription = null,
            modifier = Modifier.size(80.dp).clip(CircleShape),
            contentScale = ContentScale.Crop,
        )
        if (fullName != null) Text(fullName, color = currentScheme().textPrimary)
        // The handle is prefixed with @ here, so a handle of ada shows as @ada.
        if (handle != null) Text("@$handle", color = currentScheme().secondaryText)
        if (viewerIsFollowedBy) Text(stringResource(R.string.profile_follows_you), color = currentScheme().secondaryText)
    }
}

@Composable
fun FollowCounts(followerCount: Long, followeeCount: Long, onFollowersCountsClick: () -> Unit, onFolloweesCountsClick: () -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(AppDimens.padding)) {
        // The Long count is cut to Int only to choose the plural form; the number shown is the
        // count's full decimal string.
        Text(
            pluralStringResource(R.plurals.followers, followerCount.toInt(), followerCount.toString()),
            modifier = Modifier.clickable(onClick = onFollowersCountsClick),
            color = currentScheme().textPrimary,
        )
        // Same pattern as the follower text, with its own plural resource and click handler.
        Text(
            pluralStringResource(R.plurals.following, followeeCount.toInt(), followeeCount.toString()),
            modifier = Modifier.clickable(onClick = onFolloweesCountsClick),
            color = currentScheme().textPrimary,
        )
    }
}

@Composable
fun UserBio(bio: String) {
    Text(bio, color = currentScheme().textPrimary)
}
