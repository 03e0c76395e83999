/*
 * Builds the list once and fills it from a single server request made in onCreate. The adapter
 * holds the protocols. The click listener reads the tapped protocol back by position and opens its
 * URL with its name as the title. Nothing reloads later, so the list is fetched once per activity
 * creation.
 */
package com.valnolor.cpb.account.riskControlCenter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.cpb.account.more.ProtocolAdapter;
import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.domain.account.GetProList;
import com.cydarex.jyh.R;
import com.cydarex.jyh.helper.IntentFactory;

/**
 * 风控中心: the protocols and risk disclosures in force, with their versions and signing times;
 * one opens in a web page.
 */
public class RiskControlActivity extends BaseActivity {

    private ProtocolAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_risk_control);
        initTitleBar(true);
        adapter = new ProtocolAdapter(this);
        ListView listView = (ListView) findViewById(R.id.lv_protocols);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Adapter items are cast to GetProList.Protocols, so whatever is set on the
                // adapter must be of that type, as the reply's protocols are.
                GetProList.Protocols protocol = (GetProList.Protocols) adapter.getItem(position);
                startActivity(IntentFactory.createWebViewIntent(protocol.protUrl, protocol.protName));
            }
        });
        ApiRequests.getProList(new NetworkCallback<GetProList>(this) {
            @Override
            public void ok(@NonNull GetProList res) {
                // Without a body, setItems is not called and the adapter keeps whatever it already
                // had.
                if (res.body != null) {
                    adapter.setItems(res.body.protocols);
                }
            }
        });
    }
}
