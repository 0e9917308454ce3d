package helpers

import app.chat.PoeUserFragment
import com.oblelia.data.repository.ExploreUsersData

/** A user of the explore search as its list shows it: name, bio and photo. */
fun PoeUserFragment.toExploreUsersData(): ExploreUsersData = ExploreUsersData(
    uid = uid,
    followerCount = followerCount,
    displayName = fullName,
    profileText = bio,
    url = profilePhotoUrl,
)
