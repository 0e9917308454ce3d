/*
 * Shows one follow button: an outlined Following button while isFollowing, otherwise a filled
 * Follow button. Both take the same onClick, so the caller decides whether a tap follows or
 * unfollows.
 */
package widgets

import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.oblelia.R

/** Follow or unfollow a user: "Follow", or "Following" while the viewer follows. */
@Composable
fun FollowButton(modifier: Modifier = Modifier, isFollowing: Boolean, onClick: () -> Unit) {
    if (isFollowing) {
        OutlinedButton(onClick = onClick, modifier = modifier) { Text(stringResource(R.string.follow_button_following)) }
    } else {
        Button(onClick = onClick, modifier = modifier) { Text(stringResource(R.string.follow_button_follow)) }
    }
}
