/*
 * Holds an immutable float rectangle given by its origin x, y and its width and height; toString
 * prints all four values as Float{x=…, y=…, w=…, h=…}.
 */
package app.canvas;

public final class FloatRect {
    public final float x;
    public final float y;
    public final float width;
    public final float height;

    public FloatRect(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return "Float{x=" + this.x + ", y=" + this.y + ", w=" + this.width + ", h=" + this.height + '}';
    }
}
