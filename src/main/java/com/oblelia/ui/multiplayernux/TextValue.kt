/*
 * A NuxAction that carries a single read-only text string.
 */
package com.oblelia.ui.multiplayernux

class TextValue(val text: String): NuxAction
