/*
 * Profile event carrying a display name, handed to SendNameChangedEffectCoroutine with the view
 * model.
 */
package com.oblelia.ui.profile

internal class DisplayNameEvent(val displayName: String) : ProfileEvent()
