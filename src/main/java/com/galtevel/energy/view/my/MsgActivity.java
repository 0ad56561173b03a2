/*
 * Shows one message in a WebView. The starter passes a note id and a publisher text, onCreate asks
 * the presenter to load the note, and showNote renders its topic, HTML body, publisher and
 * formatted edit time as a styled page. The plain text views from the layout are hidden.
 */
package com.galtevel.energy.view.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.TimeUtils;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.my.NoteBean;
import com.galtevel.profile.presenter.NoteDetailPresenter;
import com.galtevel.energy.my.callbacks.NoteView;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;

public class MsgActivity extends NxBaseActivity<NoteDetailPresenter> implements NoteView {
    private int noteId;
    private String introduceId;
    private TextView titleView;
    private TextView sourceAndTimeView;
    private TextView contentView;
    private SimpleDateFormat dateFormat;
    private WebView webView;

    /**
     * Both extras are read back in handledIntent under the same keys, so the key strings must stay
     * in sync.
     */
    public static void start(Context context, int id, String introduceId) {
        Intent starter = new Intent(context, MsgActivity.class);
        starter.putExtra("noteid", id).putExtra("introduceId", introduceId);
        context.startActivity(starter);
    }

    @Override
    public void showNote(NoteBean noteBean) {
        dismissLoading();
        // A null, unsuccessful or data-less response leaves the page empty after the loading
        // indicator closes.
        if (null != noteBean && noteBean.isSuccess()) {
            NoteBean.DataBean bean = noteBean.getData();
            if (null != bean) {
                renderContent(bean);

            }
        }
    }

    public void renderContent(NoteBean.DataBean bean) {
        String topic = "<p style='text-align:center'>" + bean.getTopic() + "</p>";
        // The note content is inserted as raw HTML, without escaping, after the centered topic.
        String content =   bean.getContent();
        // The publisher line uses introduceId from the intent, and the edit time in milliseconds
        // is formatted with dateFormat.
        String appendEnd = "<p align='right'>" + getString(R.string.publish_person) + introduceId + "</p>"+"<p align='right'>" + getString(R.string.time_xy) + TimeUtils.millis2String(bean.getEditTime(), dateFormat) +"</p>";
        String html = topic + content + appendEnd;
        StringBuilder sb = new StringBuilder();
        sb.append("<html>");
        // Images are scaled to the page width and long words wrap, which keeps the content within
        // the screen inside 15 px side margins.
        sb.append("<header><style type=\"text/css\"> img {width:100%;height:auto;}" +
                "body {margin-right:15px;margin-left:15px;margin-top:10px;font-size:20px;" +
                "word-wrap:break-word;}" +

                "</style></header>");
        sb.append(html);
        sb.append("</html>");
        String content_front = sb.toString();
        // The charset is given in the MIME type, and the page is passed base64-encoded.
        webView.loadData(Base64.encodeToString(content_front.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP), "text/html; charset=UTF-8", "base64");
    }

    @Override
    protected NoteDetailPresenter setPresenter() {
        return new NoteDetailPresenter();
    }

    @Override
    protected void handledIntent(Intent intent) {
        // A missing id falls back to 0, which is still sent to the presenter.
        noteId = intent.getIntExtra("noteid", 0);
        introduceId = intent.getStringExtra("introduceId");
    }

    @Override
    protected void initView() {
        arvTitle.setText(R.string.nx_mine_message_details);
        contentView = findViewById(R.id.tvContent);
        webView = findViewById(R.id.webview);
        contentView.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        sourceAndTimeView = findViewById(R.id.tvSourceAndTime);
        sourceAndTimeView.setVisibility(View.GONE);
        // The title view id comes from the com.obsatro.push R class rather than the app's own
        // resources.
        titleView = findViewById(com.obsatro.push.R.id.tvTitle);
        titleView.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dateFormat must exist before a note is rendered, and the request uses noteId, which
        // handledIntent reads from the starting intent.
        dateFormat = new SimpleDateFormat(getString(R.string.time_format));
        presenter.loadNoteDetail(noteId);
        showLoading();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg;
    }

}
