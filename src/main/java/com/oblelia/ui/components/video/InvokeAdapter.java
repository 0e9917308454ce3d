/*
 * Adapts a callback to the x2.u0_2 interface: each call to j forwards to the callback's invoke
 * with no arguments.
 */
package com.oblelia.ui.components.video;

public final class InvokeAdapter implements x2.u0_2
{
    public final me.a_2 callback;
    
    public InvokeAdapter(final me.a_2 callback) {
        this.callback = callback;
    }
    
    @Override
    public void j() {
        this.callback.invoke();
    }
}
