package markdowncore

// Markwon's core plugin (io.noties.markwon:core) under the name the markdown renderer gives it.
typealias CorePlugin = io.noties.markwon.core.CorePlugin

fun CorePlugin(): CorePlugin = io.noties.markwon.core.CorePlugin.create()
