/*
 * Immutable followee row data; the full name and photo URL may be null.
 */
package com.oblelia.ui.followee

data class Followee(
    val uid: Long,
    val handle: String,
    val fullName: String?,
    val profilePhotoUrl: String?
)
