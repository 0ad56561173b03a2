/*
 * Shows a list of ledger items passed in through the DataHolder key "break_choose" so the user can
 * pick breakers. On confirm it writes the adapter's list back under the same key and finishes with
 * result code 1002. The caller has to put the list into DataHolder before starting this screen and
 * read it back from there when the result arrives, because nothing travels in the intent.
 */
package com.galtevel.energy.view.home.standingbook;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.DataHolder;
import com.galtevel.energy.bean.home.standingBook.OtherLedgerInfoListBean;
import com.galtevel.energy.view.home.standingbook.adapter.BreakChooseAdapter;

import java.util.List;

public class BreakChooseActivity extends NxBaseActivity implements View.OnClickListener {


    private RecyclerView contentRecyclerView;
    private BreakChooseAdapter breakAdapter;
    private List<OtherLedgerInfoListBean.OtherLedgerInfoBean> infoBeanList;
    private TextView sureView;

    private void initData() {
        // This is an unchecked cast: whatever is stored under "break_choose" is assumed to be this
        // list type, and the adapter is built on the object returned here.
        infoBeanList = (List<OtherLedgerInfoListBean.OtherLedgerInfoBean>) DataHolder.getInstance().getData("break_choose");
        breakAdapter = new BreakChooseAdapter(infoBeanList);
        contentRecyclerView.setAdapter(breakAdapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_break_choose;
    }


    @Override
    protected void initView() {
        tv_title.setText(R.string.ledger_breaker);
        contentRecyclerView = (RecyclerView) findViewById(R.id.rl_break_content);
        contentRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        sureView = (TextView) findViewById(R.id.tv_sure);
        sureView.setOnClickListener(this);
        // initData needs contentRecyclerView, so it must run after the view lookup above.
        initData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // Overwrites the shared entry with the adapter's data before finishing, so the
                // caller can read the selection from DataHolder.
                DataHolder.getInstance().setData("break_choose",breakAdapter.getData());
                setResult(1002);
                finish();
                break;
            default:
                break;
        }
    }
}
