// Stand-in for com.amar.library.ui.StickyScrollView (StickyScrollView library, JitPack only, not
// served). The code uses it only as a view type in bindings, so a plain NestedScrollView serves.
package com.amar.library.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class StickyScrollView extends NestedScrollView {

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
