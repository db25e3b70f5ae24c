/*
 * Page dots for a ViewPager: setViewPager registers this view as the pager's page-change listener,
 * and the scroll callbacks then update the current page, snap page, offset and scroll state. Each
 * page update calls invalidate so that onDraw repaints. onMeasure sizes the view from the page
 * count and radius, and onDraw spaces the circle centres three radii apart along the axis that the
 * orientation attribute picks. Until a pager with an adapter is bound the count is zero and
 * nothing is drawn.
 */
package com.ralreren.multicartbuyer.support.utils;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.ralreren.multicartbuyer.R;

/**
 * Draws one circle per page of a ViewPager and fills the circle of the current page. Styled by
 * the CirclePageIndicator attributes (default style R.attr.vpiCirclePageIndicatorStyle).
 */
public class CirclePageIndicator extends View implements PageIndicator, ViewPager.OnPageChangeListener {

    private final Paint mPaintPageFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Circle radius in pixels; neighbouring centres sit three radii apart, which leaves one radius
     * of space between circles.
     */
    private float mRadius;
    private int mOrientation = LinearLayout.HORIZONTAL;
    private boolean mCentered;
    /**
     * When true, the fill jumps to a page once it is selected instead of following the scroll
     * offset.
     */
    private boolean mSnap;

    private ViewPager mViewPager;
    /**
     * Page the pager last reported; together with mPageOffset it places the sliding fill when
     * mSnap is false.
     */
    private int mCurrentPage;
    /**
     * Page last selected; onDraw uses it for the fill when mSnap is true.
     */
    private int mSnapPage;
    private float mPageOffset;
    private int mScrollState;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.vpiCirclePageIndicatorStyle);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // In the layout editor no attributes are read; with no pager bound, onDraw draws nothing
        // there.
        if (isInEditMode()) {
            return;
        }

        final Resources res = getResources();
        final int defaultPageColor = ContextCompat.getColor(context, R.color.default_circle_indicator_page_color);
        final int defaultFillColor = ContextCompat.getColor(context, R.color.default_circle_indicator_fill_color);
        final int defaultStrokeColor = ContextCompat.getColor(context, R.color.default_circle_indicator_stroke_color);
        final float defaultStrokeWidth = res.getDimension(R.dimen.default_circle_indicator_stroke_width);
        final float defaultRadius = res.getDimension(R.dimen.default_circle_indicator_radius);
        final boolean defaultCentered = res.getBoolean(R.bool.default_circle_indicator_centered);
        final boolean defaultSnap = res.getBoolean(R.bool.default_circle_indicator_snap);

        // Each value below falls back to the resource default read above when neither the layout
        // nor defStyle sets it.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CirclePageIndicator, defStyle, 0);
        mCentered = a.getBoolean(R.styleable.CirclePageIndicator_centered, defaultCentered);
        mOrientation = a.getInt(R.styleable.CirclePageIndicator_android_orientation, LinearLayout.HORIZONTAL);
        mPaintPageFill.setStyle(Paint.Style.FILL);
        mPaintPageFill.setColor(a.getColor(R.styleable.CirclePageIndicator_pageColor, defaultPageColor));
        mPaintStroke.setStyle(Paint.Style.STROKE);
        mPaintStroke.setColor(a.getColor(R.styleable.CirclePageIndicator_strokeColor, defaultStrokeColor));
        mPaintStroke.setStrokeWidth(a.getDimension(R.styleable.CirclePageIndicator_strokeWidth, defaultStrokeWidth));
        mPaintFill.setStyle(Paint.Style.FILL);
        mPaintFill.setColor(a.getColor(R.styleable.CirclePageIndicator_fillColor, defaultFillColor));
        mRadius = a.getDimension(R.styleable.CirclePageIndicator_radius, defaultRadius);
        mSnap = a.getBoolean(R.styleable.CirclePageIndicator_snap, defaultSnap);

        Drawable background = a.getDrawable(R.styleable.CirclePageIndicator_android_background);
        if (background != null) {
            setBackground(background);
        }
        a.recycle();
    }

    private int getPageCount() {
        // Zero when no pager or adapter is bound, so onDraw returns early and measureLong yields
        // only padding plus one pixel.
        if (mViewPager == null || mViewPager.getAdapter() == null) {
            return 0;
        }
        return mViewPager.getAdapter().getCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final int count = getPageCount();
        if (count == 0) {
            return;
        }
        // The adapter may have shrunk since the last page callback; clamping keeps the fill on a
        // circle that is still drawn.
        if (mCurrentPage >= count) {
            mCurrentPage = count - 1;
        }
        if (mSnapPage >= count) {
            mSnapPage = count - 1;
        }

        int longSize;
        int longPaddingBefore;
        int longPaddingAfter;
        int shortPaddingBefore;
        // Long is the axis along the row and short the axis across it, so the layout code below
        // works for both orientations.
        if (mOrientation == LinearLayout.HORIZONTAL) {
            longSize = getWidth();
            longPaddingBefore = getPaddingLeft();
            longPaddingAfter = getPaddingRight();
            shortPaddingBefore = getPaddingTop();
        } else {
            longSize = getHeight();
            longPaddingBefore = getPaddingTop();
            longPaddingAfter = getPaddingBottom();
            shortPaddingBefore = getPaddingLeft();
        }

        final float threeRadius = mRadius * 3;
        final float shortOffset = shortPaddingBefore + mRadius;
        float longOffset = longPaddingBefore + mRadius;
        if (mCentered) {
            // Centres the row in the padded length: width 200, no padding, radius 5 and 4 pages
            // give longOffset 5 + 100 - 30 = 75, so the centres fall at 75, 90, 105 and 120.
            longOffset += ((longSize - longPaddingBefore - longPaddingAfter) / 2.0f) - ((count * threeRadius) / 2.0f);
        }

        float pageFillRadius = mRadius;
        // The page fill shrinks by half the stroke width so it ends where the outline drawn at
        // mRadius begins.
        if (mPaintStroke.getStrokeWidth() > 0) {
            pageFillRadius -= mPaintStroke.getStrokeWidth() / 2.0f;
        }

        // Every page: an unfilled circle with its outline.
        for (int i = 0; i < count; i++) {
            float drawLong = longOffset + (i * threeRadius);
            float dX = mOrientation == LinearLayout.HORIZONTAL ? drawLong : shortOffset;
            float dY = mOrientation == LinearLayout.HORIZONTAL ? shortOffset : drawLong;
            if (mPaintPageFill.getAlpha() > 0) {
                canvas.drawCircle(dX, dY, pageFillRadius, mPaintPageFill);
            }
            // The outline is drawn only when a positive stroke width has shrunk the fill.
            if (pageFillRadius != mRadius) {
                canvas.drawCircle(dX, dY, mRadius, mPaintStroke);
            }
        }

        // The current page: a filled circle, sliding between pages unless snapping.
        float cx = (mSnap ? mSnapPage : mCurrentPage) * threeRadius;
        // Without snap the fill slides with the scroll: page 2 at offset 0.5 with radius 5 gives
        // cx = 30 + 7.5 = 37.5.
        if (!mSnap) {
            cx += mPageOffset * threeRadius;
        }
        float dX = mOrientation == LinearLayout.HORIZONTAL ? longOffset + cx : shortOffset;
        float dY = mOrientation == LinearLayout.HORIZONTAL ? shortOffset : longOffset + cx;
        canvas.drawCircle(dX, dY, mRadius, mPaintFill);
    }

    @Override
    public void setViewPager(ViewPager view) {
        // Unregistering from the previous pager stops it from driving this view after a rebind.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = view;
        mViewPager.addOnPageChangeListener(this);
        mCurrentPage = mViewPager.getCurrentItem();
        mSnapPage = mCurrentPage;
        mPageOffset = 0;
        requestLayout();
        invalidate();
    }

    @Override
    public void setCurrentItem(int item) {
        if (mViewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        mViewPager.setCurrentItem(item);
        mCurrentPage = item;
        invalidate();
    }

    @Override
    public void notifyDataSetChanged() {
        // The page count may have changed, so the view is measured again as well as redrawn.
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // positionOffset is the fraction scrolled from position toward the next page; onDraw adds
        // it to the fill position when not snapping.
        mCurrentPage = position;
        mPageOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // While the pager is dragging or settling, onPageScrolled already moves the fill, so a
        // selection updates it here only when snapping or idle.
        if (mSnap || mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            mCurrentPage = position;
            mSnapPage = position;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mOrientation == LinearLayout.HORIZONTAL) {
            setMeasuredDimension(measureLong(widthMeasureSpec), measureShort(heightMeasureSpec));
        } else {
            setMeasuredDimension(measureShort(widthMeasureSpec), measureLong(heightMeasureSpec));
        }
    }

    /**
     * Size along the row of circles: all circles with one radius between each.
     */
    private int measureLong(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            return specSize;
        }
        final int count = getPageCount();
        int padding = mOrientation == LinearLayout.HORIZONTAL
                ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        // With radius 5, 4 pages and no padding this gives 40 + 15 + 1 = 56; the extra pixel
        // offsets the truncating int cast.
        int result = (int) (padding + (count * 2 * mRadius) + (Math.max(count - 1, 0) * mRadius) + 1);
        // AT_MOST caps the wanted size at the parent's limit; UNSPECIFIED keeps the size as
        // computed.
        if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(result, specSize);
        }
        return result;
    }

    /**
     * Size across the row: one circle's diameter.
     */
    private int measureShort(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            return specSize;
        }
        int padding = mOrientation == LinearLayout.HORIZONTAL
                ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        // Diameter plus padding plus one pixel: radius 5 with no padding gives 11.
        int result = (int) (2 * mRadius + padding + 1);
        if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(result, specSize);
        }
        return result;
    }
}
