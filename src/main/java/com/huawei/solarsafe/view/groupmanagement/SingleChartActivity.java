/*
 * Runs a one-to-one text chat through the RongIM client with the peer named by the userId extra.
 * History comes from getLatestMessages in growing pages of 15 and is shown by ChatMessageAdapter
 * over dataList. Another page is requested whenever the list comes to rest at its top. Sent
 * messages are appended once the send succeeds, and incoming ones arrive through the
 * "RongIMReciverMessage" broadcast, registered in initView and unregistered in onDestroy. The
 * scroll listener and the history callback share firstVisibleItem, page, historyTotalCount and
 * hasMoreHistory, which together decide whether another page is fetched.
 */
package com.huawei.solarsafe.view.groupmanagement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;

import io.rong.imageloader.utils.L;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SingleChartActivity extends BaseActivity implements View.OnClickListener {
    private List<Message> dataList = new ArrayList<>();
    private RecyclerView chatlist;
    private ChatMessageAdapter adapter;
    private TextView send;
    private EditText etContent;
    /**
     * Only tested for null: a missing conversation turns history loading off, while the peer
     * itself comes from userId.
     */
    private Conversation conversation;
    private MessageReciveBoradcast boradcast;
    private InputMethodManager inputMethodManager;
    private LoadingDialog loadingDialog;
    private String nameStr;
    /**
     * True until the first history reply has been added, so only that reply scrolls the list to
     * the bottom.
     */
    private boolean firstLoad = true;
    /**
     * Position of the first visible row, updated on every scroll and read when scrolling stops.
     */
    private int firstVisibleItem;
    private String userId;
    /**
     * Page size; each request asks for historyCount * page messages, so page 2 asks for 30.
     */
    private int historyCount = 15;
    private int page = 1;
    /**
     * Size of the last history reply that was added; a later reply of the same size ends paging.
     */
    private int historyTotalCount = 0;
    private boolean hasMoreHistory = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Extras are read before super.onCreate so the title, peer id and conversation are set
            // before the base class setup runs.
            conversation = (Conversation) getIntent().getParcelableExtra("data");
            nameStr = getIntent().getStringExtra("name");
            userId = getIntent().getStringExtra("userId");
        }
        super.onCreate(savedInstanceState);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_single_chart;
    }

    @Override
    protected void initView() {
        tv_title.setText(nameStr);
        chatlist = (RecyclerView) findViewById(R.id.rv_chatList);
        chatlist.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        chatlist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A page is requested only when scrolling stops with row 0 visible and more
                // history may exist; page is raised before the request, and the callback lowers it
                // again if nothing new arrives.
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    //判断滚动
                    if (firstVisibleItem == 0 && hasMoreHistory) {
                        page++;
                        showLoading();
                        getHistoryMessages();
                    }
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The cast relies on the LinearLayoutManager set on this list above.
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            }
        });
        send = (TextView) findViewById(R.id.bt_send);
        etContent = (EditText) findViewById(R.id.et_content);
        send.setOnClickListener(this);
        adapter = new ChatMessageAdapter(dataList);
        chatlist.setAdapter(adapter);
        boradcast = new MessageReciveBoradcast();
        IntentFilter intentFilter = new IntentFilter("RongIMReciverMessage");
        // Receives incoming messages for the open chat; unregistered in onDestroy.
        registerReceiver(boradcast, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        // First page, loaded without opening a dialog; its callback still calls dismissLoading,
        // which creates a dialog if none exists.
        getHistoryMessages();
    }

    /**
     * 获取历史消息
     */
    private void getHistoryMessages() {
        if (conversation != null) {
            // Each call asks for the newest historyCount * page messages, so every page repeats
            // the earlier ones: page 1 asks for 15, page 2 for 30.
            RongIMClient.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, userId, historyCount * page, new RongIMClient.ResultCallback<List<Message>>() {
                @Override
                public void onSuccess(List<Message> messages) {
                    dismissLoading();
                    // A reply no larger than the previous one stops paging. The page is rolled
                    // back and no further loads run. A larger reply is added.
                    if (historyTotalCount != messages.size()) {
                        // Worked case: page 1 returns 15 and is added, storing 15; page 2 returns
                        // 22, so 22 is stored and the reply, reversed, goes to addHistoryMessage;
                        // page 3 returns 22 again, so page drops back to 2 and paging stops.
                        historyTotalCount = messages.size();
                        Collections.reverse(messages);
                        adapter.addHistoryMessage(messages);
                        if (firstLoad) {
                            // Only after the first reply does the view jump to the last row; later
                            // pages leave the scroll position as it is.
                            chatlist.scrollToPosition(adapter.getItemCount() - 1);
                            firstLoad = false;
                        }
                    } else {
                        page--;
                        hasMoreHistory = false;
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    dismissLoading();
                    // Errors are only logged; page keeps its raised value and hasMoreHistory stays
                    // true, so the next stop at the top asks for one page more.
                    L.d("RongIM--历史消息",errorCode.getMessage());
                }
            });
        } else {
            // Without a conversation no history is requested, and the scroll trigger stops asking.
            hasMoreHistory = false;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_send:
                sendMessage();
                break;
        }
    }

    /**
     * 发送消息
     */
    private void sendMessage() {
        // Empty text is ignored. The text goes to userId as a private TextMessage with no push
        // content or push data; only on success is it added to the list, the input cleared and the
        // list scrolled to the end, so a failed send leaves the text in the field.
        String content = etContent.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            TextMessage textMessage = TextMessage.obtain(content);
            RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, userId, textMessage, null, null, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {

                }

                @Override
                public void onSuccess(Message message) {
                    L.d("RongIM--发送消息","发送成功");
                    adapter.addItem(message);
                    etContent.setText("");
                    chatlist.scrollToPosition(adapter.getItemCount() - 1);
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                }
            });
        }
    }


    /**
     * 显示dialog
     */
    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    /**
     * 隐藏dialog
     */
    @Override
    public void dismissLoading() {
        // Creates a dialog when none exists so the dismiss below has an object; the first history
        // load needs this, since it opens no dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.dismiss();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(boradcast);
    }

    /**
     * Appends the message carried under the "message" extra to the adapter and scrolls to the
     * newest row.
     */
    public class MessageReciveBoradcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals("RongIMReciverMessage")) {
                L.d("RongIM","接收广播");
                Message message = intent.getParcelableExtra("message");
                adapter.addItem(message);
                chatlist.scrollToPosition(adapter.getItemCount() - 1);
            }
        }
    }
}
