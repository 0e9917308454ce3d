package com.oblelia.ui.profile

/** What the profile screen hands to ProfileComposable's event handler. */
sealed class ProfileEvent

internal object BackClickEvent : ProfileEvent()

internal object FollowersClickEvent : ProfileEvent()

internal object FolloweesClickEvent : ProfileEvent()

internal object HeaderClickEvent : ProfileEvent()

/** The follow button's tap on the profile of user [uid]: follow, or unfollow when followed. */
internal class ProfileUidEvent(val uid: Long) : ProfileEvent()
