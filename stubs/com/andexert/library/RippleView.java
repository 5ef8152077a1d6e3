// Stand-in for RippleView (com.andexert.library), a RelativeLayout that plays a ripple when tapped
// and then calls its OnRippleCompleteListener. Here no ripple is drawn: a click calls the listener.
package com.andexert.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RippleView extends RelativeLayout {
    public interface OnRippleCompleteListener {
        void onComplete(RippleView rippleView);
    }

    public RippleView(Context context) {
        super(context);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Here the listener is installed as the click listener, so a later setOnClickListener replaces
     * it; the real view keeps the two apart.
     */
    public void setOnRippleCompleteListener(OnRippleCompleteListener listener) {
        setOnClickListener(v -> listener.onComplete(this));
    }
}
