/*
 * Marker interface with no methods, implemented by SpannedText and StringTextContent.
 */
package com.oblelia.ui.components;

public interface TextContent {}
