package com.torvenex.tacobell.support.smileyRating.smilerating;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A row of five smileys, from terrible to great; one can be selected. The rating is the selected
 * smiley's place, 1 to 5, or 0 when none is selected.
 */
public class SmileRating extends LinearLayout {
    public static final int NONE = -1;
    public static final int TERRIBLE = 0;
    public static final int BAD = 1;
    public static final int OKAY = 2;
    public static final int GOOD = 3;
    public static final int GREAT = 4;

    @IntDef({NONE, TERRIBLE, BAD, OKAY, GOOD, GREAT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Smiley {
    }

    public interface OnSmileySelectionListener {
        void onSmileySelected(@Smiley int smiley, boolean reselected);
    }

    private static final String[] FACES = {"\uD83D\uDE20", "\uD83D\uDE1F", "\uD83D\uDE10", "\uD83D\uDE42", "\uD83D\uDE04"};
    private static final String[] NAMES = {"Terrible", "Bad", "Okay", "Good", "Great"};

    private final TextView[] smileys = new TextView[5];
    private int selected = NONE;
    private OnSmileySelectionListener onSmileySelectionListener;

    public SmileRating(Context context) {
        this(context, null);
    }

    public SmileRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < smileys.length; i++) {
            final int smiley = i;
            TextView face = new TextView(context);
            face.setText(FACES[i] + "\n" + NAMES[i]);
            face.setContentDescription(NAMES[i]);
            face.setGravity(Gravity.CENTER);
            face.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            face.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(smiley);
                }
            });
            smileys[i] = face;
            addView(face, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        showSelection();
    }

    private void select(int smiley) {
        boolean reselected = smiley == selected;
        selected = smiley;
        showSelection();
        if (onSmileySelectionListener != null) {
            onSmileySelectionListener.onSmileySelected(smiley, reselected);
        }
    }

    private void showSelection() {
        for (int i = 0; i < smileys.length; i++) {
            smileys[i].setAlpha(i == selected ? 1f : 0.4f);
            smileys[i].setSelected(i == selected);
        }
    }

    public void setOnSmileySelectionListener(OnSmileySelectionListener listener) {
        onSmileySelectionListener = listener;
    }

    public int getRating() {
        return selected + 1;
    }
}
