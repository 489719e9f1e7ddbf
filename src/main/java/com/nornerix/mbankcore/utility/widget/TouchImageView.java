/*
 * Shows a drawable through an image matrix that the user can pinch-zoom and drag. Whenever the
 * drawable or the view size changes, fitImage resets the zoom to 1 and fits the image, centred,
 * inside the view. Touch events first go to a ScaleGestureDetector, which posts clamped scales
 * around the pinch focus, and then to a switch that posts one-finger drags as translations. Both
 * gestures edit the same matrix and end in applyMatrix, which nudges the image back into place
 * before the view gets the matrix. The zoom field tracks the total scale relative to the fitted
 * state.
 */
package com.nornerix.mbankcore.utility.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view the user zooms with two fingers (1x to 4x) and pans with one; the image is
 * fitted and centred when set.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MAX_ZOOM = 4f;

    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float zoom = 1f;
    /**
     * Last pointer position, used as the origin of the next drag step.
     */
    private float lastX, lastY;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX scale type is needed for setImageMatrix to take effect.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the step so zoom times factor stays between 1 and MAX_ZOOM. With zoom 3.5
                // and a detector factor of 1.5, the factor becomes min(1.5, 4/3.5), about 1.143,
                // and zoom ends at 4. With zoom 1 and a factor of 0.8, max(1, 0.8) gives 1, so the
                // image never shrinks below the fit.
                float factor = Math.max(1f / zoom, Math.min(detector.getScaleFactor(), MAX_ZOOM / zoom));
                zoom *= factor;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Before the first layout the width is 0, so this refit returns early and onSizeChanged
        // does the first real fit.
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so isInProgress below reflects the current gesture.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Pans only with a single finger and no active pinch, so a pinch does not also
                // drag the image.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    applyMatrix();
                }
                // The last position is updated even when no pan happened, so the first drag after
                // a pinch starts from the current point and does not jump.
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, the drag continues from another pointer: index 1 if index 0
                // lifted, otherwise index 0.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            default:
                break;
        }
        // Consuming every event keeps the MOVE and POINTER_UP events of the gesture coming to this
        // view.
        return true;
    }

    private void fitImage() {
        Drawable drawable = getDrawable();
        // Skips views with no drawable, views not yet laid out, and drawables without an intrinsic
        // size (for example, -1).
        if (drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        zoom = 1f;
        // CENTER keeps the aspect ratio. A 200x100 image in a 400x400 view is scaled by 2 to
        // 400x200 and placed at y 100.
        matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        setImageMatrix(matrix);
    }

    /**
     * Keeps the image on screen: centred along an axis where it is smaller than the view, with no
     * gap at the edges where it is larger.
     */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // Maps the drawable's own rectangle through the current matrix to get its on-screen
        // bounds.
        matrix.mapRect(bounds);
        matrix.postTranslate(correction(bounds.left, bounds.right, getWidth()),
                correction(bounds.top, bounds.bottom, getHeight()));
        setImageMatrix(matrix);
    }

    /**
     * Returns the shift along one axis. If the image fits, it is centred: start 20, end 320, view
     * 400 gives 50 - 20 = 30. If it is larger, a gap at the start is closed by -start. A gap at
     * the end (start -200, end 380, view 400) is closed by 20. Otherwise the shift is 0.
     */
    private static float correction(float start, float end, int viewSize) {
        if (end - start <= viewSize) {
            return (viewSize - (end - start)) / 2 - start;
        }
        if (start > 0) {
            return -start;
        }
        return end < viewSize ? viewSize - end : 0;
    }
}
