/*
 * Keeps two rectangles in view coordinates: imageRect, where the fitted image is drawn, and
 * window, the crop window, which is kept inside imageRect. Loading an image empties the window and
 * requests a layout; onLayout then measures imageRect from the image matrix and places the window.
 * Touches move the window, drag one corner or, with multi-touch on, scale it about its centre.
 * onDraw shades the image outside the window. getCroppedImage maps the window back through the
 * inverted image matrix to bitmap pixels and copies that region.
 */
package com.torvenex.tacobell.support.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows an image with a crop window over it. The window is moved by dragging inside it, resized by
 * dragging a corner, and, with multi-touch enabled, by pinching.
 */
public class CropImageView extends ImageView {

    /** When the rule-of-thirds lines are drawn inside the crop window. */
    public enum Guidelines {
        /**
         * OFF never draws the lines, ON always does, and ON_TOUCH draws them only while a finger
         * is down.
         */
        OFF, ON_TOUCH, ON
    }

    private static final int MAX_IMAGE_SIZE = 2048;
    /**
     * Values of dragged besides the corner indices 0..3; MOVE is 4 so it never clashes with a
     * corner.
     */
    private static final int NONE = -1;
    private static final int MOVE = 4;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidelinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final RectF window = new RectF();
    private final RectF imageRect = new RectF();
    private final float touchRadius;
    private final float minSize;
    private final ScaleGestureDetector scaleDetector;
    private Bitmap bitmap;
    private Guidelines guidelines = Guidelines.ON_TOUCH;
    private boolean multiTouchEnabled;
    private boolean touching;
    // A corner index 0..3 (left-top, right-top, right-bottom, left-bottom), MOVE or NONE.
    private int dragged = NONE;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // 24dp is how near a corner a touch must land to grab it, and 42dp is the least width and
        // height a resize leaves; at density 3.0 these are 72px and 126px.
        touchRadius = 24 * density;
        minSize = 42 * density;
        setScaleType(ScaleType.FIT_CENTER);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(Color.WHITE);
        guidelinePaint.setStrokeWidth(density);
        guidelinePaint.setColor(0xAAFFFFFF);
        shadePaint.setColor(0x99000000);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // Scales about the window's centre but never below minSize: a 300px-wide window
                // pinched by 0.5 gets width max(minSize, 150).
                float halfWidth = Math.max(minSize, window.width() * factor) / 2;
                float halfHeight = Math.max(minSize, window.height() * factor) / 2;
                window.set(window.centerX() - halfWidth, window.centerY() - halfHeight,
                        window.centerX() + halfWidth, window.centerY() + halfHeight);
                // Clips the scaled window back to the image, so a window grown past an edge loses
                // the overhang and may end up off-centre.
                window.intersect(imageRect);
                invalidate();
                return true;
            }
        });
    }

    public void setGuidelines(Guidelines guidelines) {
        this.guidelines = guidelines;
        invalidate();
    }

    public void setMultiTouchEnabled(boolean multiTouchEnabled) {
        this.multiTouchEnabled = multiTouchEnabled;
    }

    /**
     * Loads the image, scaled down so that neither side is over 2048 pixels.
     */
    public void setImageUri(Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only the dimensions; no pixels are decoded.
        options.inJustDecodeBounds = true;
        try (InputStream stream = getContext().getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(stream, null, options);
        }
        options.inSampleSize = 1;
        // Doubles the sample size until both sides fit: a 5000x3000 image needs 4 and decodes to
        // about 1250x750.
        while (options.outWidth / options.inSampleSize > MAX_IMAGE_SIZE
                || options.outHeight / options.inSampleSize > MAX_IMAGE_SIZE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap decoded;
        // The stream is opened again for the real decode because the first pass has consumed it.
        try (InputStream stream = getContext().getContentResolver().openInputStream(uri)) {
            decoded = BitmapFactory.decodeStream(stream, null, options);
        }
        // decodeStream returns null for data it cannot read as an image; the exception lets
        // CropImageActivity end with an error.
        if (decoded == null) {
            throw new IOException("Not an image: " + uri);
        }
        bitmap = decoded;
        setImageBitmap(decoded);
        // An empty window makes the next onLayout place a fresh one over the new image.
        window.setEmpty();
        requestLayout();
    }

    /**
     * The part of the image under the crop window, or null when no image is loaded.
     */
    public Bitmap getCroppedImage() {
        if (bitmap == null || window.isEmpty()) {
            return null;
        }
        // View -> drawable coordinates, then drawable -> bitmap pixels (the drawable's size is
        // density-scaled).
        Matrix toBitmap = new Matrix();
        // The inverted image matrix takes view points to drawable points. The padding is
        // subtracted first, because onLayout added it to imageRect and the window shares those
        // padded coordinates.
        getImageMatrix().invert(toBitmap);
        toBitmap.preTranslate(-getPaddingLeft(), -getPaddingTop());
        // If the drawable reports 500 wide for a 1000px bitmap, x values are doubled here.
        toBitmap.postScale((float) bitmap.getWidth() / getDrawable().getIntrinsicWidth(),
                (float) bitmap.getHeight() / getDrawable().getIntrinsicHeight());
        RectF area = new RectF(window);
        toBitmap.mapRect(area);
        // Rounded and clamped to the bitmap, so an edge that rounding pushes past the image still
        // gives a valid region.
        int left = Math.max(0, Math.round(area.left));
        int top = Math.max(0, Math.round(area.top));
        int right = Math.min(bitmap.getWidth(), Math.round(area.right));
        int bottom = Math.min(bitmap.getHeight(), Math.round(area.bottom));
        // A window mapped to less than one pixel in either direction yields null instead of a
        // bitmap.
        if (right <= left || bottom <= top) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (bitmap == null) {
            return;
        }
        // The image's drawn bounds in view coordinates: the drawable's own size through the
        // FIT_CENTER matrix, shifted by the padding.
        RectF bounds = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        getImageMatrix().mapRect(bounds);
        bounds.offset(getPaddingLeft(), getPaddingTop());
        // The window is reset only when there is none or the image bounds changed, for example
        // when the view was resized; an ordinary relayout keeps the user's window.
        if (window.isEmpty() || !bounds.equals(imageRect)) {
            imageRect.set(bounds);
            // The window starts at the image less a tenth on each side.
            window.set(imageRect);
            window.inset(imageRect.width() / 10, imageRect.height() / 10);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || window.isEmpty()) {
            return;
        }
        // Full-width bands above and below the window, then left and right bands between them, so
        // no area is shaded twice.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, window.top, shadePaint);
        canvas.drawRect(imageRect.left, window.bottom, imageRect.right, imageRect.bottom, shadePaint);
        canvas.drawRect(imageRect.left, window.top, window.left, window.bottom, shadePaint);
        canvas.drawRect(window.right, window.top, imageRect.right, window.bottom, shadePaint);
        if (guidelines == Guidelines.ON || (guidelines == Guidelines.ON_TOUCH && touching)) {
            for (int i = 1; i < 3; i++) {
                // Lines at one and two thirds: with a 300px-wide window at x=100, the vertical
                // lines fall at 200 and 300.
                float x = window.left + window.width() * i / 3;
                float y = window.top + window.height() * i / 3;
                canvas.drawLine(x, window.top, x, window.bottom, guidelinePaint);
                canvas.drawLine(window.left, y, window.right, y, guidelinePaint);
            }
        }
        canvas.drawRect(window, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || !isEnabled()) {
            return false;
        }
        // The detector sees every event. While two or more fingers are down, the drag is dropped
        // and one-finger handling is skipped. Going back to one finger therefore does not resume a
        // drag until the next ACTION_DOWN.
        if (multiTouchEnabled) {
            scaleDetector.onTouchEvent(event);
            if (event.getPointerCount() > 1) {
                dragged = NONE;
                return true;
            }
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = findHandle(x, y);
                touching = true;
                // Keeps a scrolling parent from taking over the gesture while the window is
                // dragged; this is released on up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragged == MOVE) {
                    // Clamped so the window stops flush at the image edges: with window.left 10px
                    // from imageRect.left, a drag of -25 moves it only 10.
                    float dx = Math.max(imageRect.left - window.left, Math.min(imageRect.right - window.right, x - lastX));
                    float dy = Math.max(imageRect.top - window.top, Math.min(imageRect.bottom - window.bottom, y - lastY));
                    window.offset(dx, dy);
                } else if (dragged != NONE) {
                    moveCorner(dragged, x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragged = NONE;
                touching = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        // Stored on every event, including DOWN, so the first MOVE measures from the touch-down
        // point.
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    private int findHandle(float x, float y) {
        // Corners are tested in order 0..3 before the interior. A touch within touchRadius of a
        // corner resizes even inside the window, and on a small window the first matching corner
        // wins.
        float[][] corners = {{window.left, window.top}, {window.right, window.top},
                {window.right, window.bottom}, {window.left, window.bottom}};
        for (int i = 0; i < corners.length; i++) {
            if (Math.hypot(x - corners[i][0], y - corners[i][1]) <= touchRadius) {
                return i;
            }
        }
        return window.contains(x, y) ? MOVE : NONE;
    }

    private void moveCorner(int corner, float x, float y) {
        // Corners 0 and 3 drive the left edge, and 1 and 2 the right; 0 and 1 the top, and 2 and 3
        // the bottom. Each edge stays within the image and at least minSize from the opposite
        // edge. For example, dragging the left edge to x=300 with window.right at 320 and minSize
        // 126 stops it at 194.
        if (corner == 0 || corner == 3) {
            window.left = Math.max(imageRect.left, Math.min(x, window.right - minSize));
        } else {
            window.right = Math.min(imageRect.right, Math.max(x, window.left + minSize));
        }
        if (corner == 0 || corner == 1) {
            window.top = Math.max(imageRect.top, Math.min(y, window.bottom - minSize));
        } else {
            window.bottom = Math.min(imageRect.bottom, Math.max(y, window.top + minSize));
        }
    }
}
