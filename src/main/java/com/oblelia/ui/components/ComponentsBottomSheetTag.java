/*
 * InlineNode subclass that adds no fields or behavior of its own.
 */
package com.oblelia.ui.components;

import markdown.ast.InlineNode;

public final class ComponentsBottomSheetTag extends InlineNode {
}
