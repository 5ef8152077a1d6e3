// Stand-in for BlurView's RenderScriptBlur (eightbitlab.com.blurview), the blur algorithm a
// BlurView is set up with. Nothing is blurred here.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur {
    public RenderScriptBlur(Context context) {
    }
}
