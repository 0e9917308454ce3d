package delimiter

import org.commonmark.internal.inline.AsteriskDelimiterProcessor
import org.commonmark.internal.inline.UnderscoreDelimiterProcessor

// commonmark's delimiter processors under the names the markdown renderer gives them.
typealias DelimiterHandler = org.commonmark.parser.delimiter.DelimiterProcessor

/** Kind 0 is emphasis by `*`, kind 1 emphasis by `_`. */
fun EmphasisDelimiter(kind: Int): DelimiterHandler =
    if (kind == 0) AsteriskDelimiterProcessor() else UnderscoreDelimiterProcessor()
