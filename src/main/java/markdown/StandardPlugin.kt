package markdown

// Markwon's soft-break plugin (io.noties.markwon:core): a single line break in a message stays a
// line break, under the name the markdown renderer gives it.
typealias StandardPlugin = io.noties.markwon.SoftBreakAddsNewLinePlugin
