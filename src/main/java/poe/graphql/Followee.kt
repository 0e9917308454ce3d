/*
 * Holds one followee result with its typename, id and shared fragment fields. toString builds its
 * text from a prefix constant held in another class, then appends each field and a closing
 * parenthesis.
 */
package poe.graphql

import app.chat.FolloweeFragment
import com.google.android.material.floatingactionbutton.cCe.oVtVTufBGmB

data class Followee(
    val __typename: String,
    val id: String,
    val followeeFragment: FolloweeFragment,
) {
    override fun toString(): String =
        StringBuilder(oVtVTufBGmB.mKNYgnaM).append(__typename).append(", id=").append(id)
            .append(", followeeFragment=").append(followeeFragment).append(")").toString()
}
