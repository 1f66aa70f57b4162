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

public class ShadowLayout extends FrameLayout {
    /** Shape mode: 2 = selector (drawn in the "true" colour while selected), 4 = dash line. */
    public int OooOo0o;
    /** Selected-state background drawable; this stand-in takes colours only, so it stays null. */
    public Drawable OooOoO;
    /** Layout background colour; gradient start, centre and end colours (-101 = none). */
    public int OooOoOO, OooOoo = -101, OooOooO = -101, OooOooo = -101;
    /** Background colour, and the colour drawn now. */
    public int Oooo0, Oooo00O;
    /** Whether the layout draws its own background. */
    public boolean Oooo0o = true;
    /** The drawn background. */
    public final GradientDrawable OooOo = new GradientDrawable();
    private final int selectedColor;
    private int drawn;

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout);
        OooOo0o = a.getInt(R.styleable.ShadowLayout_hl_shapeMode, 0);
        Oooo0 = Oooo00O = drawn = OooOoOO = a.getColor(R.styleable.ShadowLayout_hl_layoutBackground, 0);
        selectedColor = a.getColor(R.styleable.ShadowLayout_hl_layoutBackground_true, OooOoOO);
        OooOo.setCornerRadius(a.getDimension(R.styleable.ShadowLayout_hl_cornerRadius, 0));
        a.recycle();
        OooOo.setColors(new int[]{drawn, drawn});
        setWillNotDraw(false);
    }

    public boolean OooO0Oo() {
        return OooOo0o == 4;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (OooOo0o == 2) {
            int c = selected ? selectedColor : OooOoOO;
            OooOo.setColors(new int[]{c, c});
            invalidate();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (Oooo00O != drawn) {
            drawn = Oooo00O;
            OooOo.setColors(new int[]{drawn, drawn});
        }
        if (OooO0Oo()) {
            Paint p = new Paint();
            p.setColor(drawn);
            p.setStrokeWidth(getHeight());
            float dash = 4 * getResources().getDisplayMetrics().density;
            p.setPathEffect(new DashPathEffect(new float[]{dash, dash}, 0));
            canvas.drawLine(0, getHeight() / 2f, getWidth(), getHeight() / 2f, p);
        } else if (Oooo0o) {
            OooOo.setBounds(0, 0, getWidth(), getHeight());
            OooOo.draw(canvas);
        }
        super.dispatchDraw(canvas);
    }
}
