/*
 * Tracks one level of nested drawing state over an Android Canvas: each clone keeps its source as
 * parent, copies the x and y scale factors and records the count that canvas.save() returns.
 */
package app.canvas;

import android.graphics.Canvas;

public final class CanvasState implements Cloneable {
    public final Canvas canvas;
    /**
     * Stays -1 in states built by the constructor; only clone() fills it.
     */
    public int saveCount = -1;
    public final CanvasState parent;
    public double scaleX = 1.0d;
    public double scaleY = 1.0d;

    public CanvasState(CanvasState parent, Canvas canvas) {
        this.parent = parent;
        this.canvas = canvas;
    }

    @Override
    public CanvasState clone() {
        CanvasState canvasState = new CanvasState(this, this.canvas);
        canvasState.scaleX = this.scaleX;
        canvasState.scaleY = this.scaleY;
        canvasState.saveCount = canvasState.canvas.save();
        return canvasState;
    }
}
