/*
 * A shared no-op action, used as TitleScaffold's back handler.
 */
package com.oblelia.ui.components.webview

internal val EmptyAction: () -> Unit = { }
