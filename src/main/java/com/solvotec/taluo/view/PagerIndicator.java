/*
 * Draws a row of page dots and animates them as a ViewPager scrolls. setPageCount stores the dot
 * count, sets the minimum size and requests layout. onMeasure then derives the unit dot size, the
 * first center and the step between centers from the measured size. onPageScrolled records the
 * page and scroll fraction and redraws, and onDraw reads that shared state in one of three styles:
 * fading alpha, scaling size, or one dot sliding between slots. Nothing here registers the view
 * with a pager, so it only moves once a caller adds it as the pager's page change listener.
 */
package com.solvotec.taluo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.solvotec.taluo.R;

/**
 * ViewPager 滑动指示器控件类
 */
public class PagerIndicator extends View implements ViewPager.OnPageChangeListener {

    private int style = 0; // 指示器风格，0 | 1 | 2，默认为 0
    private float unselectedAlpha = 0.2F; // 指示器未选择时的透明度，取值范围为 0 ~ 1，默认为 0.2
    private float selectedAlpha = 1.0F; // 指示器选中时的透明度，取值范围为 0 ~ 1，默认为 1
    private float unselectedWidthScale = 0.8F; // 指示器未选择时的宽度比例系数，取值范围为 0 ~ 1，默认为 0.8
    private float unselectedHeightScale = 0.8F; // 指示器未选择时的高度比例系数，取值范围为 0 ~ 1，默认为 0.8
    private float selectedWidthScale = 1.0F; // 指示器选中时的宽度比例系数，取值范围为 0 ~ 1，默认为 1
    private float selectedHeightScale = 1.0F; // 指示器选中时的高度比例系数，取值范围为 0 ~ 1，默认为 1
    private int unselectedWidth = -1; // 指示器未选择时的具体宽度像素值，小于 0 时以单位宽度为准
    private int unselectedHeight = -1; // 指示器未选择时的具体高度像素值，小于 0 时以单位高度为准
    private int selectedWidth = -1; // 指示器选中时的具体宽度像素值，小于 0 时以单位宽度为准
    private int selectedHeight = -1; // 指示器选中时的具体高度像素值，小于 0 时以单位高度为准

    private int itemWidth; // 指示器单位宽度像素值，每个指示器一样宽
    private int itemHeight; // 指示器单位高度像素值，每个指示器一样高
    private int spacing; // 指示器间隔像素值
    private int centerY; // 指示器Y轴中心点像素值
    private int firstCenterX; // 第一个指示器X轴中心点像素值
    /**
     * Set only in onMeasure, from either the unit width or the larger fixed width.
     */
    private int itemStep; // 指示器间隔像素值算上指示器本身宽度
    private int count; // 指示器数量
    private int position; // 当前选中的ViewPager页，下标从0开始
    private float positionOffset; // 页偏移量。比如，0、0.1、0.3、0.9、1
    private Drawable indicator; // 指示器资源图片

    public PagerIndicator(Context context) {
        this(context, null);
    }

    public PagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.PagerIndicator);
        unselectedAlpha = a.getFloat(R.styleable.PagerIndicator_indicatorUnselectedAlpha, 0.2F);
        selectedAlpha = a.getFloat(R.styleable.PagerIndicator_indicatorSelectedAlpha, 1.0F);
        unselectedWidthScale = a.getFloat(R.styleable.PagerIndicator_indicatorUnselectedWidthScale, 0.8F);
        unselectedHeightScale = a.getFloat(R.styleable.PagerIndicator_indicatorUnselectedHeightScale, 0.8F);
        selectedWidthScale = a.getFloat(R.styleable.PagerIndicator_indicatorSelectedWidthScale, 1.0F);
        selectedHeightScale = a.getFloat(R.styleable.PagerIndicator_indicatorSelectedHeightScale, 1.0F);
        // onMeasure replaces both unit sizes whenever the count is positive, so these attribute
        // values are overwritten once a page count is set.
        itemWidth = a.getDimensionPixelOffset(R.styleable.PagerIndicator_indicatorWidth, 0);
        itemHeight = a.getDimensionPixelOffset(R.styleable.PagerIndicator_indicatorHeight, 0);
        unselectedWidth = a.getDimensionPixelOffset(R.styleable.PagerIndicator_indicatorUnselectedWidth, unselectedWidth);
        unselectedHeight = a.getDimensionPixelOffset(R.styleable.PagerIndicator_indicatorUnselectedHeight, unselectedHeight);
        selectedWidth = a.getDimensionPixelOffset(R.styleable.PagerIndicator_indicatorSelectedWidth, selectedWidth);
        selectedHeight = a.getDimensionPixelOffset(R.styleable.PagerIndicator_indicatorSelectedHeight, selectedHeight);
        style = a.getInteger(R.styleable.PagerIndicator_indicatorStyle, style);
        // An out-of-range style fails at inflation rather than drawing nothing later.
        if (style < 0 || style > 2) {
            throw new IllegalArgumentException("PagerIndicator Style must be 0 ~ 2 !");
        }
        spacing = a.getDimensionPixelOffset(R.styleable.PagerIndicator_indicatorSpacing, 0);
        indicator = a.getDrawable(R.styleable.PagerIndicator_indicatorSrc);
        if (null == indicator) {
            // Both gradient stops use the same color resource, so the fallback is a solid oval.
            indicator = new GradientDrawable((Build.VERSION.SDK_INT >= 10) ? GradientDrawable.Orientation.BL_TR : GradientDrawable.Orientation.BOTTOM_TOP, new int[]{getResources().getColor(R.color.color_yellow_FBB56A), getResources().getColor(R.color.color_yellow_FBB56A)});
            ((GradientDrawable) indicator).setShape(GradientDrawable.OVAL);
        }
        // Called only after every attribute has been read, since the TypedArray can't be used once
        // recycled.
        a.recycle();
    }

    //测量控件高度
    private int measureHeight(int heightMeasureSpec) {
        // EXACTLY returns the given size; otherwise the size is the minimum height plus vertical
        // padding. AT_MOST caps it: a minimum of 40 with padding 4 and 4 under a limit of 30 gives
        // 30. UNSPECIFIED returns 48 uncapped.
        int measureHeight = MeasureSpec.getSize(heightMeasureSpec);
        int measureHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (measureHeightMode == MeasureSpec.EXACTLY) {
            return measureHeight;
        } else {
            int contentHeight = getSuggestedMinimumHeight() + getPaddingTop() + getPaddingBottom();
            if (measureHeightMode == MeasureSpec.AT_MOST) {
                contentHeight = Math.min(contentHeight, measureHeight);
            }
            return contentHeight;
        }
    }

    //测量控件宽度
    private int measureWidth(int widthMeasureSpec) {
        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measureWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (measureWidthMode == MeasureSpec.EXACTLY) {
            return measureWidth;
        } else {
            int contentWidth = getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight();
            if (measureWidthMode == MeasureSpec.AT_MOST) {
                contentWidth = Math.min(contentWidth, measureWidth);
            }
            return contentWidth;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // No pages, or setPageCount not yet called, means nothing is drawn.
        if (count <= 0) {
            return;
        }
        // A stateful drawable first gets a background row of dots in its empty state at the
        // unselected size. It is then switched to the selected state for the animated dots drawn
        // over that row.
        if (indicator.isStateful()) {
            indicator.setState(EMPTY_STATE_SET);
            // A negative fixed size falls back to the unit size from onMeasure.
            int width = (unselectedWidth < 0) ? itemWidth : unselectedWidth;
            int height = (unselectedHeight < 0) ? itemHeight : unselectedHeight;
            if (width > 0 && height > 0) {
                int top = centerY - (height >> 1);
                for (int i = 0; i < count; ++i) {
                    int left = firstCenterX + i * itemStep - (width >> 1);
                    indicator.setBounds(left, top, left + width, top + height);
                    indicator.draw(canvas);
                }
            }
            indicator.setState(SELECTED_STATE_SET);
        }
        int width = (selectedWidth < 0) ? itemWidth : selectedWidth;
        int height = (selectedHeight < 0) ? itemHeight : selectedHeight;
        // A zero or negative size skips the animated pass entirely.
        if (width <= 0 || height <= 0) {
            return;
        }
        int left, top;
        if (style == 0) {
            // With the default 0.2 this is 51.
            int minAlpha = (int) (unselectedAlpha * 255.0F);
            top = centerY - (height >> 1);
            for (int i = 0; i < count; ++i) {
                if (i == position) {
                    // The current page fades out as the offset grows: selected 1.0, unselected 0.2
                    // and offset 0.25 give 0.2 + 0.8 × 0.75 = 0.8, so alpha 204.
                    indicator.setAlpha((int) ((unselectedAlpha + (selectedAlpha - unselectedAlpha) * (1.0f - positionOffset)) * 255.0F));
                } else if ((i) == position + 1) {
                    // The next page fades in by the same fraction: offset 0.25 gives 0.4, so alpha
                    // 102.
                    indicator.setAlpha((int) ((unselectedAlpha + (selectedAlpha - unselectedAlpha) * (positionOffset)) * 255.0F));
                } else {
                    indicator.setAlpha(minAlpha);
                }
                left = firstCenterX + i * itemStep - (width >> 1);
                indicator.setBounds(left, top, left + width, top + height);
                indicator.draw(canvas);
            }
            // Alpha is kept on the drawable between draws, so it is reset here. Otherwise the next
            // frame's stateful pass would inherit the last dot's alpha.
            indicator.setAlpha(0xFF);
        } else if (style == 1) {
            for (int i = 0; i < count; ++i) {
                // These locals shadow the fields of the same name, so the unit size stays
                // unchanged.
                int itemWidth;
                int itemHeight;
                if (i == position) {
                    // Width 20 with scales 0.8 and 1.0 at offset 0.5 gives 20 × 0.9 = 18.
                    itemWidth = (int) (width * (unselectedWidthScale + (selectedWidthScale - unselectedWidthScale) * (1.0f - positionOffset)));
                    itemHeight = (int) (height * (unselectedHeightScale + (selectedHeightScale - unselectedHeightScale) * (1.0f - positionOffset)));
                } else if ((i) == position + 1) {
                    itemWidth = (int) (width * (unselectedWidthScale + (selectedWidthScale - unselectedWidthScale) * (positionOffset)));
                    itemHeight = (int) (height * (unselectedHeightScale + (selectedHeightScale - unselectedHeightScale) * (positionOffset)));
                } else {
                    itemWidth = (int) (width * unselectedWidthScale);
                    itemHeight = (int) (height * unselectedHeightScale);
                }
                // Left and top are recomputed per dot so each scaled dot stays centered on its
                // slot.
                left = firstCenterX + i * itemStep - (itemWidth >> 1);
                top = centerY - (itemHeight >> 1);
                indicator.setBounds(left, top, left + itemWidth, top + itemHeight);
                indicator.draw(canvas);
            }
        } else if (style == 2) {
            // One dot moves between slots: first center 10, step 30, page 1 and offset 0.5 put its
            // center at 55, so a width of 20 starts at 45.
            left = firstCenterX + ((int) (itemStep * (position + positionOffset))) - (width >> 1);
            top = centerY - (height >> 1);
            indicator.setBounds(left, top, left + width, top + height);
            indicator.draw(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredHeight = measureHeight(heightMeasureSpec);
        int measuredWidth = measureWidth(widthMeasureSpec);
        // The measured size has to be set before the early return, or layout would fail for an
        // empty indicator.
        setMeasuredDimension(measuredWidth, measuredHeight);
        if (count <= 0) {
            return;
        }
        measuredWidth = measuredWidth - getPaddingLeft() - getPaddingRight();
        // Splits the content width evenly after the gaps: 200 wide, spacing 10 and 4 dots give
        // (200 − 30) / 4 = 42.5, which rounds to 43.
        itemWidth = Math.round((measuredWidth - spacing * (count - 1)) * 1.0F / count);
        int minWidth = Math.min(unselectedWidth, selectedWidth);
        // If either fixed width is unset, the slots use the unit width and are packed from the
        // left padding.
        if (minWidth < 0) {
            firstCenterX = getPaddingLeft() + (itemWidth >> 1);
            itemStep = itemWidth + spacing;
        } else {
            int maxWidth = Math.max(unselectedWidth, selectedWidth);
            // With both widths fixed, the row of widest-size slots is centered. For 200 wide, max
            // 20, 4 dots and spacing 10, the leftover is 200 − 80 − 30 = 90, so the first center
            // is the left padding + 10 + 45.
            firstCenterX = getPaddingLeft() + (maxWidth >> 1) + ((measuredWidth - maxWidth * count - (count - 1) * spacing) >> 1);
            itemStep = maxWidth + spacing;
        }
        // The unit height takes the whole content height, and every dot is centered on its middle.
        itemHeight = measuredHeight - getPaddingTop() - getPaddingBottom();
        centerY = getPaddingTop() + (itemHeight >> 1);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The position is the page on the left of the scroll, and the offset is the fraction
        // toward position + 1.
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void setPageCount(int count) {
        this.count = count;
        if (count > 0) {
            // The minimum width uses the larger fixed width, or 0 when neither is set: 3 dots of
            // 20 with spacing 10 need 80.
            int maxWidth = Math.max(Math.max(unselectedWidth, selectedWidth), 0);
            setMinimumWidth(maxWidth * count + spacing * (count - 1));
            // The minimum height changes only when a fixed height is set; otherwise the earlier
            // minimum is kept.
            if (unselectedHeight > 0 || selectedHeight > 0) {
                setMinimumHeight(Math.max(unselectedHeight, selectedHeight));
            }
        } else {
            setMinimumWidth(0);
            setMinimumHeight(0);
        }
        // Layout is requested again so onMeasure recomputes the slot geometry for the new count.
        requestLayout();
    }
}
