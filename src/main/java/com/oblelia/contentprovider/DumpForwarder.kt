/*
 * Holds the arguments of one dump call and repeats that call on each provider it is invoked with,
 * so all write to one writer.
 */
package com.oblelia.contentprovider

import android.content.ContentProvider
import java.io.FileDescriptor
import java.io.PrintWriter

class DumpForwarder(
    private val fd: FileDescriptor,
    private val writer: PrintWriter,
    private val args: Array<out String>
) : (ContentProvider) -> Unit {
    override fun invoke(contentProvider: ContentProvider) {
        contentProvider.dump(fd, writer, args)
    }
}
