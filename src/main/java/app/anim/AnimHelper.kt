/*
 * Starts Android property animations without keeping handles to them. pulseAlpha and shake loop
 * forever on one view. flyIcons scatters icons over a FrameLayout and sends each toward its bottom
 * centre. ShowViewRunnable shows an icon as its animation starts, and RemoveViewRunnable detaches
 * it when it ends.
 */
package app.anim

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import app.common.util.AppUtilsKt.inflateView
import app.loading.ImageUtils.dpToPx
import com.talderex.more.R

object AnimHelper {

    /**
     * Fades alpha from `from` to `to` over 1000 ms, then back again in reverse, endlessly; a null
     * view is ignored.
     */
    @SuppressLint("WrongConstant")
    fun pulseAlpha(view: View?, from: Float, to: Float) {
        if (view == null) return
        val objectAnimator = ObjectAnimator.ofFloat(view, "alpha", from, to)
        objectAnimator.duration = 1000
        objectAnimator.interpolator = DecelerateInterpolator()
        objectAnimator.repeatCount = ValueAnimator.INFINITE
        objectAnimator.repeatMode = ValueAnimator.REVERSE
        objectAnimator.start()
    }

    /**
     * Each cycle swings rotation ten times between -shakeDegrees and +shakeDegrees and returns to
     * 0 at the end, so repeats join smoothly; with 5 degrees and 1000 ms it reaches -5 at 100 ms,
     * +5 at 200 ms and 0 at 1000 ms.
     */
    @SuppressLint("WrongConstant")
    fun shake(view: View?, shakeDegrees: Float, shakeDuration: Long, startDelay: Long) {
        if (view == null) return
        val shakeAnimation: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofKeyframe(
                View.ROTATION,
                *arrayOf<Keyframe>(
                    Keyframe.ofFloat(0.0f, 0.0f),
                    Keyframe.ofFloat(0.1f, -shakeDegrees),
                    Keyframe.ofFloat(0.2f, shakeDegrees),
                    Keyframe.ofFloat(0.3f, -shakeDegrees),
                    Keyframe.ofFloat(0.4f, shakeDegrees),
                    Keyframe.ofFloat(0.5f, -shakeDegrees),
                    Keyframe.ofFloat(0.6f, shakeDegrees),
                    Keyframe.ofFloat(0.7f, -shakeDegrees),
                    Keyframe.ofFloat(0.8f, shakeDegrees),
                    Keyframe.ofFloat(0.9f, -shakeDegrees),
                    Keyframe.ofFloat(1.0f, 0.0f)
                )
            )
        )
        shakeAnimation.duration = shakeDuration
        shakeAnimation.repeatCount = ValueAnimator.INFINITE // 一直重复播放
        shakeAnimation.repeatMode = 0xffffffff.toInt()
        // The delay applies once, before the first cycle, not between repeats.
        shakeAnimation.startDelay = startDelay
        shakeAnimation.start()
    }

    /**
     * Root must already be laid out: if its width or height is smaller than an icon, the random
     * ranges below are empty and random() throws.
     */
    fun flyIcons(root :FrameLayout, num : Int) {
        val width = root.width
        val height = root.height
        val right =  root.width/2 - 10
        val bottom = root.height - dpToPx(30)
        for (i in 1..num){
            val view = inflateView(root, R.layout.image_zhuan)
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
            )

            val iconSize = (20..70).random()
            // Keeps a 133:77 aspect ratio; an iconSize of 70 gives h = 5390/133 = 40 after integer
            // division.
            val h = iconSize * 77 / 133
            layoutParams.width = iconSize
            layoutParams.height = h
            val startX = (0..width - iconSize).random()
            val startY = (0..height - h).random()
            layoutParams.marginStart = startX
            layoutParams.topMargin = startY
            root.addView(view,layoutParams)
            // Translating by target minus start moves each icon to (right, bottom), just left of
            // centre and 30 dp above the bottom; with startX 100 and width 400, right is 190 and
            // translationX is 90. alpha(1f) overrides alphaBy(0f), so icons end fully opaque, and
            // starts are staggered by up to 500 ms.
            view.animate().translationX(-(startX - right).toFloat()).translationY(-(startY - bottom).toFloat()).alphaBy(0f).alpha(1f).setDuration(800).setStartDelay((0..500).random().toLong())
                .setInterpolator(AccelerateDecelerateInterpolator()).withLayer().withEndAction(RemoveViewRunnable(view)).withStartAction(ShowViewRunnable(view)).start()
        }
    }

    class ShowViewRunnable(val view : View) : Runnable{
        override fun run() {
            view.visibility = View.VISIBLE
        }
    }

    class RemoveViewRunnable(val view :View) : Runnable {
        override fun run() {
            // Removes the view only while it is attached to a FrameLayout, so an icon that is
            // already detached is left alone.
            if (view.parent != null && view.parent is FrameLayout) {
                val parent = view.parent as FrameLayout
                parent.removeView(view)
            }
        }
    }


}
