package composables

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.oblelia.ui.util.compose

/*
 * widgets.UserHeader, FollowCounts and UserBio (the parts of the profile header) in the form their
 * restart lambdas (ui/components/user: UserHeaderLambda, FollowCountsLambda, UserBioLambda) call them.
 */

fun UserHeader(
    composer: Composer?, modifier: Modifier, handle: String, viewerIsFollowedBy: Boolean, fullName: String,
    profilePhotoUrl: String, changed: Int, defaults: Int,
) {
    composer!!.compose { widgets.UserHeader(if (defaults and 1 != 0) Modifier else modifier, handle, viewerIsFollowedBy, fullName, profilePhotoUrl) }
}

fun FollowCounts(
    followerCount: Long, followeeCount: Long, onFollowersCountsClick: () -> Unit, onFolloweesCountsClick: () -> Unit,
    composer: Composer?, changed: Int,
) {
    composer!!.compose { widgets.FollowCounts(followerCount, followeeCount, onFollowersCountsClick, onFolloweesCountsClick) }
}

fun UserBio(bio: String, composer: Composer?, changed: Int) {
    composer!!.compose { widgets.UserBio(bio) }
}
