/*
 * Mutable holder for the data between two keyframes: start and end x and y floats, start and end
 * objects, and a progress. setValues overwrites every field and returns the same instance, so one
 * holder can be refilled for each interpolation and handed straight on.
 */
package animation;

/**
 * Represents the animation values between two keyframes.
 * @param <EndObject> The type of the values.
 */
public class KeyframeValues<EndObject> {

  private float startX, endX;
  private float startY, endY;
  private EndObject startObject, endObject;
  private float progress;

  /**
   * The object casts are unchecked under erasure, so a wrongly typed value is not caught here but
   * only where a getter's result is used as EndObject.
   */
  @SuppressWarnings("unchecked")
  public KeyframeValues<EndObject> setValues(
      float startX, float endX,
      Object startObject, Object endObject,
      float startY, float endY,
      float progress) {
    this.startX = startX;
    this.endX = endX;
    this.startObject = (EndObject) startObject;
    this.endObject = (EndObject) endObject;
    this.startY = startY;
    this.endY = endY;
    this.progress = progress;
    return this;
  }

  public float getStartX() {
    return startX;
  }

  public float getEndX() {
    return endX;
  }

  public EndObject getStartObject() {
    return startObject;
  }

  public EndObject getEndObject() {
    return endObject;
  }

  public float getStartY() {
    return startY;
  }

  public float getEndY() {
    return endY;
  }

  public float getProgress() {
    return progress;
  }
}
