/*
 * Renders the chat list that KFChatActivity owns and mutates. getItemViewType splits rows into
 * sent and received, so a recycled view always comes from the matching layout. getView first
 * resets the parts of a row that message types share, then fills it by type: voice rows show an
 * icon and play on click, robot answers get clickable link spans, content starting with "<img"
 * shows an image from ImageFileCache, and everything else is plain text. One MediaPlayer and at
 * most one VoiceAnimator are shared by all rows, through package-private fields that the click
 * listeners in this package use.
 */
package com.zaltetro.lib.ui.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltetro.cache.ImageFileCache;
import com.zaltetro.lib.ui.entity.KFChatEntity;
import com.zaltetro.lib.utils.KFLog;
import com.zaltetro.lib.utils.KFResUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

/**
 * 聊天消息列表
 */
public class ChatMessageAdapter extends BaseAdapter {

	Context context;

	/** 工作组名，机器人与人工客服都按它接入 */
	String robotName;

	VoiceAnimator voiceAnimator;

	/**
	 * One player is reused for every voice message. prepareAsync and the prepared listener start
	 * playback without blocking the UI thread.
	 */
	MediaPlayer mediaPlayer = new MediaPlayer();

	private final List<KFChatEntity> messages;

	public ChatMessageAdapter(Context context, String robotName, List<KFChatEntity> messages) {
		this.context = context;
		this.robotName = robotName;
		this.messages = messages;
		mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				mp.start();
			}
		});
		mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				// When playback ends, any running animation is stopped and cleared, so the next
				// voice click starts from the idle icon.
				if (voiceAnimator != null) {
					voiceAnimator.stop();
					voiceAnimator = null;
				}
			}
		});
	}

	void playVoice(String path) {
		try {
			// reset returns a player that has already been used to its idle state so that
			// setDataSource can be called again. A failure is only logged.
			mediaPlayer.reset();
			mediaPlayer.setDataSource(path);
			mediaPlayer.prepareAsync();
		} catch (IOException e) {
			KFLog.d("playVoice failed: " + e.getMessage());
		}
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// The two types match the two layouts chosen in getView: type 0 is sent, type 1 is
		// received.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		return messages.get(position).isSend() ? 0 : 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		KFChatEntity entity = messages.get(position);
		KFResUtil res = KFResUtil.getResofR(context);
		if (convertView == null) {
			// The layout is inflated only when nothing is recycled. Because of the view type, a
			// recycled view always uses the same layout.
			convertView = LayoutInflater.from(context).inflate(res.getLayout(entity.isSend() ? "zaltetro_message_toitem" : "zaltetro_message_fromitem"), parent, false);
		}
		convertView.setOnClickListener(new HideKeyboardClickListener(this));
		TextView contentView = (TextView) convertView.findViewById(res.getId("zaltetro_message_item_content"));
		ImageView imageView = (ImageView) convertView.findViewById(res.getId("zaltetro_message_item_content_image"));
		// Only received rows have the agent name view. It is hidden when the message has no agent
		// name, as with robot answers.
		if (!entity.isSend()) {
			// 人工客服的消息带客服的名字，点击名字看客服资料
			TextView agentView = (TextView) convertView.findViewById(res.getId("zaltetro_message_item_agentnickname"));
			agentView.setVisibility(entity.getAgentName() == null ? View.GONE : View.VISIBLE);
			agentView.setText(entity.getAgentName());
			agentView.setOnClickListener(new AgentProfileClickListener(this, entity.getAgentName()));
		}
		// A recycled row may still carry state from another message type, so visibility, movement
		// method, drawables and the image are reset before filling.
		contentView.setVisibility(View.VISIBLE);
		contentView.setMovementMethod(null);
		contentView.setCompoundDrawables(null, null, null, null);
		imageView.setVisibility(View.GONE);

		if (KFChatEntity.TYPE_VOICE.equals(entity.getType())) {
			contentView.setText(null);
			contentView.setCompoundDrawablesWithIntrinsicBounds(res.getDrawable(entity.isSend() ? "zaltetro_chatto_voice_playing" : "zaltetro_chatfrom_voice_playing"), 0, 0, 0);
			contentView.setOnClickListener(new VoicePlayClickListener(this, entity, entity.isSend()));
		} else if (KFChatEntity.TYPE_ROBOT.equals(entity.getType())) {
			SpannableStringBuilder text = new SpannableStringBuilder(entity.getContent());
			// Each link goes on its own line after the text, with a RobotLinkSpan over just that
			// link's text. For content "Hi" and link text "A", the newline makes the length 3, so
			// the span covers index 3 to 4.
			for (HashMap<String, String> link : entity.getLinks()) {
				text.append("\n");
				int start = text.length();
				text.append(link.get("text"));
				text.setSpan(new RobotLinkSpan(this, link.get("action"), link.get("answer")), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			contentView.setText(text);
			// LinkMovementMethod is what makes the spans respond to taps; other types reset it to
			// null above.
			contentView.setMovementMethod(LinkMovementMethod.getInstance());
			contentView.setOnClickListener(new NoopClickListener(this));
		} else if (entity.getContent().startsWith("<img")) {
			// The address is the content with its first ten and last two characters removed, then
			// trimmed.
			String url = entity.getContent().substring(10, entity.getContent().length() - 2).trim();
			File file = ImageFileCache.getInstance(context).getFile(url);
			contentView.setVisibility(View.GONE);
			imageView.setVisibility(View.VISIBLE);
			// A cached file is decoded at once. Otherwise the image is cleared, and once the
			// download is renamed into place, notifyDataSetChanged redraws the row from the file.
			if (file.exists()) {
				imageView.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
			} else {
				imageView.setImageDrawable(null);
				ImageFileCache.getInstance(context).download(url, new Runnable() {
					@Override
					public void run() {
						notifyDataSetChanged();
					}
				});
			}
			imageView.setOnClickListener(new ImageFileClickListener(this, entity));
		} else {
			contentView.setText(entity.getContent());
			// Received text only hides the keyboard on click. A sent message whose session id is
			// null, meaning it was sent before any session was recorded, gets the route-to-human
			// listener. Other sent messages get ViewImageClickListener.
			if (!entity.isSend()) {
				contentView.setOnClickListener(new HideKeyboardClickListener(this));
			} else if (entity.getSessionid() == null) {
				// 问机器人的问题：点击可转人工
				contentView.setOnClickListener(new RouteHumanClickListener(this, entity));
			} else {
				contentView.setOnClickListener(new ViewImageClickListener(this, entity));
			}
		}
		return convertView;
	}
}
