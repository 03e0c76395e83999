/*
 * Supplies the bottom view of the refresh layout: an ImageView that sizes itself, shows an
 * animation-list drawable and plays it when startAnim is called. Every other pull callback is
 * empty, so the image neither follows the pull distance nor resets when loading finishes.
 */
package com.lcodecore.tkrefreshlayout.footer;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cydarex.jyh.R;
import com.lcodecore.tkrefreshlayout.IBottomView;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;

public class LoadingView extends ImageView implements IBottomView {

  /**
   * Both shorter constructors chain to the three-argument one, so every way of creating the view
   * sets the layout params and the drawable.
   */
  public LoadingView(Context context) {
    this(context, null);
  }

  public LoadingView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The view is a 34 dp square, centred inside its FrameLayout parent.
    int dp = DensityUtil.dp2px(context, 34f);
    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(dp, dp);
    lp.gravity = Gravity.CENTER;
    setLayoutParams(lp);
    // The drawable must be an AnimationDrawable, because startAnim(float, float) casts it to one. Any
    // other resource would throw ClassCastException there.
    setImageResource(R.drawable.anim_loading_view);
  }

  /**
   * The layout hosts this image view itself; no wrapper view is created.
   */
  @Override public View getView() {
    return this;
  }

  /**
   * Empty: the icon keeps its size and frame however far the user pulls.
   */
  @Override public void onPullingUp(float height, float maxHeight, float extendHeight) {

  }

  /**
   * This starts the frame animation. No callback in this class ever stops it.
   */
  @Override public void startAnim(float height, float extendHeight) {
      ((AnimationDrawable) getDrawable()).start();
  }

  @Override
  public void onPullReleasing(float h, float maxHeight, float extendHeight) {

  }

  @Override public void onFinish() {

  }

  @Override public void reset() {

  }
}
