/*
 * Paints a badge in the top-right corner of its bounds. setCount stores the text and asks for a
 * redraw, and draw skips painting when the text is null, empty or exactly "0" ("00" still shows).
 */
package com.torletec.mantracapp.utilities;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * The counter badge of a menu item: a red circle with the count in white, nothing for "0".
 */
public class CountDrawable extends Drawable {
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textRect = new Rect();
    private String count = "";

    public CountDrawable(Context context) {
        // 12 scaled pixels converted with scaledDensity, so the text follows the user's font-size
        // setting.
        float textSize = 12 * context.getResources().getDisplayMetrics().scaledDensity;
        badgePaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCount(String count) {
        this.count = count;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (count == null || count.isEmpty() || count.equals("0")) {
            return;
        }
        Rect bounds = getBounds();
        // The radius is a quarter of the larger side, so the circle's diameter is half of it:
        // bounds of 48×36 give radius 12, centred 12 px left of the right edge and 12 px below the
        // top.
        float radius = Math.max(bounds.width(), bounds.height()) / 4f;
        float centerX = bounds.right - radius;
        float centerY = bounds.top + radius;
        canvas.drawCircle(centerX, centerY, radius, badgePaint);
        textPaint.getTextBounds(count, 0, count.length(), textRect);
        // Align.CENTER centres the text on centerX; moving the baseline down by half the measured
        // text height roughly centres it vertically.
        canvas.drawText(count, centerX, centerY + textRect.height() / 2f, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        badgePaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        badgePaint.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because most of the bounds stay unpainted.
        return PixelFormat.TRANSLUCENT;
    }
}
