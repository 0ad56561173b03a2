/*
 * Lets a group's join method be chosen from four codes and sends that choice to the server. The
 * codes are "1" admin approval, "2" answer questions, "3" join directly and "4" questions plus
 * approval. The questions and answers are held as two "-"-joined strings, titles and answers. They
 * fill a read-only list and are passed to and from QuestionSettingActivity through intent extras.
 * For codes 2 and 4 the presenter first loads the saved questions into listOfQuestions. Confirming
 * serializes a JoinWayData with Gson for updateGroupJoinWay; success closes the screen and failure
 * shows the message.
 */
package com.huawei.solarsafe.view.groupmanagement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.presenter.groupmanagment.IUpdateGroupView;
import com.huawei.solarsafe.presenter.groupmanagment.UpdateGroupPresenter;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class JoinGroupWayActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener, IUpdateGroupView {

    private RadioGroup verificationWay;
    private TextView tvIntroduction;
    private String titles = "";
    private String answers = "";
    private LinearLayout llQuestion;
    private LinearLayout questionContent;
    private String groupNo;
    private String jionWay;
    private UpdateGroupPresenter updateGroupPresenter;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // An empty or absent extra falls back to "1", so the screen opens on admin approval in
            // that case.
            jionWay = TextUtils.isEmpty(getIntent().getStringExtra("joinWay")) ? "1" : getIntent().getStringExtra("joinWay");
            groupNo = getIntent().getStringExtra("groupNo");
        }
        super.onCreate(savedInstanceState);
        updateGroupPresenter = new UpdateGroupPresenter();
        updateGroupPresenter.onViewAttached(this);
        // Only codes 2 and 4 use questions, so only then are the saved ones requested; the reply
        // arrives in listOfQuestions.
        if (jionWay.equals("2") || jionWay.equals("4")) {
            Map<String, String> map = new HashMap<>();
            map.put("groupNo", groupNo);
            updateGroupPresenter.listOfQuestion(map);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Rebuilds the question rows from titles and answers, pairing them by position after splitting
     * on "-". Empty titles give one blank row. For example, titles "A-B" with answers "x" gives
     * rows A/x and B with an empty answer, because a missing answer slot becomes "".
     */
    private void refreshAnswers() {
        questionContent.removeAllViews();
        if (TextUtils.isEmpty(titles)) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.item_group_question, null);
            TextView tvTitle = inflate.findViewById(R.id.tv_question);
            TextView tvAnswer = inflate.findViewById(R.id.tv_answer);
            tvTitle.setText("");
            tvAnswer.setText("");
            questionContent.addView(inflate);
        } else {
            String[] split = titles.split("-");
            String[] split2 = answers.split("-");
            for (int i = 0; i < split.length; i++) {
                View inflate = LayoutInflater.from(this).inflate(R.layout.item_group_question, null);
                TextView tvTitle = inflate.findViewById(R.id.tv_question);
                TextView tvAnswer = inflate.findViewById(R.id.tv_answer);
                tvTitle.setText(split[i]);
                tvAnswer.setText(i < split2.length ? split2[i] : "");
                questionContent.addView(inflate);
            }
        }
    }

    /**
     * Maps a join code to its radio button, and an unknown code checks nothing. Checking a button
     * fires onCheckedChanged, which sets the question area and the introduction text.
     */
    private void setChooseBurron(String jionWay) {
        switch (jionWay) {
            case "1":
                verificationWay.check(R.id.button1);
                break;
            case "2":
                verificationWay.check(R.id.button2);
                break;
            case "3":
                verificationWay.check(R.id.button3);
                break;
            case "4":
                verificationWay.check(R.id.button4);
                break;
        }
    }

    @Override
    protected void initView() {
        tv_title.setText("选择加群方式");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("确定");
        tv_right.setOnClickListener(this);
        verificationWay = findViewById(R.id.verification_way);
        // The listener is registered before setChooseBurron, so the initial check also sets
        // visibility and the description.
        verificationWay.setOnCheckedChangeListener(this);
        llQuestion = (LinearLayout) findViewById(R.id.ll_question);
        questionContent = (LinearLayout) findViewById(R.id.question_content);
        llQuestion.setOnClickListener(this);
        tvIntroduction = findViewById(R.id.tv_introduction);
        setChooseBurron(jionWay);
        refreshAnswers();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_join_group_way;
    }

    /**
     * Each button stores its code and describes that way of joining. The question area is visible
     * only for codes 2 and 4.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.button1:
                jionWay = "1";
                llQuestion.setVisibility(View.GONE);
                tvIntroduction.setText("加入群组时，需要管理员审核通过才能加入群组。");
                break;
            case R.id.button2:
                jionWay = "2";
                llQuestion.setVisibility(View.VISIBLE);
                tvIntroduction.setText("加入群组时，需要正确回答问题才能加入群组。");
                break;
            case R.id.button3:
                jionWay = "3";
                llQuestion.setVisibility(View.GONE);
                tvIntroduction.setText("直接入群。");
                break;
            case R.id.button4:
                jionWay = "4";
                llQuestion.setVisibility(View.VISIBLE);
                tvIntroduction.setText("加入群组时，需要正确回答问题并且管理员审核通过才能加入群组。");
                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right:
                setJionGroupWay();
                break;
            case R.id.ll_question:
                Intent intent = new Intent(this, QuestionSettingActivity.class);
                intent.putExtra("titles", titles);
                intent.putExtra("answers", answers);
                // Request code 100. The reply is applied in onActivityResult only when the result
                // code is 101.
                startActivityForResult(intent, 100);
                break;
        }
    }

    /**
     * Codes 2 and 4 need at least one question before sending. Questions are attached only for
     * those codes, so for 1 or 3 the questions field stays null even if titles holds text, and
     * Gson by default leaves a null field out of the JSON. For example, titles "Q1-Q2" and answers
     * "a1-a2" give [{questionOrder "1", question "Q1", answer "a1"}, {questionOrder "2", question
     * "Q2", answer "a2"}].
     */
    private void setJionGroupWay() {
        if ((jionWay.equals("2") || jionWay.equals("4")) && TextUtils.isEmpty(titles)) {
            AppToast.showToast("请设置加群问题");
            return;
        }
        Gson gson = new Gson();
        JoinWayData joinWayData = new JoinWayData();
        joinWayData.setGroupNo(groupNo);
        joinWayData.setJoinType(jionWay);
        if (!TextUtils.isEmpty(titles)) {
            if (jionWay.equals("2") || jionWay.equals("4")) {
                List<Map<String, String>> list = new ArrayList<>();
                String[] titleArray = titles.split("-");
                String[] answersArray = answers.split("-");
                for (int i = 0; i < titleArray.length; i++) {
                    Map<String, String> map = new HashMap();
                    map.put("questionOrder", (i + 1) + "");
                    map.put("question", titleArray[i]);
                    map.put("answer", i < answersArray.length ? answersArray[i] : "");
                    list.add(map);
                }
                joinWayData.setQuestions(list);
            }
        }
        // The loading dialog stays open until updateGroupFail or updateGroupSuccess dismisses it.
        showLoading();
        updateGroupPresenter.updateGroupJoinWay((gson.toJson(joinWayData)));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Leaving the question screen without confirming gives a result code other than 101, which
        // keeps the current questions.
        if (resultCode == 101 && data != null) {
            titles = data.getStringExtra("titles");
            answers = data.getStringExtra("answers");
            refreshAnswers();
        }

    }

    /**
     * Adds each item's question and answer to titles and answers with a trailing "-", then cuts
     * the last character once at least one item was added. For example, items Q1/a1 and Q2/a2
     * starting from empty give "Q1-Q2-", which becomes "Q1-Q2". An empty array leaves both strings
     * as they were.
     */
    @Override
    public void listOfQuestions(JSONArray jsonObject) {
        for (int i = 0; i < jsonObject.length(); i++) {
            JSONObject optJSONObject = jsonObject.optJSONObject(i);
            titles += optJSONObject.optString("question") + "-";
            answers += optJSONObject.optString("answer") + "-";
        }
        if (jsonObject.length() > 0) {
            titles = titles.substring(0, titles.length() - 1);
            answers = answers.substring(0, answers.length() - 1);
        }
        refreshAnswers();
    }

    /**
     * Creates the dialog on first use and reuses it afterwards.
     */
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
    public void updateGroupFail(String s) {
        dismissLoading();
        AppToast.showToast(s);
    }

    @Override
    public void updateGroupSuccess(String s) {
        dismissLoading();
        finish();
    }

    /**
     * Request body for updateGroupJoinWay, whose field names become the JSON keys groupNo,
     * joinType and questions. Each question map holds questionOrder, numbered from 1, plus
     * question and answer.
     */
    class JoinWayData {
        private String groupNo;
        private String joinType;
        private List<Map<String, String>> questions;

        public String getGroupNo() {
            return groupNo;
        }

        public String getJoinType() {
            return joinType;
        }

        public List<Map<String, String>> getQuestions() {
            return questions;
        }

        public void setGroupNo(String groupNo) {
            this.groupNo = groupNo;
        }

        public void setJoinType(String joinType) {
            this.joinType = joinType;
        }

        public void setQuestions(List<Map<String, String>> questions) {
            this.questions = questions;
        }
    }
}
