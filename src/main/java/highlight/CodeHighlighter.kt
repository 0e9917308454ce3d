package highlight

// prism4j's highlighter (io.noties:prism4j) under the name the markdown renderer gives it.
typealias CodeHighlighter = io.noties.prism4j.Prism4j
