/*
 * Binds manager search results to list rows and opens a manager's detail page when a row is
 * tapped. Each row holds one ManagerInfo view model, created in setupBinding. bindItem copies the
 * adapter's current keyword into it and then sets the manager. That call notifies the bound
 * getters, so the row redraws with the keyword highlighted in the plan short name.
 */
package com.cydarex.jyh.ui.home.search;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.common.base.BindingListAdapter;
import com.cydarex.jyh.helper.AppInitHelper;
import com.cydarex.jyh.helper.IntentFactory;
import com.cydarex.jyh.ui.home.search.binding.ManagerBinding;
import com.cydarex.jyh.ui.home.search.model.FirmSearchRes;
import com.cydarex.jyh.util.SpanUtils;
import com.cydarex.jyh.vm.BaseViewModel;

public class ManagerAdapter extends BindingListAdapter<ManagerBinding, FirmSearchRes.Manager>
{
    private final Context context;
    private String keyword;

    public ManagerAdapter( Context context )
    {
        this.context = context;
    }

    /**
     * Only rows bound after this call pick up the new keyword, because bindItem copies it into
     * each row's view model at bind time.
     */
    public void setKeyword( String keyword )
    {
        this.keyword = keyword;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.item_search_manager;
    }

    @Override
    public void setupBinding( ManagerBinding binding )
    {
        binding.setInfo( new ManagerInfo() );
    }

    @Override
    protected void bindItem( ManagerBinding binding, @NonNull final FirmSearchRes.Manager model )
    {
        // key must be set before setManager, because its notifications make the binding read
        // getPlanShortName, which highlights using key.
        ManagerInfo info = binding.getInfo();
        info.key = keyword;
        info.setManager( model );
        // The listener is replaced on every bind, so a recycled row opens the manager it currently
        // shows. The start call is bracketed by NBSEventTraceEngine enter and exit calls.
        binding.getRoot().setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick( View v )
            {
                NBSEventTraceEngine.onClickEventEnter( v, this );
                context.startActivity( IntentFactory.createManagerDetailIntent( model.jyhUid ) );
                NBSEventTraceEngine.onClickEventExit();
            }
        } );
    }

    public static class ManagerInfo extends BaseViewModel
    {
        public String key;
        @Nullable
        private FirmSearchRes.Manager manager;

        public void setManager( @Nullable FirmSearchRes.Manager manager )
        {
            this.manager = manager;
            // data-binding property ids of the bound getters
            notifyPropertyChanged( 14 );
            notifyPropertyChanged( 11 );
            notifyPropertyChanged( 16 );
        }

        public CharSequence getPlanShortName()
        {
            // Returns null while no manager is set. Otherwise returns the plan short name with key
            // highlighted in text_blue through SpanUtils.highlight.
            return manager == null ? null : SpanUtils.highlight( manager.planShortName, key, ResourceUtils.getColor( AppInitHelper.getAppContext(), R.color.text_blue ) );
        }

        public String getNickname()
        {
            return manager == null ? null : manager.nickname;
        }

        public String getPlanSuccessRate()
        {
            // Appends a percent sign, so a rate of 85 reads "85%".
            return manager == null ? null : manager.planSuccessRate + "%";
        }
    }
}
