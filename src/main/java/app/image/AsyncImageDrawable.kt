package app.image

// Markwon's async drawable (io.noties.markwon:core) under the name the LaTeX render task gives it.
typealias AsyncImageDrawable = io.noties.markwon.image.AsyncDrawable
