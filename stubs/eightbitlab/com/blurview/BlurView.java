// Stand-in for BlurView (eightbitlab.com.blurview.BlurView), a layout that shows a blurred copy of
// what is behind it. Here a plain FrameLayout without blur: setupWith and the calls chained on it
// change nothing.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView setupWith(ViewGroup rootView, RenderScriptBlur algorithm) {
        return this;
    }

    public BlurView setFrameClearDrawable(Drawable drawable) {
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        return this;
    }
}
