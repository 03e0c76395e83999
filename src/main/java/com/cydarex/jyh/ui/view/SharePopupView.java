/*
 * Builds a share panel for a PopupWindow: a header with an optional cancel button sits above a
 * grid of share actions. show creates the view, filters the actions into the adapter, stores the
 * listener and wraps everything in a focusable, outside-dismissable window. The listener field is
 * read at click time, both by the cancel handler and by each grid item, so it can be replaced
 * later. The returned window is configured but not displayed; the caller has to show it.
 */
package com.cydarex.jyh.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Size;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.cydarex.jyh.R;
import com.cydarex.jyh.common.base.BindingListAdapter;
import com.cydarex.jyh.databinding.ItemShareActionBinding;

import java.util.ArrayList;
import java.util.List;

public class SharePopupView extends LinearLayout implements View.OnClickListener{

  /**
   * The current header view, kept so that setHeaderView can remove it before adding a new one.
   */
  private View header;
  private GridView gridView;
  private ShareActionAdapter adapter;
  private ShareActionListener listener;

  public SharePopupView(Context context) {
    super(context);
    initViews(context, null, 0, 0);
  }

  private void initViews(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    setOrientation(VERTICAL);
    LayoutInflater inflater = LayoutInflater.from(context);

    // Inflated without attaching, so that setHeaderView can insert it at index 0 above the grid.
    View header = inflater.inflate(R.layout.header_share_default, this, false);
    setHeaderView(header);

    // Attached right away, so it follows the header in this vertical layout.
    View footer = inflater.inflate(R.layout.gridview_share, this, true);
    gridView = (GridView) footer.findViewById(R.id.gv_share);
    adapter = new ShareActionAdapter();
    gridView.setAdapter(adapter);
  }

  /**
   * Wires the cancel button only when the current header contains a view with the cancel id;
   * otherwise the header has no cancel handling.
   */
  private void bindCancelButton() {
    if (header != null) {
      View cancel = header.findViewById(R.id.cancel);
      if (cancel != null) {
        cancel.setOnClickListener(this);
      }
    }
  }

  /**
   * Only one constructor exists, so this factory is the intended way to build the panel. It
   * returns the window without showing it.
   */
  public static PopupWindow show(Context context, @Size(min = 1, max = 10) Iterable<ShareAction> shareActions, ShareActionListener listener){
    SharePopupView sharePopupView = new SharePopupView(context);
    sharePopupView.setShareActions(shareActions);
    sharePopupView.setShareActionListener(listener);

    PopupWindow popupWindow = new PopupWindow(sharePopupView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
    // Gives the window a transparent background, which outside-touch dismissal relies on.
    popupWindow.setBackgroundDrawable(new ColorDrawable());
    popupWindow.setOutsideTouchable(true);
    popupWindow.setAnimationStyle(R.style.sharePopupAnimation);
    return popupWindow;
  }

  private void setShareActions(Iterable<ShareAction> shareActions) {
    List<ShareAction> data = new ArrayList<>();
    // Keeps the first occurrence of each action in order and drops nulls and equal duplicates; for
    // example, [A, null, A, B] becomes [A, B].
    for (ShareAction action: shareActions) { // 去重，校验
      if (action != null && !data.contains(action)) {
        data.add(action);
      }
    }
    adapter.setItems(data);
  }

  /**
   * Passing null removes the header entirely. The field is assigned before bindCancelButton
   * because that method reads this.header.
   */
  public void setHeaderView(View header) {
    if (this.header != null) {
      removeView(this.header);
    }

    if (header != null) {
      addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    this.header = header;

    bindCancelButton();
  }

  public void setShareActionListener(ShareActionListener listener) {
    this.listener = listener;
  }

  @Override
  public void onClick(View view) {
    // Only the cancel id is handled, and the popup is not dismissed here; that is left to the
    // listener.
    switch (view.getId()) {
      case R.id.cancel:
        if (listener != null) {
          listener.onCancel();
        }
        break;
    }
  }

  /**
   * Binds each share action's icon and title resources into item_share_action and forwards item
   * clicks to the outer listener.
   */
  private class ShareActionAdapter extends BindingListAdapter<ItemShareActionBinding, ShareAction> {

    @Override
    public int getLayoutId() {
      return R.layout.item_share_action;
    }

    @Override
    public void setupBinding(ItemShareActionBinding binding) {}

    @Override
    protected void bindItem(ItemShareActionBinding binding, @NonNull final ShareAction action) {
      if (action != null) {
        binding.customShareIcon.setImageResource(action.iconRes);
        binding.customShareTitle.setText(action.nameRes);
      }

      // The click listener is set again on every bind, so a recycled row always reports the action
      // it currently shows.
      binding.getRoot().setOnClickListener( new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (action != null && listener != null) {
            listener.onShareActionSelected(action);
          }
        }
      });
    }
  }

  /**
   * Receives the chosen share action or a cancel from the header's cancel button.
   */
  public interface ShareActionListener {

    void onShareActionSelected(ShareAction action);

    void onCancel();

  }
}
