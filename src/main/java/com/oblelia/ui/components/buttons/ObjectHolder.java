package com.oblelia.ui.components.buttons;

/**
 * Mutable box; any caller may replace value, null included, and nothing synchronizes access.
 */
public final class ObjectHolder
{
    public Object value;

    public ObjectHolder(Object obj)
    {
        value = obj;
    }
}
