/*
 * The shape state lives in fields and is applied to the owner view passed in. drawBackground fills
 * outside the rounded corners, drawBorder strokes the rounded edge, and the measure methods return
 * specs unchanged. Shape changes go through updateRadius into updateShadow, which installs an
 * outline provider, sets elevation and clipping, and invalidates the owner.
 */
package shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Gives a view rounded corners (some sides may stay square), an elevation shadow and a border.
 */
public class ShapeDelegate {

    public static final int HIDE_RADIUS_SIDE_NONE = 0;
    public static final int HIDE_RADIUS_SIDE_TOP = 1;
    public static final int HIDE_RADIUS_SIDE_RIGHT = 2;
    public static final int HIDE_RADIUS_SIDE_BOTTOM = 3;
    public static final int HIDE_RADIUS_SIDE_LEFT = 4;

    /**
     * Writing these public fields directly shows nothing until updateShadow runs or the owner
     * redraws; updateRadius sets the four shape values and applies them together.
     */
    public int hideRadiusSide = HIDE_RADIUS_SIDE_NONE;
    public int radius;
    public int shadowColor = Color.BLACK;
    public int shadowElevation;
    public float shadowAlpha = 1f;
    public int borderColor;
    public int borderWidth = 1;
    public int topDividerAlpha = 255;
    public int bottomDividerAlpha = 255;
    public int leftDividerAlpha = 255;
    public int rightDividerAlpha = 255;

    private final View owner;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int outerNormalColor;
    private boolean outlineExcludePadding;
    private boolean showBorderOnlyBeforeL = true;

    public ShapeDelegate(Context context, AttributeSet attrs, int defStyleAttr, View owner) {
        this.owner = owner;
    }

    /** Paints outerNormalColor outside the rounded corners, for parents the outline clip misses. */
    public void drawBackground(Canvas canvas, int width, int height) {
        // With radius 0 or outer colour 0 there is nothing to paint.
        if (radius <= 0 || outerNormalColor == 0) {
            return;
        }
        rect.set(0, 0, width, height);
        Path outside = new Path();
        // Even-odd filling of the rectangle plus the rounded rectangle inside it paints only where
        // one shape alone covers: on 100x100 with radius 10, only the four bits outside each
        // 10-pixel arc.
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(rect, Path.Direction.CW);
        outside.addRoundRect(rect, radius, radius, Path.Direction.CW);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(outerNormalColor);
        canvas.drawPath(outside, paint);
    }

    /** Strokes the rounded outline; by default only where the outline clip is unavailable. */
    public void drawBorder(Canvas canvas) {
        if (borderWidth <= 0 || borderColor == 0 || (showBorderOnlyBeforeL && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)) {
            return;
        }
        // A stroke is centred on its path, so the rectangle is inset by half the width to keep it
        // inside the view: width 4 on 100x50 strokes around (2,2)-(98,48).
        float half = borderWidth / 2f;
        rect.set(half, half, owner.getWidth() - half, owner.getHeight() - half);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(borderColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    /** No size limits are set, so measure specs pass through unchanged. */
    public int measureWidthSpec(int widthMeasureSpec) {
        return widthMeasureSpec;
    }

    public int measureHeightSpec(int heightMeasureSpec) {
        return heightMeasureSpec;
    }

    public int adjustWidth(int widthMeasureSpec, int measuredWidth) {
        // measuredWidth is ignored; the spec comes back as given.
        return widthMeasureSpec;
    }

    public int adjustHeight(int heightMeasureSpec, int measuredHeight) {
        return heightMeasureSpec;
    }

    public void setHideRadiusSide(int hideRadiusSide) {
        // Reuses the current radius, elevation and alpha, so only the side changes, then reapplies
        // the outline.
        updateRadius(radius, hideRadiusSide, shadowElevation, shadowAlpha);
    }

    public void setOuterNormalColor(int color) {
        outerNormalColor = color;
        // Only a redraw is needed, since drawBackground reads the colour.
        owner.invalidate();
    }

    public void setOutlineExcludePadding(boolean outlineExcludePadding) {
        this.outlineExcludePadding = outlineExcludePadding;
        updateShadow();
    }

    public void setShowBorderOnlyBeforeL(boolean showBorderOnlyBeforeL) {
        this.showBorderOnlyBeforeL = showBorderOnlyBeforeL;
    }

    public void updateRadius(int radius, int hideRadiusSide, int shadowElevation, float shadowAlpha) {
        this.radius = radius;
        this.hideRadiusSide = hideRadiusSide;
        this.shadowElevation = shadowElevation;
        this.shadowAlpha = shadowAlpha;
        updateShadow();
    }

    /** Applies radius, hidden side, elevation and shadow alpha to the view's outline. */
    public void updateShadow() {
        owner.setElevation(shadowElevation);
        // A new provider is set on every call. It reads the delegate's fields whenever the view
        // rebuilds its outline, for example after a resize.
        owner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int left = outlineExcludePadding ? view.getPaddingLeft() : 0;
                int top = outlineExcludePadding ? view.getPaddingTop() : 0;
                int right = view.getWidth() - (outlineExcludePadding ? view.getPaddingRight() : 0);
                int bottom = view.getHeight() - (outlineExcludePadding ? view.getPaddingBottom() : 0);
                // A hidden side is pushed out by the radius, so its corners fall outside the view.
                switch (ShapeDelegate.this.hideRadiusSide) {
                    // Example: a 200x100 view with radius 16 and the top hidden gets an outline
                    // from y -16 to 100. Its top corners lie above the view, so only the bottom
                    // two show rounded.
                    case HIDE_RADIUS_SIDE_TOP: top -= radius; break;
                    case HIDE_RADIUS_SIDE_RIGHT: right += radius; break;
                    case HIDE_RADIUS_SIDE_BOTTOM: bottom += radius; break;
                    case HIDE_RADIUS_SIDE_LEFT: left -= radius; break;
                    default: break;
                }
                outline.setRoundRect(left, top, right, bottom, radius);
                outline.setAlpha(ShapeDelegate.this.shadowAlpha);
            }
        });
        // Only a positive radius clips the content to the outline; with radius 0 the elevation
        // shadow still follows the outline.
        owner.setClipToOutline(radius > 0);
        owner.invalidate();
    }

    public void updateShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        // Shadow colours exist from API 28; below that, only the field is stored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            owner.setOutlineAmbientShadowColor(shadowColor);
            owner.setOutlineSpotShadowColor(shadowColor);
        }
    }
}
