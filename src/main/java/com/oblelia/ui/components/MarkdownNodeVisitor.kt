package com.oblelia.ui.components

// The pdl plugin names its span visitor for the custom nodes MarkdownNodeVisitor(plugin, kind).
internal typealias MarkdownNodeVisitor = StyleSpanVisitor
