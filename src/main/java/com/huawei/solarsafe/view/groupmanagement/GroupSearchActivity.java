/*
 * Searches groups by the number the user types and lists the matches, and tapping a match opens
 * its details. A keyboard action with non-empty text calls searchGroup, which passes the text to
 * SearchGroupPresenter under the "groupNo" key. getData replaces groupItems and refreshes the
 * inner adapter, while getDataFail shows the error as a toast.
 */
package com.huawei.solarsafe.view.groupmanagement;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.group.GroupItem;
import com.huawei.solarsafe.presenter.groupmanagment.ISearchGroupView;
import com.huawei.solarsafe.presenter.groupmanagment.SearchGroupPresenter;
import com.huawei.solarsafe.view.BaseActivity;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupSearchActivity extends BaseActivity implements View.OnClickListener, ISearchGroupView {
    private SearchGroupPresenter searchGroupPresenter;

    private TextView tvLeft;
    private String groupNo;

    private EditText searchView;

    private RecyclerView groupList;

    private SearchAdapter adapter;

    private List<GroupItem> groupItems=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        searchGroupPresenter = new SearchGroupPresenter();
        searchGroupPresenter.onViewAttached(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_search;
    }

    @Override
    protected void initView() {
        // Both standard bars are hidden because this layout has its own back view, tv_back.
        hideCommonHeadLine();
        hideTitleBar();
        tvLeft=(TextView)findViewById(R.id.tv_back);
        tvLeft.setOnClickListener(this);
        searchView = (EditText) findViewById(R.id.et_search);
        searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Runs for any editor action id, not only search; empty text sends no request.
                String str= searchView.getText().toString();
                if (!TextUtils.isEmpty(str)){
                    searchGroup(str);
                }
                // Returning false leaves the action unconsumed, so the system's default handling
                // for it still runs.
                return false;
            }
        });
        groupList = (RecyclerView) findViewById(R.id.group_list);
        adapter = new SearchAdapter();
        groupList.setLayoutManager(new LinearLayoutManager(this));
        groupList.setAdapter(adapter);
    }

    /**
     * The parameter hides the groupNo field; the typed text is what gets sent.
     */
    private void searchGroup(String groupNo){
        Map<String, String> map=new HashMap<>();
        map.put("groupNo", groupNo);
        searchGroupPresenter.searchGroup(map);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i==R.id.tv_back){
            finish();
        }
    }

    @Override
    public void getData(List<GroupItem> entity) {
        // Cleared before the null check, so a null answer empties the list rather than keeping old
        // results.
        groupItems.clear();
        if (entity!=null){
            groupItems.addAll(entity);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getDataFail(String msg) {
        AppToast.showToast(msg);
    }

    class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder> {
        class SearchViewHolder extends RecyclerView.ViewHolder {
            SimpleDraweeView groupImg;
            TextView groupName, groupMsg;

            public SearchViewHolder(View itemView) {
                super(itemView);
                groupImg = (SimpleDraweeView) itemView.findViewById(R.id.group_img);
                groupName = (TextView) itemView.findViewById(R.id.group_name);
                groupMsg = (TextView) itemView.findViewById(R.id.group_msg);
            }
        }


        @Override
        public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_group, parent, false);
            return new SearchViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(SearchViewHolder holder, int position) {
            GroupItem item=groupItems.get(position);
            // The timestamp makes each URL unique, so the group picture is fetched again instead
            // of served from cache.
            String url = HttpClient.apiUrl + "/fileManager/downloadCompleteInmage?fileId=" + item.getGroupPic() + "&serviceId=2&time=" + System.currentTimeMillis();
            holder.groupImg.setImageURI(Uri.parse(url));
            holder.groupName.setText(item.getGroupName() + "(" + item.getGroupNo() + ")");
            // An empty or null introduction shows a placeholder text.
            holder.groupMsg.setText(TextUtils.isEmpty(item.getGroupIntroduction())?"暂无简介":item.getGroupIntroduction());
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(GroupSearchActivity.this, ShowGroupMsgActivity.class);
                // The whole GroupItem goes in as an extra, which putExtra accepts only for
                // Serializable or Parcelable types.
                intent.putExtra("entity",item);
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return groupItems==null?0:groupItems.size();
        }
    }
}
