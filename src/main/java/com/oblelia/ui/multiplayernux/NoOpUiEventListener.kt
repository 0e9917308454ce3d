/*
 * An event listener lambda that discards every NuxEvent passed to it.
 */
package com.oblelia.ui.multiplayernux

internal val NoOpUiEventListener = { _: NuxEvent -> }
