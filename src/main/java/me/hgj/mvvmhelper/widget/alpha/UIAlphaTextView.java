/*
 * Pressed, enabled and the two switches all end in updateAlpha, which works out alpha from the
 * current state each time instead of tracking changes. Because it calls setAlpha itself, an alpha
 * set from outside is overwritten the next time any of the four changes.
 */
package me.hgj.mvvmhelper.widget.alpha;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that turns half transparent while pressed and while disabled; either change can be
 * switched off.
 */
public class UIAlphaTextView extends AppCompatTextView {

    private static final float CHANGED_ALPHA = 0.5f;

    private boolean changeAlphaWhenPress = true;
    private boolean changeAlphaWhenDisable = true;

    public UIAlphaTextView(Context context) {
        super(context);
    }

    public UIAlphaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UIAlphaTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setChangeAlphaWhenPress(boolean changeAlphaWhenPress) {
        this.changeAlphaWhenPress = changeAlphaWhenPress;
        updateAlpha();
    }

    public void setChangeAlphaWhenDisable(boolean changeAlphaWhenDisable) {
        this.changeAlphaWhenDisable = changeAlphaWhenDisable;
        updateAlpha();
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        updateAlpha();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateAlpha();
    }

    private void updateAlpha() {
        // Either condition alone gives 0.5. Disabled with the disable switch off and not pressed
        // gives 1. Pressed with the press switch on gives 0.5 even while enabled.
        boolean changed = (changeAlphaWhenDisable && !isEnabled()) || (changeAlphaWhenPress && isPressed());
        setAlpha(changed ? CHANGED_ALPHA : 1f);
    }
}
