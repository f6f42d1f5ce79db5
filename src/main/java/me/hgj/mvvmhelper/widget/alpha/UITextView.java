/*
 * Gives a text view from UIAlphaTextView its background, border, dividers, radius and shadow by
 * handing them to a ShapeDelegate, which each constructor builds through initAttrs after calling
 * super. Drawing and measuring route through the delegate. Getters and setters read and write
 * delegate state. Setters that write a delegate field directly then call invalidate; those that
 * call a delegate method make no invalidate call here.
 */
package me.hgj.mvvmhelper.widget.alpha;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;

import shape.ShapeDelegate;

/**
 * 文本控件
 */
public class UITextView extends UIAlphaTextView {

    /**
     * Public, and set only by initAttrs; calling initAttrs again replaces it along with its state.
     */
    public ShapeDelegate shapeDelegate;

    public UITextView(Context context) {
        super(context);
        initAttrs(context, null, 0);
    }

    public UITextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs, 0);
    }

    public UITextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs, defStyleAttr);
    }

    /**
     * Being final, subclasses cannot override this method that every constructor runs. It builds
     * the delegate from the same attrs and defStyleAttr given to super, and turns off both alpha
     * changes that the parent class offers.
     */
    public final void initAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        shapeDelegate = new ShapeDelegate(context, attrs, defStyleAttr, this);
        setChangeAlphaWhenPress(false);
        setChangeAlphaWhenDisable(false);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Background and border are drawn after super.dispatchDraw, so on top of what it drew. Any
        // Throwable is swallowed, so a failure ends this frame's drawing at that step without
        // propagating.
        try {
            // 绘制子 View
            super.dispatchDraw(canvas);
            // 绘制边框
            shapeDelegate.drawBackground(canvas, getWidth(), getHeight());
            shapeDelegate.drawBorder(canvas);
        } catch (Throwable ignored) {
        }
    }

    /**
     * 获取圆角隐藏方向
     */
    public int getHideRadiusSide() {
        return shapeDelegate.hideRadiusSide;
    }

    /**
     * 获取圆角大小
     */
    public int getRadius() {
        return shapeDelegate.radius;
    }

    /**
     * 获取阴影的透明度
     */
    public float getShadowAlpha() {
        return shapeDelegate.shadowAlpha;
    }

    /**
     * 获取阴影颜色值
     */
    @Override
    public int getShadowColor() {
        return shapeDelegate.shadowColor;
    }

    /**
     * 获取阴影大小
     */
    public int getShadowElevation() {
        return shapeDelegate.shadowElevation;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The delegate may rewrite both incoming specs before the parent's first measuring pass.
        widthMeasureSpec = shapeDelegate.measureWidthSpec(widthMeasureSpec);
        heightMeasureSpec = shapeDelegate.measureHeightSpec(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The delegate compares the first pass's measured size with the specs it was given. A
        // second parent pass runs only when either returned spec differs; if both come back
        // unchanged, one pass is all that runs.
        int newWidthMeasureSpec = shapeDelegate.adjustWidth(widthMeasureSpec, getMeasuredWidth());
        int newHeightMeasureSpec = shapeDelegate.adjustHeight(heightMeasureSpec, getMeasuredHeight());
        if (widthMeasureSpec !=  newWidthMeasureSpec
                || heightMeasureSpec != newHeightMeasureSpec){
            super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec);
        }

    }

    public void setBorderColor(@ColorInt int borderColor) {
        shapeDelegate.borderColor = borderColor;
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        shapeDelegate.borderWidth = borderWidth;
        invalidate();
    }

    public void setBottomDividerAlpha(int dividerAlpha) {
        shapeDelegate.bottomDividerAlpha = dividerAlpha;
        invalidate();
    }

    public void setHideRadiusSide(int hideRadiusSide) {
        shapeDelegate.setHideRadiusSide(hideRadiusSide);
    }

    public void setLeftDividerAlpha(int dividerAlpha) {
        shapeDelegate.leftDividerAlpha = dividerAlpha;
        invalidate();
    }

    public void setOuterNormalColor(int color) {
        shapeDelegate.setOuterNormalColor(color);
    }

    /**
     * 用于设置当前 shadow 是否应该把 padding（如果有）也计算进去。{@link ShapeDelegate#setOutlineExcludePadding(boolean)}
     */
    public void setOutlineExcludePadding(boolean flag) {
        shapeDelegate.setOutlineExcludePadding(flag);
    }

    public void setRadius(int radius) {
        // An equal radius returns early, skipping updateRadius. Otherwise the current hide side,
        // elevation and alpha are passed back unchanged, so only the radius differs.
        if (shapeDelegate.radius == radius) {
            return;
        }
        shapeDelegate.updateRadius(radius, shapeDelegate.hideRadiusSide, shapeDelegate.shadowElevation, shapeDelegate.shadowAlpha);
    }

    public void setRightDividerAlpha(int dividerAlpha) {
        shapeDelegate.rightDividerAlpha = dividerAlpha;
        invalidate();
    }

    public void setShadowAlpha(float shadowAlpha) {
        // Exact float comparison: only an identical value skips updateShadow.
        if (shapeDelegate.shadowAlpha == shadowAlpha) {
            return;
        }
        shapeDelegate.shadowAlpha = shadowAlpha;
        shapeDelegate.updateShadow();
    }

    public void setShadowColor(int shadowColor) {
        if (shapeDelegate.shadowColor == shadowColor) {
            return;
        }
        // The color is stored in the field and also passed to updateShadowColor.
        shapeDelegate.shadowColor = shadowColor;
        shapeDelegate.updateShadowColor(shadowColor);
    }

    /**
     * 设置阴影大小
     */
    public void setShadowElevation(int shadowElevation) {
        if (shapeDelegate.shadowElevation == shadowElevation) {
            return;
        }
        shapeDelegate.shadowElevation = shadowElevation;
        shapeDelegate.updateShadow();
    }

    /**
     * 设置仅在小于 5.0 版本的时候显示
     */
    public void setShowBorderOnlyBeforeL(boolean showBorderOnlyBeforeL) {
        shapeDelegate.setShowBorderOnlyBeforeL(showBorderOnlyBeforeL);
        invalidate();
    }

    public void setTopDividerAlpha(int dividerAlpha) {
        shapeDelegate.topDividerAlpha = dividerAlpha;
        invalidate();
    }

}
