package app.recycler;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

/** Ends a removal fade: the view leaves the list, made opaque again for reuse, and its holder leaves the running removals. */
public final class c_2 extends AnimatorListenerAdapter {
    final h_2 a;
    final U_2 b;
    final ViewPropertyAnimator c;
    final View d;

    public c_2(h_2 animator, U_2 holder, ViewPropertyAnimator animation, View view) {
        a = animator;
        b = holder;
        c = animation;
        d = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        c.setListener(null);
        ((ViewGroup) d.getParent()).removeView(d);
        d.setAlpha(1);
        a.q.remove(b);
    }
}
