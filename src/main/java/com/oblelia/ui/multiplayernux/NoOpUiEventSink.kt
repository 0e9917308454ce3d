/*
 * An event sink that takes any NuxEvent and does nothing with it.
 */
package com.oblelia.ui.multiplayernux

internal val NoOpUiEventSink = { _: NuxEvent -> }
