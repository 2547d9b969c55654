/*
 * Text view that draws a fixed row of nine code cells itself, in place of the usual text layout.
 * Each entered character is centred in a cell one '0' glyph wide, and each empty cell shows a dot.
 * The constructor measures that glyph for the cell width, the half-cell gap and the vertical
 * centring offset. onMeasure then fixes the exact size and the centre line that onDraw uses.
 */
package ru.welrovan.onboarding.presentation.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

import ru.telvolin.installer.apps.R;

import androidx.core.content.ContextCompat;

public final class CodeView extends AppCompatTextView {
    public final int digitCount;
    public final int digitWidth;
    public float baselineY;
    public final int gap;
    public final Paint pointPaint;
    public final float pointRadius;
    public final int textCenterOffset;

    public CodeView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.digitCount = 9;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, so the dots are drawn with smoothed edges.
        Paint paint = new Paint(1);
        paint.setColor(ContextCompat.getColor(context, R.color.code_view_point));
        this.pointPaint = paint;
        // 5 dp converted with the system display density, e.g. 10 px on a density-2 screen.
        this.pointRadius = Resources.getSystem().getDisplayMetrics().density * 5.0f;
        Rect charBounds = new Rect();
        getPaint().getTextBounds("0", 0, 1, charBounds);
        this.digitWidth = charBounds.width();
        // Glyph bounds are measured from the baseline, so centerY is negative. With top -20 and
        // bottom 0 the offset is 10, and drawing at centre + 10 puts the glyph's middle on the
        // centre line.
        this.textCenterOffset = -charBounds.centerY();
        this.gap = this.digitWidth / 2;
    }

    @Override // android.widget.TextView, android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int digitSpacing = this.digitWidth;
        int widthWithSpacing = digitSpacing * this.digitCount;
        // Nine cells plus eight gaps: with digitWidth 20 and gap 10 the width is 180 + 80 = 260
        // px.
        int totalWidth = widthWithSpacing + (this.gap * (this.digitCount - 1));
        int height = (int) getPaint().getFontSpacing();
        this.baselineY = height / 2.0f;
        // 1073741824 is MeasureSpec.EXACTLY, so the parent's width and height specs are replaced
        // by this size.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(totalWidth, 1073741824), View.MeasureSpec.makeMeasureSpec(height, 1073741824));
    }

    @Override // android.widget.TextView, android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        CharSequence text = getText();
        if (text == null) {
            return;
        }
        String str = text.toString();
        if (str == null) {
            return;
        }
        // Entered characters are drawn in their cells, the remaining cells show a dot.
        float dotCenterDelta = 0.0f;
        // Both branches advance x by digitWidth + gap, so with the sizes above cell i starts at i
        // * 30, e.g. the fourth cell at 90 with its dot centred at 100. Characters past the ninth
        // are not drawn.
        int i = 0;
        int count = this.digitCount;
        while (i < count) {
            int next = i + 1;
            int length = str.length();
            int cellWidth = this.digitWidth;
            if (i < length) {
                String valueOf = String.valueOf(str.charAt(i));
                float textInset = (cellWidth - getPaint().measureText(valueOf)) / 2;
                canvas.drawText(String.valueOf(str.charAt(i)), textInset + dotCenterDelta, this.baselineY + this.textCenterOffset, getPaint());
                dotCenterDelta += this.digitWidth + this.gap;
            } else {
                float halfDigit = this.digitWidth * 0.5f;
                canvas.drawCircle(dotCenterDelta + halfDigit, this.baselineY, this.pointRadius, this.pointPaint);
                dotCenterDelta += halfDigit + (this.digitWidth * 0.5f) + this.gap;
            }
            i = next;
        }
    }
}
