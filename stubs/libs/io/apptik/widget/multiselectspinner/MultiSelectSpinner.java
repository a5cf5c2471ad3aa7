// Stand-in for io.apptik.widget.multiselectspinner.MultiSelectSpinner (not served by any
// registry). The code only holds it as a field type, so a plain Spinner serves.
package io.apptik.widget.multiselectspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class MultiSelectSpinner extends Spinner {

    public MultiSelectSpinner(Context context) {
        super(context);
    }

    public MultiSelectSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
