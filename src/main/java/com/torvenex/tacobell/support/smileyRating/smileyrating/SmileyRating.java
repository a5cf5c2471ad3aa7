package com.torvenex.tacobell.support.smileyRating.smileyrating;

import android.content.Context;
import android.util.AttributeSet;

import com.torvenex.tacobell.support.smileyRating.smilerating.SmileRating;

/**
 * The feedback layout's rating view. ActivityFeedBackBinding types it as SmileyRating while
 * FeedBackActivity looks the same view up as a SmileRating, so it is one.
 */
public class SmileyRating extends SmileRating {

    public SmileyRating(Context context) {
        super(context);
    }

    public SmileyRating(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
