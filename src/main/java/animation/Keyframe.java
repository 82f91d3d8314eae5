/*
 * Describes one segment of an animation: a start and end value, the frames they span, and either
 * one interpolator or separate x and y interpolators. Frame numbers are turned into 0–1 progress
 * against the composition's start frame and duration. That progress is computed lazily, cached in
 * private fields, and used by containsProgress to test whether a given progress falls inside this
 * segment. Without a composition the keyframe covers all progress from 0 to 1, which the
 * single-value constructor and withValues rely on. The typed value getters cast the Object values
 * on first use and cache the result.
 */
package animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe
{
    public final Object startValue;
    public Object endValue;
    /**
     * Keyframe的开始帧
     */
    public final float startFrame;
    /**
     * Keyframe的结束帧
     */
    public Float endFrame;
    private final com.airbnb.lottie.LottieComposition composition;
    /**
     * Float.MIN_VALUE marks a progress that has not been computed yet; the first call to the
     * matching getter fills it in.
     */
    private float startProgress = Float.MIN_VALUE;
    private float endProgress = Float.MIN_VALUE;
    /**
     * These starting values are markers that the value getters compare against; while a cached
     * field still holds its marker, the getter casts the Object value again and stores the result.
     */
    private float startValueFloat = -3987645.8f;
    private float endValueFloat = -3987645.8f;
    private int startValueInt = 784923401;
    private int endValueInt = 784923401;
    /**
     * 默认的运动器/插值器。
     */
    public final Interpolator interpolator;
    /**
     * 贝塞尔曲线路径控制点
     */
    public PointF pathCp1 = null;
    public PointF pathCp2 = null;
    /**
     * x轴运动器/插值器。
     */
    public final Interpolator xInterpolator;
    /**
     * y轴运动器/插值器。
     */
    public final Interpolator yInterpolator;
    
    /**
     * Single-interpolator form: xInterpolator and yInterpolator stay null. A null endFrame makes
     * getEndProgress return 1.
     */
    public Keyframe(com.airbnb.lottie.LottieComposition c, Object startValue, Object endValue,
                    Interpolator interpolator,
                    float startFrame, Float endFrame)
    {
        this.composition = c;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }
    
    /**
     * Per-axis form: x and y get their own interpolators, and the shared interpolator stays null.
     */
    public Keyframe(com.airbnb.lottie.LottieComposition c, Object startValue, Object endValue,
                    Interpolator xInterpolator, Interpolator yInterpolator,
                    float startFrame, Float endFrame)
    {
        this.composition = c;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }
    
    protected Keyframe(com.airbnb.lottie.LottieComposition c, Object startValue, Object endValue,
                       Interpolator interpolator,
                       Interpolator xInterpolator, Interpolator yInterpolator,
                       float startFrame, Float endFrame)
    {
        this.composition = c;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }
    
    /**
     * Static keyframe: the same value at both ends and no composition, so its progress range is
     * always 0 to 1. The frames span the widest positive float range.
     */
    public Keyframe(Object startValue)
    {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = startValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }
    
    private Keyframe(Object startValue, Object endValue)
    {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }
    
    /**
     * Returns a new keyframe with no composition or interpolators, so it covers 0 to 1 and
     * hasNoInterpolator is true for it; this keyframe is left unchanged.
     */
    public Keyframe withValues(Object startVal, Object endVal)
    {
        return new Keyframe(startVal, endVal);
    }
    
    /**
     * Whether the progress is within the range of {@link #getStartProgress() the start progress} and {@link #getEndProgress() ()the end progress}.
     */
    public boolean containsProgress(float progress)
    {
        // The range is half-open: the start is included and the end is excluded. With start 0.25
        // and end 0.75, a progress of 0.75 is outside, so it falls to the next keyframe.
        return progress >= getStartProgress() && progress < getEndProgress();
    }
    
    
    /**
     * 结束进度：没有结束帧时为1，否则为
     * 开始进度 + (结束帧 - 开始帧) / composition.getDurationFrames()
     */
    public float getEndProgress()
    {
        if (composition == null)
            return 1f;
        // Example: composition start frame 0, duration 100 frames, startFrame 25, endFrame 75.
        // Start progress is 0.25 and end progress is 0.25 + 50/100 = 0.75. A null endFrame gives
        // 1, so that keyframe runs to the end.
        if (endProgress == Float.MIN_VALUE)
        {
            if (endFrame == null)
                endProgress = 1f;
            else
            {
                float endProgress = getStartProgress() +
                        (endFrame - startFrame)
                                /
                                composition.getDurationFrames();
                this.endProgress = endProgress;
            }
        }
        return endProgress;
    }
    
    //<editor-fold desc="Value getters">
    public float getEndValueFloat()
    {
        if (endValueFloat == -3987645.8f)
        {
            // The cast throws ClassCastException if endValue is not a Float, and
            // NullPointerException when it is null. The result is cached, so later changes to
            // endValue are not returned.
            endValueFloat = (Float) endValue;
        }
        return endValueFloat;
    }
    
    public int getEndValueInt()
    {
        if (endValueInt == 784923401)
        {
            endValueInt = (Integer) endValue;
        }
        return endValueInt;
    }
    //</editor-fold>
    
    /**
     * 开始进度：(开始帧 - composition.getStartFrame()) / composition.getDurationFrames()
     */
    public float getStartProgress()
    {
        if (composition == null)
            return 0f;
        if (startProgress == Float.MIN_VALUE)
        {
            // Subtracting the composition's start frame measures progress from the composition's
            // first frame rather than from frame zero.
            float startProgress = (startFrame - composition.getStartFrame()) /
                            composition.getDurationFrames();
            this.startProgress = startProgress;
        }
        return startProgress;
    }
    
    //<editor-fold desc="Value getters">
    public float getStartValueFloat()
    {
        if (startValueFloat == -3987645.8f)
        {
            startValueFloat = (Float) startValue;
        }
        return startValueFloat;
    }
    
    public int getStartValueInt()
    {
        if (startValueInt == 784923401)
        {
            startValueInt = (Integer) startValue;
        }
        return startValueInt;
    }
    
    //</editor-fold>
    public boolean hasNoInterpolator()
    {
        // True only when none of the three interpolators is set, as with the single-value
        // constructor and withValues.
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }
    
    @Override
    public String toString()
    {
        return "Keyframe{" +
                "startValue=" + startValue +
                ", endValue=" + endValue +
                ", startFrame=" + startFrame +
                ", endFrame=" + endFrame +
                ", interpolator=" + interpolator +
                '}';
    }
}
