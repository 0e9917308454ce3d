/*
 * A NuxEvent that carries a single photo URL string.
 */
package com.oblelia.ui.multiplayernux

internal class PhotoUrlEvent(val photoUrl: String) : NuxEvent
