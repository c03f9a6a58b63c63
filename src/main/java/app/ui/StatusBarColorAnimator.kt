package app.ui

import android.animation.ValueAnimator
import android.view.Window

/** Applies each animated color value to the window's status bar. */
class StatusBarColorAnimator(val window: Window) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // A non-Int animated value throws ClassCastException here.
        val current = animator.animatedValue as Int
        window.setStatusBarColor(current)
    }
}
