/*
 * Shows one chat conversation and sends new messages, in one of two modes chosen by the isService
 * intent extra. In customer mode the title names the service, a title-bar icon opens
 * CustomTelActivity, and an empty history gets a local greeting. In service mode the title is the
 * other party's name and each send carries sendToId. onCreate asks the presenter to mark messages
 * read, sendMessage posts the typed text, and sendMessageResult adds the message locally only
 * after a successful reply.
 */
package com.huawei.solarsafe.view.personal.customer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.personmanagement.CustomServiceInfo;
import com.huawei.solarsafe.bean.personmanagement.CustomUserBean;
import com.huawei.solarsafe.bean.personmanagement.CustomUserInfo;
import com.huawei.solarsafe.presenter.personal.CustomServicePresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.view.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustomUserActivity extends BaseActivity<CustomServicePresenter> implements ICustomServiceView, View.OnClickListener {

    private static final String TAG = "CustomUserActivity";
    private TextView send;
    private EditText etContent;
    private RecyclerView chatlist;
    private ChatDetailAdapter mAdapter;
    private CustomServicePresenter mCustomServicePresenter;
    /**
     * Text of the last send attempt; sendMessageResult uses it to build the bubble, so it reflects
     * what was typed when send was pressed.
     */
    private String content;
    private long userId;
    private String sendToId;
    private InputMethodManager inputMethodManager;
    /**
     * Replaced by the intent's history when present; the adapter keeps this list object and adds
     * to it.
     */
    private List<CustomUserBean> dataList=new ArrayList<>();
    boolean isService=false;
    private String pushName="";

    @Override
    public void requestData() {
    }

    @Override
    public void sendMessageResult(BaseEntity baseEntity) {
        // The reply must report success before anything is shown, so after a failed send the typed
        // text stays in the box.
        if(baseEntity instanceof CustomServiceInfo){
            if(((CustomServiceInfo) baseEntity).isSuccess()){
                CustomUserBean customUserBean=new CustomUserBean();
                customUserBean.setPushId(LocalData.getInstance().getUserId());
                // Type 1 renders on the right side as the local user's own message.
                customUserBean.setType(1);
                customUserBean.setContent(content);
                customUserBean.setCreateTime(System.currentTimeMillis());
                mAdapter.addItem(customUserBean);
                chatlist.scrollToPosition(mAdapter.getItemCount() -1);
                etContent.setText("");
            }
        }
    }

    @Override
    public void markMessageReadedResult(BaseEntity baseEntity) {

    }

    @Override
    public void getData(BaseEntity baseEntity) {
        // Passes the history to the adapter, which ignores a null or empty list and keeps the rows
        // it already has.
        if(baseEntity!=null&&baseEntity instanceof CustomUserInfo){
         List<CustomUserBean> list=  ((CustomUserInfo) baseEntity).getCustomUserBean();
         mAdapter.setList(list);
        }
    }


    private void sendMessage() {
        content = etContent.getText().toString();

        // Empty input sends nothing.
        if (TextUtils.isEmpty(content)) {

        } else {
           HashMap<String, String> params = new HashMap<>();
           // Only the service side names the recipient; in customer mode just the message text is
           // sent.
           if(isService) {
               params.put("sendToId", sendToId);
           }
            params.put("message", content);
            mCustomServicePresenter.doRequestSendMessage(params);
        }
    }

    @Override
    protected void initView() {
        tv_title.setVisibility(View.VISIBLE);
        chatlist = (RecyclerView) findViewById(R.id.rv_chatList);
        send = (TextView) findViewById(R.id.bt_send);
        etContent = (EditText) findViewById(R.id.et_content);
        userId=LocalData.getInstance().getUserId();
        CustomUserInfo customUserInfo = (CustomUserInfo) getIntent().getSerializableExtra("CustomUserInfo");
        // Each extra is read only when present, so otherwise the field defaults hold: customer
        // mode, null sendToId and empty pushName.
        if(getIntent().hasExtra("isService")) {
            isService = getIntent().getBooleanExtra("isService",false);
        }
        if(getIntent().hasExtra("sendToId")) {
            sendToId = getIntent().getStringExtra("sendToId");
        }
        if(getIntent().hasExtra("pushName")) {
            pushName = getIntent().getStringExtra("pushName");
        }
        if(!isService){
            tv_title.setText(getResources().getString(R.string.galtevel_yun_service));
            // In customer mode one title-bar icon is hidden and another shows the call image and
            // opens CustomTelActivity when tapped.
            llSigalAddDev.setVisibility(View.VISIBLE);
            addStationIcon.setVisibility(View.GONE);
            devStationIcon.setImageResource(R.drawable.custom_call);
            devStationIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(CustomUserActivity.this,CustomTelActivity.class));

                }

            });

        }else{
            etContent.setHint("");
            tv_title.setText(pushName);
        }
        if (customUserInfo != null) {
            dataList = customUserInfo.getCustomUserBean();
        }

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        chatlist.setLayoutManager(manager);
        mAdapter = new ChatDetailAdapter(this, dataList,isService);
        chatlist.setAdapter(mAdapter);
        // Only in customer mode with an existing but empty history is a type-0 greeting added; it
        // shows on the left as if from the service and exists only on this device.
        if(!isService){
            if (dataList != null&&dataList.size()==0) {
                CustomUserBean customUserBean = new CustomUserBean();
                customUserBean.setPushToId(LocalData.getInstance().getUserId());
                customUserBean.setType(0);
                customUserBean.setContent(getString(R.string.content_msg));
                customUserBean.setCreateTime(System.currentTimeMillis());
                mAdapter.addItem(customUserBean);
            }
        }
        // Opens at the newest message.
        chatlist.scrollToPosition(mAdapter.getItemCount() -1);

        setEvent();

    }

    private void setEvent() {
        send.setOnClickListener(this);


        chatlist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A negative dy means the list moved toward earlier messages; more than 5 pixels
                // of that hides the keyboard.
                if (dy < -5) {
                    inputMethodManager.hideSoftInputFromWindow(etContent.getWindowToken(), 0);
                }
            }
        });

        etContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                View rootview = getWindow().getDecorView().getRootView();
                int screenHeight = rootview.getHeight();
                // The part of the screen below the visible window frame counts as keyboard.
                // Example: a 1920-pixel root with frame bottom 1100 leaves 820, above 640 (a
                // third), so the keyboard counts as shown and the list jumps to the last message;
                // otherwise the input loses focus.
                int keypadHeight = screenHeight - r.bottom;
                boolean isKeyboardShown = (keypadHeight > screenHeight / 3);
                if (isKeyboardShown) {
                    chatlist.scrollToPosition(mAdapter.getItemCount() -1);
                } else {
                    etContent.clearFocus();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the send button is handled; other clicks do nothing.
        switch (view.getId()) {
            case R.id.bt_send:
                sendMessage();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCustomServicePresenter = new CustomServicePresenter();
        mCustomServicePresenter.onViewAttached(this);
        HashMap<String, String> map = new HashMap<>();
        // The read-marking request sends userId, and in service mode sendToId, as strings under
        // "userid" and "readuserid".
        map.put("userid", "" + userId);
        if(isService) {
            map.put("readuserid", "" + sendToId);
        }
        // The scroll listener added in setEvent uses this manager to hide the keyboard.
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mCustomServicePresenter.doRequestMarkMessageReaded(map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_user;
    }


}
