/*
 * Draws a row of dots beneath a horizontally scrolling RecyclerView, one dot per adapter item,
 * with the dot of the first visible item painted red over gray ones. getItemOffsets reserves
 * mIndicatorHeight at the bottom of each item. onDrawOver centres the dot row in that strip, draws
 * every gray dot, and then overlays the highlight. It needs an adapter and a LinearLayoutManager
 * on the parent.
 */
package com.nornerix.mbankcore.home;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A {@link RecyclerView.ItemDecoration} which renders a circle based ViewPager-like page
 * indicator.
 */
public class CirclePagerIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * Sizes are given in dp and multiplied by the system density; at density 2 the indicator
     * height becomes 32 pixels.
     */
    private static final float DP = Resources.getSystem().getDisplayMetrics().density;
    private final int mIndicatorHeight = (int) (16 * DP);
    private final float mIndicatorStrokeWidth = 2 * DP;
    private final float mIndicatorItemLength = 16 * DP;
    private final float mIndicatorItemPadding = 4 * DP;
    private final Interpolator mInterpolator = new AccelerateDecelerateInterpolator();
    /**
     * One Paint is shared by both draw methods, so each sets its colour before drawing.
     */
    private final Paint mPaint;
    private int colorActive = 0x727272;
    private int colorInactive = 0xF44336;

    public CirclePagerIndicatorDecoration() {
        mPaint = new Paint();
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(mIndicatorStrokeWidth);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // Assumes an adapter is already attached to the RecyclerView.
        int itemCount = parent.getAdapter().getItemCount();

        // center horizontally, calculate width and subtract half from center
        float totalLength = mIndicatorItemLength * itemCount;
        // For 3 items at density 1, the dots take 48, the gaps 2 × 4 = 8, and the total is 56. On
        // a 360-wide parent this gives a start x of 152.
        float paddingBetweenItems = Math.max(0, itemCount - 1) * mIndicatorItemPadding;
        float indicatorTotalWidth = totalLength + paddingBetweenItems;
        float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;

        // center vertically in the allotted space
        float indicatorPosY = parent.getHeight() - mIndicatorHeight / 2F;

        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount);

        // find active page, which is the first visible one
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // NO_POSITION, returned when nothing is laid out, leaves only the gray dots drawn.
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();

        if (firstVisiblePosition == RecyclerView.NO_POSITION) {
            return;
        }

        View firstVisibleView = layoutManager.findViewByPosition(firstVisiblePosition);
        int visibleWidth = firstVisibleView.getWidth();
        int firstViewLeft = firstVisibleView.getLeft();
        int firstViewTotalWidth = visibleWidth;
        // Example: a first view 360 wide with its left at -90 gives 0.25. The interpolated value
        // is passed to drawHighlights as progress.
        float percentageOfFirstView = (float) (firstViewLeft * -1) / firstViewTotalWidth;

        drawHighlights(c, indicatorStartX, indicatorPosY, firstVisiblePosition, mInterpolator.getInterpolation(percentageOfFirstView), itemCount);
    }

    private void drawInactiveIndicators(Canvas c, float indicatorStartX, float indicatorPosY, int itemCount) {
        mPaint.setColor(Color.GRAY);

        // width of item indicator including padding
        final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;

        for (int i = 0; i < itemCount; i++) {
            // draw a circle for every item
            c.drawCircle(indicatorStartX + mIndicatorItemLength, indicatorPosY, (itemWidth / 6), mPaint);
            indicatorStartX += itemWidth;
        }
    }

    private void drawHighlights(Canvas c, float indicatorStartX, float indicatorPosY, int highlightPosition, float progress, int itemCount) {
        mPaint.setColor(Color.RED);

        // width of item indicator including padding
        final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;

         // Progress does not change the position here. Any value draws at the same x, so
         // the highlight does not slide with the scroll.
         if (progress == 0F) {
             // This uses the same centre formula as the gray dots, so the red dot exactly covers
             // the gray one at highlightPosition. For position 2 the centre is at start + 40 + 16
             // dp.
             float highlightStart = indicatorStartX + (itemWidth * highlightPosition);
             c.drawCircle(highlightStart + mIndicatorItemLength, indicatorPosY, itemWidth  / 6, mPaint);
         } else {
             float highlightStart = indicatorStartX + (itemWidth * highlightPosition);
             c.drawCircle(highlightStart + mIndicatorItemLength, indicatorPosY, itemWidth  / 6, mPaint);

         }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Applies to every item, so each child gets the same bottom gap that the dots are drawn
        // in.
        super.getItemOffsets(outRect, view, parent, state);
        // Leave space for pagination.
        outRect.bottom = mIndicatorHeight;
    }
}
