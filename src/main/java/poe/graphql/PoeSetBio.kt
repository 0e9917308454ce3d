package poe.graphql

import app.graphql.schema.UpdateBioStatus as AccountStatus

/**
 * Pairs a bio-update status (UpdateBioStatus, aliased AccountStatus) with the viewer.
 */
data class PoeSetBio(
    val status: AccountStatus,
    val viewer: PoeUserViewer,
)
