// Stand-in for an appcompat button: v is its pending state; refreshing pushes its state to its drawables.
package k;

import android.content.Context;
import android.widget.Button;

public class u0_2 extends Button {
    public Object v;

    public u0_2(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
