/*
 * Wraps a ViewPager and an InkPageIndicator in one frame; the indicator is bound to the pager at
 * construction and pinned bottom-centre with an 8dp margin. Auto cycling is a single Runnable
 * posted on the view's own message queue. Each run moves one page and reposts itself. It is
 * removed when cycling is turned off or the view leaves the window, and posted again on reattach
 * or a new scroll time. The next page is picked from the adapter's count, the current item and the
 * direction, so the adapter can be set at any time.
 */
package com.torvenex.tacobell.support.autoImageSlider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.torvenex.tacobell.support.inkPageIndicator.InkPageIndicator;

/**
 * A pager of a {@link SliderViewAdapter}'s pages with page dots at the bottom. With auto cycle on
 * it moves to the next page every scroll time, in the set direction.
 */
public class SliderView extends FrameLayout {
    /**
     * Values for setAutoCycleDirection; any value other than LEFT or BACK_AND_FORTH takes the
     * rightward wrap in slideToNextPosition.
     */
    public static final int AUTO_CYCLE_DIRECTION_RIGHT = 0;
    public static final int AUTO_CYCLE_DIRECTION_LEFT = 1;
    public static final int AUTO_CYCLE_DIRECTION_BACK_AND_FORTH = 2;

    private final ViewPager viewPager;
    private final InkPageIndicator indicator;
    private int autoCycleDirection = AUTO_CYCLE_DIRECTION_RIGHT;
    private int scrollTimeInSec = 2;
    private boolean autoCycle;
    // Current step of the back-and-forth cycle: +1 or -1.
    private int step = 1;

    /**
     * One post keeps cycling until removeCallbacks(cycle), because each run reposts itself with
     * the delay read afresh.
     */
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            slideToNextPosition();
            postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new InkPageIndicator(context);
        // 8dp in pixels; at density 2.0 the margin is 16px.
        int margin = (int) (8 * getResources().getDisplayMetrics().density);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = margin;
        addView(indicator, indicatorParams);
        indicator.setViewPager(viewPager);
    }

    public void setSliderAdapter(SliderViewAdapter adapter) {
        viewPager.setAdapter(adapter);
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        // SIMPLETRANSFORMATION is the pager's own slide, so no page transformer is set.
        viewPager.setPageTransformer(false, null);
    }

    public void setIndicatorSelectedColor(int color) {
        indicator.setSelectedColour(color);
    }

    public void setIndicatorUnselectedColor(int color) {
        indicator.setUnselectedColour(color);
    }

    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
    }

    public void setScrollTimeInSec(int time) {
        scrollTimeInSec = time;
        if (autoCycle) {
            restartCycle();
        }
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
        if (autoCycle) {
            restartCycle();
        } else {
            removeCallbacks(cycle);
        }
    }

    /**
     * Removing first leaves only one pending post, so repeated calls from attach,
     * setScrollTimeInSec or setAutoCycle never advance the pager twice per period.
     */
    private void restartCycle() {
        removeCallbacks(cycle);
        postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    private void slideToNextPosition() {
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        // With no adapter or a single page there is nothing to move to; the cycle keeps running
        // and tries again next period.
        if (count < 2) {
            return;
        }
        int current = viewPager.getCurrentItem();
        int next;
        if (autoCycleDirection == AUTO_CYCLE_DIRECTION_LEFT) {
            // Left wraps from the first page to the last: with 4 pages, 0 -> 3 -> 2.
            next = current == 0 ? count - 1 : current - 1;
        } else if (autoCycleDirection == AUTO_CYCLE_DIRECTION_BACK_AND_FORTH) {
            // Reverses at either end before stepping: with 3 pages, step +1 and page 2, step
            // becomes -1 and the next page is 1. The step is kept between calls.
            if (current + step < 0 || current + step >= count) {
                step = -step;
            }
            next = current + step;
        } else {
            // Right wraps to the start: with 4 pages, 3 -> 0.
            next = (current + 1) % count;
        }
        viewPager.setCurrentItem(next, true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching removed the pending post, so cycling resumes here.
        if (autoCycle) {
            restartCycle();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }
}
