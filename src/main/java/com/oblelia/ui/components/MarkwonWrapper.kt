package com.oblelia.ui.components

// The copy and image-link handlers name the markdown renderer MarkwonWrapper.
typealias MarkwonWrapper = MarkdownRenderer
