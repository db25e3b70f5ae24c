/*
 * Small UI helpers: an API-level check, two-decimal price formatting with Locale.US, and a cart
 * badge. setBadgeCount puts a private BadgeDrawable into the R.id.ic_badge layer of a
 * LayerDrawable, reusing the one already there. BadgeDrawable then paints the count as white bold
 * text centred in a red circle at the top right of its bounds.
 */
package com.ralreren.multicartbuyer.support.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;

import com.ralreren.multicartbuyer.R;

import java.util.Locale;

public class UIUtils {

    public static boolean hasLolipop() {
        // True on API 21 and above.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Two decimal places, no currency sign: 180f gives "180.00".
     */
    public static String formatPrice(float price) {
        // Locale.US keeps a dot as the decimal separator whatever the device locale is.
        return String.format(Locale.US, "%.2f", price);
    }

    /**
     * Same format as formatPrice for a number held as text: "540.0" gives "540.00". Null or
     * empty text gives "0.00"; other non-numeric text throws NumberFormatException.
     */
    public static String formatStringToDecimalPlaces(String value) {
        if (value == null || value.trim().isEmpty()) {
            return String.format(Locale.US, "%.2f", 0d);
        }
        // Surrounding spaces are trimmed before parsing, so " 12 " gives "12.00".
        return String.format(Locale.US, "%.2f", Double.parseDouble(value.trim()));
    }

    /**
     * Puts the count into the R.id.ic_badge layer of the cart icon's layer-list.
     */
    public static void setBadgeCount(Context context, LayerDrawable icon, int count) {
        BadgeDrawable badge;
        Drawable reuse = icon.findDrawableByLayerId(R.id.ic_badge);
        // Reusing the existing BadgeDrawable keeps one badge per icon across updates; any other
        // drawable in that layer is replaced.
        if (reuse instanceof BadgeDrawable) {
            badge = (BadgeDrawable) reuse;
        } else {
            badge = new BadgeDrawable();
        }
        badge.setCount(count);
        // mutate gives this icon its own state, so the badge does not appear on other users of the
        // same drawable resource.
        icon.mutate();
        icon.setDrawableByLayerId(R.id.ic_badge, badge);
        icon.invalidateSelf();
    }

    /**
     * Draws the count in a filled circle at the top right of its bounds. Nothing is drawn for a
     * count of zero or less.
     */
    private static class BadgeDrawable extends Drawable {

        private final Paint mBadgePaint;
        private final Paint mTextPaint;
        private final Rect mTextRect = new Rect();
        private String mCount = "";
        private boolean mWillDraw;

        BadgeDrawable() {
            mBadgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mBadgePaint.setColor(Color.RED);
            mBadgePaint.setStyle(Paint.Style.FILL);

            mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mTextPaint.setColor(Color.WHITE);
            mTextPaint.setFakeBoldText(true);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
        }

        void setCount(int count) {
            mCount = String.valueOf(count);
            mWillDraw = count > 0;
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            if (!mWillDraw) {
                return;
            }
            Rect bounds = getBounds();
            // The radius is a third of the shorter side: 48 by 48 bounds give 16, with the centre
            // 16 in from the top-right corner.
            float radius = Math.min(bounds.width(), bounds.height()) / 3f;
            float centerX = bounds.right - radius;
            float centerY = bounds.top + radius;
            canvas.drawCircle(centerX, centerY, radius, mBadgePaint);

            // Text size follows the radius and shrinks for three or more digits: radius 16 gives
            // 19.2 for "9" and 14.4 for "120".
            mTextPaint.setTextSize(radius * (mCount.length() > 2 ? 0.9f : 1.2f));
            mTextPaint.getTextBounds(mCount, 0, mCount.length(), mTextRect);
            // Adding half the measured text height to the circle's centre puts the baseline where
            // the digits sit vertically centred.
            canvas.drawText(mCount, centerX, centerY + mTextRect.height() / 2f, mTextPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            mBadgePaint.setAlpha(alpha);
            mTextPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mBadgePaint.setColorFilter(colorFilter);
            mTextPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Translucent because only the circle is painted and the rest of the bounds stays
            // see-through.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
