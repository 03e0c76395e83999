/*
 * Shows the product list as a two-column grid on the home screen. On activation it sets the title,
 * records the tab index and requests products. A successful response is wrapped in a CardContainer
 * and rendered into the first child of the fragment's LinearLayout by CardContainerRenderer, which
 * reuses an existing RecyclerView and ProductItemAdapter when present. Only product-trade cards
 * with Product content reach the adapter. A tap goes through onProductCardClick, which opens the
 * card's trigger URI, routes through login, or shows an alert, depending on product status and the
 * current user.
 */
package com.cydarex.jyh.ui.home.productList;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.navigation.NavManager;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.commonlib.ToastUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.binding.ProductItemBinding;
import com.cydarex.jyh.common.base.BindingListAdapter;
import com.cydarex.jyh.common.base.ItemClickListener;
import com.cydarex.jyh.common.settings.AppSettings;
import com.cydarex.jyh.domain.ProductsRes;
import com.cydarex.jyh.domain.dynamic.Card;
import com.cydarex.jyh.domain.dynamic.CardContainer;
import com.cydarex.jyh.domain.dynamic.CardType;
import com.cydarex.jyh.domain.dynamic.DataCard;
import com.cydarex.jyh.domain.dynamic.datacard.Product;
import com.cydarex.jyh.helper.EncInfo;
import com.cydarex.jyh.helper.IntentFactory;
import com.cydarex.jyh.helper.LoginFlow;
import com.cydarex.jyh.helper.VersionChecker;
import com.cydarex.jyh.ui.home.HomeFragment;
import com.cydarex.jyh.ui.itemview.ItemViewFactory;
import com.cydarex.jyh.vm.ProductInfo;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品列表页
 */

public class ProductsFragment extends HomeFragment {

    /**
     * Host of the rendered grid. It is set in onViewCreated and cleared in onDestroyView, so null
     * here means no view exists and rendering is skipped.
     */
    private LinearLayout container;
    /**
     * Has no fields of its own, so this single instance rebinds every response.
     */
    private ItemViewFactory<CardContainer> cardRenderer = new CardContainerRenderer();

    public ProductsFragment() {
    }

    public static ProductsFragment newInstance() {
        ProductsFragment fragment = new ProductsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        container = (LinearLayout) view.findViewById(R.id.ll_container);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference lets showProducts skip a network callback that arrives after the
        // view is gone.
        container = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        NavManager.addListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Only an OK result with data is handled here. Otherwise this case has no break, so it
            // falls through to default and the result goes to super.
            case 1025:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // A non-empty next_page_action is started as an implicit Intent action. An
                    // empty or missing one starts nothing, but handling still ends at the break.
                    String nextPageAction = data.getStringExtra("next_page_action");
                    if (!TextUtils.isEmpty(nextPageAction)) {
                        startActivity(new Intent(nextPageAction));
                    }
                    break;
                }
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onActivate() {
        FragmentActivity activity = getActivity();
        if (activity != null)
            activity.setTitle(R.string.product_type);

        // Stores 2 in the homeTab setting on every activation.
        AppSettings.getInstance().homeTab.setInt(2);

        // The callback is bound to this fragment. A response with a null body is ignored and
        // leaves the current grid unchanged.
        ApiRequests.getProducts(new NetworkCallback<ProductsRes>(this) {
            @Override
            public void ok(@NonNull ProductsRes res) {
                if (res.body != null) {
                    showProducts(res.body.items);
                }
            }
        });
    }

    private void showProducts(List<DataCard<Product>> items) {
        // A null list becomes an empty one, so the grid is cleared rather than left with stale
        // items. A non-null list is copied into the container.
        CardContainer cards = new CardContainer();
        if (items == null) {
            cards.cardContents = new ArrayList<>();
        } else {
            cards.cardContents = new ArrayList<>(items);
        }
        Activity activity = getHostActivity();
        if (activity != null && container != null) {
            // On the first call the container has no child, so oldView is null and the renderer
            // builds a new RecyclerView.
            View oldView = container.getChildAt(0);
            View newView = cardRenderer.createItemView(activity, cards, oldView);
            // The renderer returns the same view when it reused a RecyclerView, so the child is
            // swapped only when a new one was built. The new view goes in at index 0 and fills the
            // container.
            if (newView != oldView) {
                container.removeView(oldView);
                container.addView(newView, 0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_products;
    }

    public void reload() {

    }

    @NonNull
    private ProductItemAdapter createAdapter() {
        // The listener passes the tapped card, which may be null, on to onProductCardClick.
        ProductItemAdapter adapter = new ProductItemAdapter();
        adapter.setOnItemClickListener(new ItemClickListener<DataCard<Product>>() {
            @Override
            public void onItemClick(int position, @Nullable DataCard<Product> data) {
                onProductCardClick(data);
            }
        });
        return adapter;
    }

    /**
     * Cards lacking content or status are ignored. For NORMAL and ACTIVITY, when the current
     * EncInfo belongs to the current user, the card's trigger URI is opened, and an update dialog
     * is shown if openUriIfAvailable reports false. For any other user, the same URI is wrapped in
     * an ACTION_VIEW intent and handed to the login flow. PAUSE and WATCH only toast the card's
     * alert message.
     */
    public void onProductCardClick(@Nullable DataCard<Product> data) {
        if (data == null || data.cardContent == null || data.cardContent.status == null) {
            return;
        }

        switch (data.cardContent.status) {
            case NORMAL:
            case ACTIVITY:
                FragmentActivity activity = getActivity();
                if (EncInfo.loadCurrent().isOwnedByCurrentUser()) {
                    if (!IntentFactory.openUriIfAvailable(activity, Uri.parse(data.cardAttr.triggerURI))) {
                        VersionChecker.showUpdateDialog(activity, ResourceUtils.getString(activity, R.string.unsupported_feature_need_update));
                    }
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.cardAttr.triggerURI));
                    LoginFlow.launchLoginFrom(this, intent);
                }
                break;

            case PAUSE:
                ToastUtils.show(data.cardContent.alertMsg);
                break;
            case WATCH:
                ToastUtils.show(data.cardContent.alertMsg);
                break;
            default:
                break;
        }
    }

    /**
     * Each row binding gets one ProductInfo in setupBinding, and bindItem refills it from the
     * card's Product. A recycled row therefore keeps its view model and only its data changes.
     */
    private class ProductItemAdapter extends BindingListAdapter<ProductItemBinding, DataCard<Product>> {

        @Override
        public int getLayoutId() {
            return R.layout.product_list_item;
        }

        @Override
        public void setupBinding(ProductItemBinding binding) {
            binding.setInfo(new ProductInfo());
        }

        @Override
        protected void bindItem(ProductItemBinding binding, @NonNull DataCard<Product> model) {
            binding.getInfo().set(model.cardContent);
        }
    }

    private class CardContainerRenderer implements ItemViewFactory<CardContainer> {

        @Nullable
        @Override
        public View createItemView(Context context, CardContainer cards, @Nullable View oldView) {
            // Any oldView that is not a RecyclerView, including null, is replaced by a freshly
            // built grid.
            final RecyclerView rv;
            if (oldView instanceof RecyclerView ) {
                rv = (RecyclerView) oldView;
            } else {
                rv = createRecyclerView(context);
            }
            bindCards(rv, cards);
            return rv;
        }

        private void bindCards(RecyclerView rv, CardContainer cards) {
            ProductItemAdapter adapter;
            final RecyclerView.Adapter old = rv.getAdapter();
            // A missing or foreign adapter is replaced with a new ProductItemAdapter. Otherwise
            // the existing one is reused, so only its items change.
            if (old == null || !(old instanceof ProductItemAdapter)) {
                adapter = createAdapter();
                rv.setAdapter(adapter);
            } else {
                adapter = (ProductItemAdapter) old;
            }

            // Keeps only PRODUCT_TRADE cards that are DataCards holding a Product, in their
            // original order. For example, [product card, card of another type, product card]
            // yields two items. fromIterable is synchronous, so blockingGet returns the list at
            // once on the calling thread.
            List<DataCard<Product>> data = Observable.fromIterable(cards.cardContents)
                    .filter(new Predicate<Card>() {
                        @Override
                        public boolean test(Card card) throws Exception {
                            return isProductCard(card);
                        }

                        boolean isProductCard(Card card) throws Exception {
                            return card.cardAttr.cardType == CardType.PRODUCT_TRADE
                                    && card instanceof DataCard
                                    && ((DataCard) card).cardContent instanceof Product;
                        }
                    })
                    .map(new Function<Card, DataCard<Product>>() {
                        @Override
                        public DataCard<Product> apply(Card card) throws Exception {
                            // This unchecked cast relies on the filter having already verified the
                            // DataCard and its Product content.
                            return (DataCard<Product>) card;
                        }
                    })
                    .toList()
                    .blockingGet();
            adapter.setItems(data);

        }

        private RecyclerView createRecyclerView(Context context) {
            RecyclerView rv = new RecyclerView(context);
            // Two columns filled row by row, so the third item starts the second row.
            rv.setLayoutManager(new GridLayoutManager(context, 2));
            return rv;
        }
    }

}
