/*
 * Maps a language name to a prism4j grammar. A name in the fixed set gets a newly built C-like
 * grammar under that same name, and any other name gets null. The same set is reported as the
 * supported languages, so the two answers agree.
 */
package com.oblelia.ui.components

import io.noties.prism4j.GrammarLocator
import io.noties.prism4j.Prism4j
import java.util.regex.Pattern

/**
 * The prism4j grammars the code highlighter knows: one C-like grammar (comments, strings,
 * keywords, numbers, functions, operators) for the languages of that family; others stay plain.
 */
class CodeGrammarLocator : GrammarLocator {
    /**
     * Matched exactly and case-sensitively, so "Kotlin" or "kt" are not in the set and get no
     * grammar.
     */
    private val languages = setOf("clike", "c", "cpp", "csharp", "java", "kotlin", "javascript", "js", "typescript", "ts", "go", "swift", "dart")

    /**
     * Builds a new grammar on every call rather than caching one. Aliases such as "js" and
     * "javascript" therefore get separate but identical grammars, each named as requested.
     */
    override fun grammar(prism4j: Prism4j, language: String): Prism4j.Grammar? =
        if (language in languages) clike(language) else null

    override fun languages(): Set<String> = languages

    /**
     * Tokens are tried in the order listed, so comments and strings claim their text before
     * keywords or numbers can match inside them. The extra true on the comment patterns is
     * prism4j's lookbehind flag: the leading group is matched but not coloured.
     */
    private fun clike(name: String): Prism4j.Grammar = Prism4j.grammar(
        name,
        Prism4j.token("comment",
            Prism4j.pattern(Pattern.compile("(^|[^\\\\])\\/\\*[\\s\\S]*?(?:\\*\\/|$)"), true),
            Prism4j.pattern(Pattern.compile("(^|[^\\\\:])\\/\\/.*"), true, true)),
        Prism4j.token("string",
            Prism4j.pattern(Pattern.compile("([\"'])(?:\\\\(?:\\r\\n|[\\s\\S])|(?!\\1)[^\\\\\\r\\n])*\\1"), false, true)),
        Prism4j.token("keyword", Prism4j.pattern(Pattern.compile(
            "\\b(?:if|else|while|do|for|return|in|is|as|instanceof|function|fun|val|var|let|const|class|object|interface|new|try|throw|catch|finally|null|break|continue|import|package|public|private|protected|static|void|when|switch|case|default)\\b"))),
        Prism4j.token("boolean", Prism4j.pattern(Pattern.compile("\\b(?:true|false)\\b"))),
        Prism4j.token("function", Prism4j.pattern(Pattern.compile("[a-z0-9_]+(?=\\()", Pattern.CASE_INSENSITIVE))),
        Prism4j.token("number", Prism4j.pattern(Pattern.compile(
            "\\b0x[\\da-f]+\\b|(?:\\b\\d+\\.?\\d*|\\B\\.\\d+)(?:e[+-]?\\d+)?", Pattern.CASE_INSENSITIVE))),
        Prism4j.token("operator", Prism4j.pattern(Pattern.compile("--?|\\+\\+?|!=?=?|<=?|>=?|==?=?|&&?|\\|\\|?|\\?|\\*|\\/|~|\\^|%"))),
        Prism4j.token("punctuation", Prism4j.pattern(Pattern.compile("[{}\\[\\];(),.:]")))
    )
}
