/*
 * TextContent holding one plain String value, which may be null.
 */
package com.oblelia.ui.components;

public final class StringTextContent implements TextContent {

    public final String value;

    public StringTextContent(String value) {
        this.value = value;
    }
}
