/*
 * Listens to a removal's view animation. When the animation ends, the listener detaches itself,
 * takes the view out of its parent, restores full opacity, and drops the holder from the
 * animator's running removals.
 */
package app.recycler;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import recycler.DefaultItemAnimator;
import recycler.ViewHolder;

/** Ends a removal fade: the view leaves the list, made opaque again for reuse, and its holder leaves the running removals. */
public final class RemoveAnimationListener extends AnimatorListenerAdapter {
    final DefaultItemAnimator animator;
    final ViewHolder holder;
    final ViewPropertyAnimator animation;
    final View view;

    public RemoveAnimationListener(DefaultItemAnimator animator, ViewHolder holder, ViewPropertyAnimator animation, View view) {
        this.animator = animator;
        this.holder = holder;
        this.animation = animation;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // A view's property animator keeps its listener, so clearing it first stops later
        // animations of this view from triggering this removal again.
        animation.setListener(null);
        ((ViewGroup) view.getParent()).removeView(view);
        view.setAlpha(1);
        this.animator.mRemoveAnimations.remove(holder);
    }
}
