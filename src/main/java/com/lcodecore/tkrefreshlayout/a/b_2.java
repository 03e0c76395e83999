package com.lcodecore.tkrefreshlayout.a;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lcodecore.tkrefreshlayout.R;

public class b_2 extends ImageView implements com.lcodecore.tkrefreshlayout.a_2 {

  public b_2(Context context) {
    this(context, null);
  }

  public b_2(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public b_2(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The view is a 34 dp square, centred inside its FrameLayout parent.
    int dp = com.lcodecore.tkrefreshlayout.c.a_2.a(context, 34f);
    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(dp, dp);
    lp.gravity = Gravity.CENTER;
    setLayoutParams(lp);
    // The drawable must be an AnimationDrawable, because a(float, float) casts it to one. Any
    // other resource would throw ClassCastException there.
    setImageResource(R.drawable.anim_loading_view);
  }

  @Override public View getView() {
    return this;
  }

  @Override public void a(float height, float maxHeight, float extendHeight) {

  }

  /**
   * This starts the frame animation. No callback in this class ever stops it.
   */
  @Override public void a(float height, float extendHeight) {
      ((AnimationDrawable) getDrawable()).start();
  }

  @Override
  public void b(float h, float maxHeight, float extendHeight) {

  }

  @Override public void a() {

  }

  @Override public void b() {

  }
}
