/*
 * Each regex lazily captures in group 1 all text before the first literal delimiter: ``` for code,
 * and \) or \] for math.
 */
package com.oblelia.ui.components

import java.util.regex.Pattern

object MarkdownPatterns {
    val codeBlockPattern = Regex("([\\s\\S]*?)${Pattern.quote("```")}")
    /**
     * Group 2 records which of \(, \[ or ``` came first, so "a \(x\)" yields group 1 "a " and
     * group 2 \(.
     */
    val markdownBlockPattern: Regex = run {
        val codeDelimiter = Pattern.quote("```")
        Regex("([\\s\\S]*?)(${Pattern.quote("\\(")}|${
            Pattern.quote("\\[")
        }|$codeDelimiter)")
    }

    val parenMathPattern = Regex("([\\s\\S]*?)${Pattern.quote("\\)")}")
    val bracketMathPattern = Regex("([\\s\\S]*?)${Pattern.quote("\\]")}")
}
