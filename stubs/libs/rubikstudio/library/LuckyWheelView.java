// Stand-in for rubikstudio.library.LuckyWheelView (LuckyWheel library, JitPack only, not served).
// The code uses it only as a view type in ActivitySpinGameBinding, so a plain View serves.
package rubikstudio.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LuckyWheelView extends View {

    public LuckyWheelView(Context context) {
        super(context);
    }

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
