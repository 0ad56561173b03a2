/*
 * Shows the group file screen: it sets the title and binds a search field, a file list and a
 * pull-to-refresh layout. An editor-action listener on the search field decides which keyboard
 * events it consumes. The list and refresh layout are looked up but not configured further here.
 */
package com.huawei.solarsafe.view.groupmanagement;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.BaseActivity;

/**
 * @des : 群文件
 */

public class GroupFileManageActivity extends BaseActivity {

    private EditText etSearch;
    private RecyclerView groupFileList;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void initView() {
        tv_title.setText("群文件");

        etSearch = (EditText) findViewById(R.id.et_search);
        groupFileList = (RecyclerView) findViewById(R.id.group_file_list);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefresh);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            // Returns true to consume the IME search action or any key-down event, such as Enter
            // on a hardware keyboard; other actions return false and get the default handling.
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                /**判断是否是搜索键或按下事件**/
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getAction() == KeyEvent.ACTION_DOWN)) {

                    etSearch.getText().toString();

                    return true;
                }

                return false;
            }

        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_file_manage;
    }
}
