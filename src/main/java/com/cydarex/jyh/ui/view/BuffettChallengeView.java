/*
 * A FrameLayout whose only setup is inflating head_buffett_challenge into itself. Every
 * constructor chains to the three-argument form, so the layout is inflated exactly once per
 * instance.
 */
package com.cydarex.jyh.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.cydarex.jyh.R;

public class BuffettChallengeView extends FrameLayout{
    public BuffettChallengeView(Context context) {
        this(context, null);
    }

    public BuffettChallengeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BuffettChallengeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    private void inflateLayout(){
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing true attaches the inflated views directly as children of this frame.
        inflater.inflate(R.layout.head_buffett_challenge,this,true);
    }
}
