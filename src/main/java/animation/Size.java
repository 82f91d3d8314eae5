/*
 * Mutable width and height pair that defaults to 1x1. matches compares both with exact float
 * equality, and toString prints them as width x height, e.g. 2.0x3.0.
 */
package animation;

public class Size {
  private float width, height;

  public Size(float width, float height) {
    this.width = width;
    this.height = height;
  }

  public Size() {
    this(1, 1);
  }

  @SuppressWarnings("BooleanMethodIsAlwaysInverted")
  public boolean matches(float width, float height) {
    return this.width == width && this.height == height;
  }

  public float getWidth() {
    return width;
  }

  public float getHeight() {
    return height;
  }

  public void setSize(float width, float height) {
    this.width = width;
    this.height = height;
  }

  @Override
  public String toString() {
    return getWidth() + "x" + getHeight();
  }
}
