/*
 * Markdown visitor that keeps a flag for block-level content. beginVisit sets the flag by
 * searching the node tree and clears the shared tempState fields. resetSpanState resets every
 * MarkdownSpan on the view's current text, widens the view to match its parent if the flag is set,
 * and then clears the flag.
 */
package com.oblelia.ui.components

import android.text.Spanned
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView
import markdownblocks.BlockQuote
import markdownblocks.Heading
import markdownblocks.ListBlock
import markdownblocks.Paragraph
import markdownblocks.ThematicBreak
import markdown.ast.Node
import markdownplugin.MarkdownSpan
import markdownplugin.MarkdownVisitorBase

public class MarkdownLayoutHelper(config: qd.l_2?) :
    MarkdownVisitorBase(config) {
  public var hasBlockContent: Boolean = false
  public override fun resetSpanState(textView: TextView, markdown: Spanned) {
    // Reset the markdown spans on the view's current text
    val text: CharSequence? = textView.getText()
    var spans: Array<MarkdownSpan>? =
        if (TextUtils.isEmpty(text) || text !is Spanned)
            null
        else
            (text as Spanned).getSpans(0, (text as Spanned).length, MarkdownSpan::class.java)
    if (spans != null && spans.isNotEmpty()) {
      var i: Int = 0
      while (i < spans.size) {
        spans.get(i).reset(null)
        i++;
      }
    }
    if (hasBlockContent) {
      val params: ViewGroup.LayoutParams = textView.getLayoutParams()
      params.width = ViewGroup.LayoutParams.MATCH_PARENT
      textView.setLayoutParams(params)
    }
    hasBlockContent = false
  }

  public override fun beginVisit(node: Node) {
    hasBlockContent = containsBlockNode(node)
    tempState.cache = null
    tempState.flag = false
    tempState.count = 0
  }

  public companion object {
    /**
     * Depth-first search that returns true as soon as the node or any descendant is a block quote,
     * list, heading, paragraph or thematic break. For example, a document whose only child is a
     * paragraph returns true at that child; a tree with no such nodes is walked fully and returns
     * false.
     */
    fun containsBlockNode(node: Node): Boolean {
      if (node is BlockQuote || node is ListBlock || node is Heading || node is Paragraph || node is ThematicBreak) {
        return true
      }
      var child: Node? = node.firstChild
      while (child != null) {
        if (containsBlockNode(child)) {
          return true
        }
        child = child.next
      }
      return false
    }
  }
}
