package animation;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

/**
 * Supplies a value for a keyframe animation; subclasses may compute it from the keyframe values.
 * @param <T> The type of the values.
 */
public class AnimatableValue<T> {
    /**
     * 当前值
     */
    protected T value;
    
    public AnimatableValue() {
        this.value = null;
    }
    
    public AnimatableValue(T value) {
        this.value = value;
    }
    
    /**
     * The default ignores the keyframe values and returns the stored value.
     */
    public T getValue(KeyframeValues<T> keyframeValues) {
        return value;
    }
    
    @SuppressWarnings("unchecked")
    public final T interpolate(float startX, float endX,
                               Object startObject, Object endObject,
                               float startY, float endY,
                               float progress) {
        // Every call overwrites this instance's single holder. The KeyframeValues passed to
        // getValue is valid only until the next interpolate call.
        return getValue(valueHolder.setValues(startX, endX, startObject, endObject, startY, endY, progress));
    }
    
    private final KeyframeValues<T> valueHolder = new KeyframeValues<>();
    
    private BaseKeyframeAnimation animation;
    
    public final void setAnimation(BaseKeyframeAnimation animation) {
        this.animation = animation;
    }
}
