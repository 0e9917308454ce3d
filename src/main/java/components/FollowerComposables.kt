/*
 * Lays out a follower list and its rows. followerList hands the followers and its three callbacks
 * to FollowerListContent, which fills a full-size LazyColumn. followerRow draws one user with a
 * round photo, names and a follow button. The row's button passes the user's Long uid to one of
 * its two callbacks.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.oblelia.ui.followers.Follower
import com.oblelia.ui.followers.view.FollowerListContent
import widgets.FollowButton

/** The followers, one row each (FollowerListContent): a row tap opens the user, its button follows or unfollows. */
@Composable
fun followerList(
    followers: List<Follower>,
    onFollowButtonClick: (Long) -> Unit,
    onFollowerClick: (Long) -> Unit,
    onFollowingButtonClick: (Long) -> Unit,
) {
    LazyColumn(Modifier.fillMaxSize(), content = FollowerListContent(followers, onFollowerClick, onFollowButtonClick, onFollowingButtonClick))
}

/** One follower: photo, names, and the follow button (Following while the viewer follows them). */
@Composable
fun followerRow(
    uid: Long,
    handle: String,
    viewerIsFollowing: Boolean,
    fullName: String?,
    profilePhotoUrl: String?,
    onFollowButtonClick: (Long) -> Unit,
    onFollowingButtonClick: (Long) -> Unit,
) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // The photo has a null content description, so it is treated as decorative. It is clipped
        // to a 40dp circle.
        AsyncImage(model = profilePhotoUrl, contentDescription = null, modifier = Modifier.size(40.dp).clip(CircleShape))
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the names the width left over after the photo, the spacer and the
        // button, so a long name cannot push the button out of the row.
        Column(Modifier.weight(1f)) {
            // A null full name leaves only the handle line.
            if (fullName != null) Text(fullName, style = MaterialTheme.typography.bodyLarge)
            // The handle is shown with a leading @, so "ana" appears as "@ana".
            Text("@$handle", style = MaterialTheme.typography.bodyMedium)
        }
        // The callback is chosen from viewerIsFollowing as passed in: true calls
        // onFollowingButtonClick(uid), false calls onFollowButtonClick(uid). The row keeps no
        // state of its own, so the button changes only when the caller passes a new value.
        FollowButton(isFollowing = viewerIsFollowing, onClick = {
            if (viewerIsFollowing) onFollowingButtonClick(uid) else onFollowButtonClick(uid)
        })
    }
}
