package helpers

import app.chat.PoeUserFragment
import com.oblelia.data.repository.ExploreUsersData

/**
 * A user of the explore search as its list shows it: name, handle and photo. The handle stands in
 * profileText: a tapped row hands it on as UserEntryClickedEvent's handle (UserClickLambda), which
 * opens the profile.
 */
fun PoeUserFragment.toExploreUsersData(): ExploreUsersData = ExploreUsersData(
    uid = uid,
    followerCount = followerCount,
    displayName = fullName,
    profileText = handle,
    url = profilePhotoUrl,
)
