package com.oblelia.ui.components

/**
 * The delimiters LaTeX is found by in a message's markdown (written from the LaTeX plugin that
 * reads them). startPattern finds the next `\(`, `\[` or code fence, with the text before it as
 * group 1 and the delimiter as group 2; each end pattern finds the closing delimiter, with the
 * formula before it as group 1.
 */
object LatexHelper {
    val startPattern = Regex("""([\s\S]*?)(\\\(|\\\[|```)""")
    val parenEndPattern = Regex("""([\s\S]*?)\\\)""")
    val bracketEndPattern = Regex("""([\s\S]*?)\\]""")
    val codeEndPattern = Regex("""([\s\S]*?)```""")
}
