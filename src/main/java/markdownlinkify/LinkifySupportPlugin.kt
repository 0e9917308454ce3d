package markdownlinkify

// Markwon's linkify plugin (io.noties.markwon:linkify) under the name the markdown renderer gives it.
typealias LinkifySupportPlugin = io.noties.markwon.linkify.LinkifyPlugin

fun LinkifySupportPlugin(): LinkifySupportPlugin = io.noties.markwon.linkify.LinkifyPlugin.create()
