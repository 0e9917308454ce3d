package theme

// The colors the markdown renderer hands to its pdl plugin (MarkdownRenderPlugin takes a ColorScheme).
typealias PdlColor = app.theme.ColorScheme
