/*
 * Returns the same SnapshotStateList on every call, so callers read the live console message list
 * itself.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Lambda that returns console messages list.
 */
class ConsoleMessagesGetter(
    private val consoleMessages: SnapshotStateList<*>
) : () -> SnapshotStateList<*> {

    override fun invoke(): SnapshotStateList<*> {
        return consoleMessages
    }
}
