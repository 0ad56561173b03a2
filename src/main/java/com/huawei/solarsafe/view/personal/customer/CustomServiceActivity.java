/*
 * Lists the service side's conversations and opens a chat for the one tapped. initView builds the
 * list from a CustomServiceInfo passed in the starting intent. A tap looks up the sender's history
 * in that info's map by push id and launches CustomUserActivity in service mode. Opening a chat
 * sets isCallback, so each later onResume asks the presenter for fresh service messages, and
 * getData then stores the new info, toggles the empty view and passes the new list to the adapter.
 */
package com.huawei.solarsafe.view.personal.customer;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.personmanagement.CustomServiceBean;
import com.huawei.solarsafe.bean.personmanagement.CustomServiceInfo;
import com.huawei.solarsafe.bean.personmanagement.CustomUserInfo;
import com.huawei.solarsafe.presenter.personal.CustomServicePresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.view.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomServiceActivity extends BaseActivity<CustomServicePresenter> implements ICustomServiceView {

    private RecyclerView mChatList;
    private CustomServiceInfo mCustomServiceInfo;
    private ChatListAdapter mChatListAdapter;
    private CustomServicePresenter mCustomServicePresenter;
    private LinearLayout llEmptyView;
    /**
     * Holds the list from the starting intent; item clicks index into it by position.
     */
    private List<CustomServiceBean> datas=new ArrayList<>();
    /**
     * Becomes true once a chat has been opened; until then onResume sends no request, since
     * initView already supplied the data.
     */
    boolean isCallback=false;
    @Override
    public void getData(BaseEntity baseEntity) {

        // Only CustomServiceInfo results are handled; other entity types are ignored.
        if (baseEntity instanceof CustomServiceInfo) {
            mCustomServiceInfo = (CustomServiceInfo) baseEntity;
            if (mCustomServiceInfo == null) {
                return;
            }
          List<CustomServiceBean> list=  mCustomServiceInfo.getCustomServiceList();
            // A null list leaves visibility as it was, while an empty one hides the list and shows
            // the empty view.
            if (list != null) {
                if (list.size() == 0) {
                    mChatList.setVisibility(View.GONE);
                    llEmptyView.setVisibility(View.VISIBLE);
                } else {
                    mChatList.setVisibility(View.VISIBLE);
                    llEmptyView.setVisibility(View.GONE);
                }
            }
       // mCustomServiceInfo now holds the newest result, so later clicks look up user info in its
       // map rather than the one from the intent.
       mChatListAdapter.setList(mCustomServiceInfo.getCustomServiceList());

        }
    }


    /**
     * Gives every row a 1-pixel bottom offset, leaving a thin gap under each item as a divider.
     */
    class MyItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(0, 0, 0, 1);
        }
    }
    @Override
    protected void initView() {
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(getResources().getString(R.string.consultation_message));
        mChatList = (RecyclerView) findViewById(R.id.rv_chatList);
        mChatList.addItemDecoration(new MyItemDecoration());
        llEmptyView = findViewById(R.id.ll_empty_view);
        mCustomServiceInfo = (CustomServiceInfo) getIntent().getSerializableExtra("CustomServiceInfo");
        // Without the extra no adapter or click listener is set up, so the list stays blank.
        if(mCustomServiceInfo!=null) {
            datas = mCustomServiceInfo.getCustomServiceList();
            mChatListAdapter = new ChatListAdapter(this, datas);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(RecyclerView.VERTICAL);
            mChatList.setLayoutManager(manager);
            mChatList.setAdapter(mChatListAdapter);

            mChatListAdapter.setOnItemClickListener(new ChatListAdapter.OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    // The map is read from the field at click time. A missing map or push id
                    // passes a null CustomUserInfo, and the chat screen then starts with an empty
                    // history.
                    Map<String, CustomUserInfo> userInfoMap= mCustomServiceInfo.getCustomServiceMap();
                    CustomUserInfo customUserInfo=null;
                    if(userInfoMap!=null){
                        customUserInfo=userInfoMap.get(datas.get(position).getPushId());
                    }

                    Intent intent = new Intent(CustomServiceActivity.this, CustomUserActivity.class);
                    Bundle b = new Bundle();
                    b.putSerializable("CustomUserInfo", customUserInfo);
                    intent.putExtras(b);
                    intent.putExtra("sendToId",datas.get(position).getPushId());
                    intent.putExtra("pushName", datas.get(position).getPushName());
                    // Puts the chat screen in service mode: it sends with sendToId, shows pushName
                    // as its title and adds no customer greeting.
                    intent.putExtra("isService", true);
                    startActivity(intent);
                    isCallback=true;
                }

            });
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created and attached to this activity as its ICustomServiceView.
        mCustomServicePresenter = new CustomServicePresenter();
        mCustomServicePresenter.onViewAttached(this);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_service;
    }

    @Override
    public void sendMessageResult(BaseEntity baseEntity) {

    }

    @Override
    public void markMessageReadedResult(BaseEntity baseEntity) {

    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if(isCallback){
            HashMap<String, String> map = new HashMap<>();
            // The user id is sent as a string under the key "userId".
            map.put("userId", "" + LocalData.getInstance().getUserId());
            mCustomServicePresenter.doRequestGetServiceMessage(map);
        }
    }
}
