/*
 * An event handler that accepts any NuxEvent and ignores it.
 */
package com.oblelia.ui.multiplayernux

internal val NoOpUiEventHandler = { _: NuxEvent -> }
