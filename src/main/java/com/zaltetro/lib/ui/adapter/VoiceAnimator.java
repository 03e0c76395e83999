/*
 * Cycles a voice row's icon through three frames every 300 ms by reposting itself on the view.
 * stop marks it stopped, removes pending posts and restores the idle icon.
 */
package com.zaltetro.lib.ui.adapter;

import android.widget.TextView;

import com.zaltetro.lib.utils.KFResUtil;

/** 语音播放动画：依次显示三帧图标 */
class VoiceAnimator implements Runnable {
	final ChatMessageAdapter adapter;
	final TextView view;
	final boolean fromSelf;
	int frame;
	private boolean stopped;

	VoiceAnimator(ChatMessageAdapter adapter, TextView view, boolean fromSelf, int frame) {
		this.adapter = adapter;
		this.view = view;
		this.fromSelf = fromSelf;
		this.frame = frame;
	}

	@Override
	public void run() {
		if (stopped) {
			return;
		}
		setIcon((fromSelf ? "zaltetro_chatto_voice_playing_f" : "zaltetro_chatfrom_voice_playing_f") + frame);
		// Frames run 1, 2, 3, 1 and so on: for frame 3, 3 % 3 + 1 gives 1.
		frame = frame % 3 + 1;
		view.postDelayed(this, 300);
	}

	TextView getView() {
		return view;
	}

	void stop() {
		stopped = true;
		view.removeCallbacks(this);
		setIcon(fromSelf ? "zaltetro_chatto_voice_playing" : "zaltetro_chatfrom_voice_playing");
	}

	private void setIcon(String name) {
		view.setCompoundDrawablesWithIntrinsicBounds(KFResUtil.getResofR(adapter.context).getDrawable(name), 0, 0, 0);
	}
}
