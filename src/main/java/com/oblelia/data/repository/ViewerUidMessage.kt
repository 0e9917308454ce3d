/*
 * Builds a log message with the viewer's uid, formatted only when invoked.
 */
package com.oblelia.data.repository

import poe.graphql.ViewerProfile as Viewer

internal class ViewerUidMessage(private val viewer: Viewer) : (() -> String) {
    override operator fun invoke(): String = ("viewer.uid: ${this@ViewerUidMessage.viewer.uid}")
}
