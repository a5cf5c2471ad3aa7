package com.torvenex.tacobell;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * The date and time pickers of the advance-order sheet (date_time_selector_for_advance_order).
 */
public class CustomNumberPicker extends NumberPicker {

    public CustomNumberPicker(Context context) {
        super(context);
    }

    public CustomNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
