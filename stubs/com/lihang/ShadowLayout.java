// Stand-in for com.lihang.ShadowLayout: a FrameLayout that draws a rounded background in its colour.
package com.lihang;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.mt.R;

/**
 * No shadow is drawn and the gradient colours stay unused here, unlike com.lihang.ShadowLayout,
 * which draws its hl_shadow attributes and gradient fills.
 */
public class ShadowLayout extends FrameLayout {
    /** Shape mode: 2 = selector (drawn in the "true" colour while selected), 4 = dash line. */
    public int shapeMode;
    /** Selected-state background drawable; this stand-in takes colours only, so it stays null. */
    public Drawable selectedBackground;
    /** Layout background colour; gradient start, centre and end colours (-101 = none). */
    public int layoutBackground, startColor = -101, centerColor = -101, endColor = -101;
    /** Fill colour, and the colour drawn now. */
    public int fillColor, currentColor;
    /** Whether the layout draws its own background. */
    public boolean drawsBackground = true;
    /** The drawn background. */
    public final GradientDrawable backgroundDrawable = new GradientDrawable();
    private final int selectedColor;
    private int drawn;

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout);
        shapeMode = a.getInt(R.styleable.ShadowLayout_hl_shapeMode, 0);
        fillColor = currentColor = drawn = layoutBackground = a.getColor(R.styleable.ShadowLayout_hl_layoutBackground, 0);
        selectedColor = a.getColor(R.styleable.ShadowLayout_hl_layoutBackground_true, layoutBackground);
        backgroundDrawable.setCornerRadius(a.getDimension(R.styleable.ShadowLayout_hl_cornerRadius, 0));
        a.recycle();
        backgroundDrawable.setColors(new int[]{drawn, drawn});
        setWillNotDraw(false);
    }

    public boolean isDashLine() {
        return shapeMode == 4;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (shapeMode == 2) {
            int c = selected ? selectedColor : layoutBackground;
            backgroundDrawable.setColors(new int[]{c, c});
            invalidate();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (currentColor != drawn) {
            drawn = currentColor;
            backgroundDrawable.setColors(new int[]{drawn, drawn});
        }
        if (isDashLine()) {
            Paint p = new Paint();
            p.setColor(drawn);
            p.setStrokeWidth(getHeight());
            float dash = 4 * getResources().getDisplayMetrics().density;
            p.setPathEffect(new DashPathEffect(new float[]{dash, dash}, 0));
            canvas.drawLine(0, getHeight() / 2f, getWidth(), getHeight() / 2f, p);
        } else if (drawsBackground) {
            backgroundDrawable.setBounds(0, 0, getWidth(), getHeight());
            backgroundDrawable.draw(canvas);
        }
        super.dispatchDraw(canvas);
    }
}
