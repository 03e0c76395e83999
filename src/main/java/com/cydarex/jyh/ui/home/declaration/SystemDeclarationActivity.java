/*
 * Lists the system notices in pages, with a TwinklingRefreshLayout triggering the loads. Pull-down
 * requests page 1 and replaces the list; pull-up requests the page after currentPage while it is
 * below totalPages. Both counters come from the latest server answer. Tapping a row parses the
 * notice's extension into a GTMessageInfo and starts the screen its jump type points to.
 */
package com.cydarex.jyh.ui.home.declaration;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.comm.BaseActivity;
import com.cydarex.commonlib.DateUtils;
import com.cydarex.commonlib.NumberParser;
import com.cydarex.jyh.GTMessageInfo;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.base.BindingListAdapter;
import com.cydarex.jyh.common.base.ItemClickListener;
import com.cydarex.jyh.domain.UserNotificationsRes;
import com.cydarex.jyh.helper.NotificationHelper;
import com.cydarex.jyh.ui.home.declaration.binding.SystemDeclarationBinding;
import com.cydarex.jyh.ui.home.declaration.binding.SystemDeclarationItemBinding;
import com.cydarex.jyh.ui.home.declaration.model.SysTemDeclarationRes;
import com.cydarex.jyh.vm.BaseViewModel;

/**
 * 系统公告: the system notices page by page; pull down reloads the first page, pull up adds the
 * next one. A notice opens what its extension points to.
 */
public class SystemDeclarationActivity extends BaseActivity {

    private SystemDeclarationBinding binding;
    /**
     * Created with the activity and attached to the RecyclerView in onCreate; responses fill it
     * through setItems and addItems.
     */
    private DeclarationAdapter adapter = new DeclarationAdapter();
    /**
     * Page number reported by the last response, not the page that was asked for; it is 0 before
     * any answer.
     */
    private int currentPage;
    /**
     * Parsed from the response; it stays 0 until an answer arrives, so a pull-up before then only
     * closes the footer, since 0 < 0 is false.
     */
    private int totalPages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SystemDeclarationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTitleBar(true);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener<SysTemDeclarationRes.Item>() {
            @Override
            public void onItemClick(int position, @Nullable SysTemDeclarationRes.Item item) {
                // A null item is possible, so such a click is dropped.
                if (item != null) {
                    openDeclaration(item);
                }
            }
        });
        binding.tkRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout layout) {
                refreshDeclarations();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout layout) {
                loadMoreDeclarations();
            }
        });
        // Starts the refresh through the listener set above, so the first page loads in the same
        // way as a manual pull-down.
        binding.tkRefresh.startRefresh();
    }

    void refreshDeclarations() {
        loadDeclarations(1);
    }

    void loadMoreDeclarations() {
        // For example, with currentPage 2 and totalPages 3 page 3 is requested; at 3 of 3 the
        // footer is closed and no request is made.
        if (currentPage < totalPages) {
            loadDeclarations(currentPage + 1);
        } else {
            binding.tkRefresh.finishLoadmore();
        }
    }

    private void loadDeclarations(final int page) {
        // The same callback serves both gestures; the captured page tells them apart in ok and
        // onFinish.
        ApiRequests.getSystemNotices(new NetworkCallback<SysTemDeclarationRes>(this) {
            @Override
            public void ok(@NonNull SysTemDeclarationRes res) {
                // A null body leaves the list and both counters unchanged, but onFinish still ends
                // the animation.
                if (res.body != null) {
                    currentPage = res.body.currentPage;
                    // totalPages comes as text and falls back to 0 when it cannot be parsed, which
                    // stops further load-more requests.
                    totalPages = NumberParser.parseInt(res.body.totalPages, 0);
                    // The first page replaces the list, later pages are added to it.
                    if (page == 1) {
                        adapter.setItems(res.body.items);
                    } else {
                        adapter.addItems(res.body.items);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Ends the animation that matches the gesture: page 1 came from a refresh, any
                // other page from load-more.
                if (page == 1) {
                    binding.tkRefresh.finishRefreshing();
                } else {
                    binding.tkRefresh.finishLoadmore();
                }
            }
        }, page);
    }

    private void openDeclaration(SysTemDeclarationRes.Item item) {
        // The extension may not parse; each step checks for null, so a notice without a usable
        // extension does nothing on tap.
        UserNotificationsRes.Tra tra = item.parseExtension();
        GTMessageInfo messageInfo = tra == null ? null : tra.transmission;
        Intent intent = null;
        // Jump types that need an id do nothing when the id is empty.
        if (messageInfo != null && messageInfo.jump_type != null) {
            switch (messageInfo.jump_type) {
                case URL:
                    if (!TextUtils.isEmpty(messageInfo.jump_id)) {
                        intent = NotificationHelper.createWebIntent(this, messageInfo.jump_id);
                    }
                    break;
                case SINGLE_USER:
                    if (!TextUtils.isEmpty(messageInfo.jump_id)) {
                        intent = NotificationHelper.createSingleUserIntent(this, messageInfo.jump_id);
                    }
                    break;
                case SINGLE_PLAN:
                    if (!TextUtils.isEmpty(messageInfo.jump_id)) {
                        intent = NotificationHelper.createSinglePlanIntent(this, messageInfo.jump_id);
                    }
                    break;
                case NOTICE_DETAIL:
                    // Unlike the other types, this one always opens the detail screen, even with
                    // an empty notice_id; that screen then skips loading and shows only the title.
                    intent = new Intent(this, SystemNoticeDetailActivity.class);
                    intent.putExtra("notice_id", messageInfo.notice_id);
                    intent.putExtra("message_title", item.title);
                    break;
                // Any other jump type leaves intent null, so the tap does nothing.
                default:
            }
        }
        // Starts an activity only when a branch above built an intent.
        if (intent != null) {
            startActivity(intent);
        }
    }

    private static class DeclarationAdapter extends BindingListAdapter<SystemDeclarationItemBinding, SysTemDeclarationRes.Item> {
        @Override
        public int getLayoutId() {
            return R.layout.item_system_declaration;
        }

        @Override
        public void setupBinding(SystemDeclarationItemBinding binding) {
            // bindItem reads getInfo(), so it relies on the model set on the binding here.
            binding.setInfo(new SystemDeclarationItemInfo());
        }

        @Override
        protected void bindItem(SystemDeclarationItemBinding binding, @NonNull SysTemDeclarationRes.Item item) {
            binding.getInfo().title.set(item.title);
            // gmtCreate is shown through DateUtils.formatDateTime, so the list shows date and time
            // rather than the raw value.
            binding.getInfo().date.set(DateUtils.formatDateTime(item.gmtCreate));
        }
    }

    /**
     * The fields are ObservableFields, so setting them in bindItem updates the bound row views.
     */
    public static class SystemDeclarationItemInfo extends BaseViewModel {
        public ObservableField<String> title = new ObservableField<>();
        public ObservableField<String> date = new ObservableField<>();
    }
}
