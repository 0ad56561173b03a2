/*
 * Edits one to three question-and-answer pairs, receiving and returning them as two "-"-joined
 * strings in the extras titles and answers. Every row adds its title, question field and answer
 * field to three parallel lists, in the same order as the rows in questionContent. Adding or
 * deleting a row updates the layout and all three lists together, then refreshLayout renumbers the
 * rows. Confirming checks that every field is filled, joins the texts and returns them with result
 * code 101.
 */
package com.huawei.solarsafe.view.groupmanagement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.BaseActivity;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.List;

public class QuestionSettingActivity extends BaseActivity implements View.OnClickListener {


    private ImageView addQuestion;
    private LinearLayout questionContent;
    private String titles = "";
    private String answers = "";
    private List<TextView> questionTitles = new ArrayList<>();
    private List<EditText> etQuestions = new ArrayList<>();
    private List<EditText> etAnswers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_setting;
    }

    @Override
    protected void initView() {
        // When the extras are absent, titles is null and counts as empty, so a single blank row is
        // shown.
        if (getIntent()!=null){
            titles = getIntent().getStringExtra("titles");
            answers = getIntent().getStringExtra("answers");
        }

        tv_title.setText("设置问题");
        tv_right.setText("确定");
        tv_right.setOnClickListener(this);
        tv_right.setVisibility(View.VISIBLE);
        addQuestion = (ImageView) findViewById(R.id.add_question);
        addQuestion.setOnClickListener(this);
        questionContent = (LinearLayout) findViewById(R.id.question_content);
        if (TextUtils.isEmpty(titles)){
            addQuestionLayout("","");
        }else {
          String[] split = titles.split("-");
          String[] split2 = answers.split("-");
            for (int i = 0; i < split.length; i++) {
                // Questions and answers pair up by position, and a missing answer slot gives an
                // empty answer field.
                addQuestionLayout(split[i], i < split2.length ? split2[i] : "");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right:
                submitQuestions();
                break;
            case R.id.add_question:
                // Limits the screen to three rows.
                if (questionContent.getChildCount() < 3) {
                    addQuestionLayout("","");
                } else {
                    AppToast.showToast("最多设置3个问题");
                }
                break;
        }
    }

    /**
     * The parameters hide the fields of the same names. The delete listener captures this row's
     * views, so it removes exactly this row from the layout and from each list.
     */
    private void addQuestionLayout(String titles,String answers) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_question, null);
        TextView title = view.findViewById(R.id.question_title);
        EditText etQuestion = view.findViewById(R.id.et_question);
        etQuestion.setText(titles);
        EditText etAnswer = view.findViewById(R.id.et_answer);
        etAnswer.setText(answers);
        ImageView ivDelete = view.findViewById(R.id.question_delete);
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one row always stays. This gives submitQuestions at least one pair, so
                // the trim after its loop always removes a trailing "-".
                if (questionContent.getChildCount() > 1) {
                    questionContent.removeView(view);
                    questionTitles.remove(title);
                    etQuestions.remove(etQuestion);
                    etAnswers.remove(etAnswer);
                    refreshLayout();
                } else {
                    AppToast.showToast("最少设置一个问题");
                }
            }
        });
        questionTitles.add(title);
        etQuestions.add(etQuestion);
        etAnswers.add(etAnswer);
        questionContent.addView(view);
        refreshLayout();

    }

    /**
     * Numbers the rows "问题1", "问题2" and so on by position. This works only while questionTitles
     * keeps the same order as the layout's rows.
     */
    private void refreshLayout() {
        int count = questionContent.getChildCount();
        for (int i = 0; i < count; i++) {
            TextView textView = questionTitles.get(i);
            textView.setText("问题" + String.valueOf((i + 1)));
        }
    }

    /**
     * Any blank question or answer shows a toast and stops, with no result set. For example, rows
     * Q1/a1 and Q2/a2 build "Q1-Q2-" and "a1-a2-", which are trimmed to "Q1-Q2" and "a1-a2".
     * Result code 101 is the value JoinGroupWayActivity checks for.
     */
    private void submitQuestions() {
        titles = "";
        answers = "";
        for (int i = 0; i < etQuestions.size(); i++) {
            if (TextUtils.isEmpty(etQuestions.get(i).getText().toString())
                    || TextUtils.isEmpty(etAnswers.get(i).getText().toString())) {
                AppToast.showToast("请填写完整信息");
                return;
            }
            titles += etQuestions.get(i).getText().toString() + "-";
            answers += etAnswers.get(i).getText().toString() + "-";
        }
        titles = titles.substring(0, titles.length() - 1);
        answers = answers.substring(0, answers.length() - 1);
        Intent intent = new Intent();
        intent.putExtra("titles", titles);
        intent.putExtra("answers", answers);
        setResult(101, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
