/*
 * A mutable one-value box: the public value field starts as the constructor argument, which may be
 * null, and can be reassigned.
 */
package com.oblelia.ui.components.buttons;

public final class ObjectHolder<T>
{
    public T value;

    public ObjectHolder(T obj)
    {
        value = obj;
    }
}
