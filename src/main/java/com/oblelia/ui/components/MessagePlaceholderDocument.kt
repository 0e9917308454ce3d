/*
 * Builds a fixed markdown node tree. It holds a single space, then a placeholder block with an
 * emphasized underscore and the captcha-verification string padded with spaces, then a further
 * block with two empty emphasis nodes around a space. The context is used only to look up that
 * string.
 */
package com.oblelia.ui.components

import android.content.Context
import com.oblelia.R
import org.commonmark.node.Emphasis as EmphasisNode
import org.commonmark.node.CustomBlock as LeafBlock
import org.commonmark.node.Text as LiteralNode

class MessagePlaceholderDocument(context: Context) : LeafBlock() {
  init {
    appendChild(LiteralNode(" "))
    val placeholder: PlaceholderBlock = PlaceholderBlock()
    val placeholderEmphasis: PlaceholderEmphasis = PlaceholderEmphasis()
    placeholderEmphasis.appendChild(LiteralNode("_"))
    placeholder.appendChild(placeholderEmphasis)
    placeholder.appendChild(LiteralNode("  " +
        context.getString(R.string.captchaVerificationNeeded) + "   "))
    appendChild(placeholder)
    val loading: PoeUserAdapter = PoeUserAdapter()
    loading.appendChild(EmphasisNode())
    loading.appendChild(LiteralNode(" "))
    loading.appendChild(EmphasisNode())
    appendChild(loading)
  }
}
