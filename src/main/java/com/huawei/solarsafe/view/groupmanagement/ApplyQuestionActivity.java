/*
 * Lets a user answer a group's join questions and send a join request. On creation it reads the
 * group number and join way from the intent and asks UpdateGroupPresenter for the questions;
 * listOfQuestions fills parallel id and text lists and builds one input row per question. The send
 * button checks that every answer is filled, sends the answers keyed by question id as JSON
 * through ApplyGroupPresenter, and applySuccess opens ApplyResultActivity with the join way before
 * closing this page.
 */
package com.huawei.solarsafe.view.groupmanagement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.presenter.groupmanagment.ApplyGroupPresenter;
import com.huawei.solarsafe.presenter.groupmanagment.IApplyGroupView;
import com.huawei.solarsafe.presenter.groupmanagment.IUpdateGroupView;
import com.huawei.solarsafe.presenter.groupmanagment.UpdateGroupPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 申请问题页面
 */


public class ApplyQuestionActivity extends BaseActivity implements View.OnClickListener, IUpdateGroupView ,IApplyGroupView{

    /**
     * Holds -1 when the intent carries no group number.
     */
    private int groupNo;
    /**
     * Question texts are joined with '-'. Rows are built from titleTexts, one per entry in
     * questionIds, so question text may contain '-'.
     */
    private String titles = "";
    /**
     * Question texts, filled in the same order as questionIds, so index i in both refers to one
     * question.
     */
    private List<String> titleTexts = new ArrayList<>();
    private String answers = "";
    private List<TextView> questions = new ArrayList<>();
    /**
     * Answer inputs appended in row order, so index i matches questionIds index i when the request
     * is built.
     */
    private List<EditText> answerEts = new ArrayList<>();
    private List<String> questionIds = new ArrayList<>();
    private LinearLayout questionContent;
    private UpdateGroupPresenter updateGroupPresenter;
    private ApplyGroupPresenter applyGroupPresenter;
    private LoadingDialog loadingDialog;
    /**
     * Passed on as a string to ApplyResultActivity, which picks its message from it.
     */
    private int joinWay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if(getIntent() != null) {
            joinWay = getIntent().getIntExtra("joinWay",-1);
            groupNo = getIntent().getIntExtra("groupNo", -1);
        }
        super.onCreate(savedInstanceState);
        updateGroupPresenter = new UpdateGroupPresenter();
        updateGroupPresenter.onViewAttached(this);
        Map<String, String> map = new HashMap<>();
        map.put("groupNo", groupNo + "");
        // The question request goes out before the apply presenter exists; the reply arrives in
        // listOfQuestions or updateGroupFail.
        updateGroupPresenter.listOfQuestion(map);
        showLoading();
        applyGroupPresenter = new ApplyGroupPresenter();
        applyGroupPresenter.onViewAttached(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_question;
    }

    @Override
    protected void initView() {
        tv_title.setText("申请加群");
        tv_right.setText("发送");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setOnClickListener(this);

        questionContent = findViewById(R.id.question_content);
    }

    private void refreshAnswers() {
        questionContent.removeAllViews();
        String[] title = titles.split("-");
        String[] answer = answers.split("-");
        // One row per question text; each new view is also appended to the questions and answerEts
        // lists.
        for (int i = 0; i < titleTexts.size(); i++) {
            View answerView = LayoutInflater.from(this).inflate(R.layout.item_apply_question, null);
            TextView question = answerView.findViewById(R.id.tv_question);
            EditText answerEt = answerView.findViewById(R.id.et_answer);
            question.setText(titleTexts.get(i));
            questions.add(question);
            answerEts.add(answerEt);
            questionContent.addView(answerView);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_right) {
            //发送申请
            applyGroup();
        }
    }

    private void applyGroup() {

        // The first empty answer aborts with a toast and no request; with no questions the check
        // passes and an empty answer map is sent.
        for (EditText editText : answerEts) {
            if (TextUtils.isEmpty(editText.getText().toString())) {
                AppToast.showToast("请输入答案");
                return;
            }
        }
        showLoading();
        ApplyMsg applyMsg = new ApplyMsg();
        applyMsg.setGroupNo(groupNo + "");
        applyMsg.setUserId(LocalData.getInstance().getUserId() + "");
        Map<String, String> map = new HashMap<>();

        // Keys are question ids, so two questions with the same id would leave only the later
        // answer.
        for (int i = 0; i < answerEts.size(); i++) {
            map.put(questionIds.get(i), answerEts.get(i).getText().toString());
        }
        applyMsg.setQaMap(map);
        Gson gson = new Gson();
        // Gson turns groupNo, userId and qaMap into the JSON keys of the request body.
        applyGroupPresenter.sendJoinRegist(gson.toJson(applyMsg));
    }

    @Override
    public void listOfQuestions(JSONArray questions) {
        dismissLoading();
        // Each entry adds its id and question to the parallel lists and appends question and
        // answer to the joined strings.
        for (int i = 0; i < questions.length(); i++) {
            JSONObject object = questions.optJSONObject(i);
            questionIds.add(object.optString("id"));
            titleTexts.add(object.optString("question"));
            titles += object.optString("question") + "-";
            answers += object.optString("answer") + "-";
        }
        // Removes the trailing separator: questions "A" and "B" give "A-B-", which becomes "A-B".
        if (questions.length() > 0) {
            titles = titles.substring(0, titles.length() - 1);
            answers = answers.substring(0, answers.length() - 1);
        }
        refreshAnswers();
    }

    @Override
    public void updateGroupSuccess(String groupNo) {

    }

    @Override
    public void updateGroupFail(String msg) {
        dismissLoading();
        AppToast.showToast(msg);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.dismiss();
    }

    @Override
    public void applySuccess(String msg) {
        dismissLoading();
        // An empty message counts as success: the result page opens and this page closes.
        if(TextUtils.isEmpty(msg)) {
            Intent intent = new Intent(this, ApplyResultActivity.class);
            intent.putExtra("joinWay",joinWay+"");
            startActivity(intent);
            finish();
        }else {
            // Code 2010 opens the result page just like success, two other codes show toasts, and
            // any other code only dismisses the dialog.
            switch (msg){
                case "2006":
                    AppToast.showToast("加群信息不存在");
                    break;
                case "2009":
                    AppToast.showToast("回答问题错误");
                    break;
                case "2010":
                    Intent intent = new Intent(this, ApplyResultActivity.class);
                    intent.putExtra("joinWay",joinWay+"");
                    startActivity(intent);
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void applyFail(String msg) {
        dismissLoading();
        AppToast.showToast(msg);
    }

    /**
     * Body of the join request; Gson uses these field names as the JSON keys.
     */
    class ApplyMsg {
        String groupNo;

        String userId;
        Map<String, String> qaMap;

        public String getGroupNo() {
            return groupNo;
        }

        public void setGroupNo(String groupNo) {
            this.groupNo = groupNo;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Map<String, String> getQaMap() {
            return qaMap;
        }

        public void setQaMap(Map<String, String> qaMap) {
            this.qaMap = qaMap;
        }
    }
}
