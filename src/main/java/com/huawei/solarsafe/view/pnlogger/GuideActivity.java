/*
 * Two-step checklist the user answers before continuing. Answering yes to the first question
 * reveals the second, and answering yes to the second reveals the Next button. Answering no shows
 * a hint toast and hides Next, and the chosen answer is painted in the highlight color while the
 * other is painted dark grey. Next and the left title action both just close the screen.
 */
package com.huawei.solarsafe.view.pnlogger;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.obsatro.baselibrary.utils.AppToast;

public class GuideActivity extends PntBaseActivity implements View.OnClickListener {
    public RelativeLayout rlTitle;
    public TextView tv_left, tv_title, tv_right;
    private TextView tvOk1, tvOk2, tvNo1, tvNo2;
    private RelativeLayout rlyt1, rlyt2;
    private Button btnNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the shared base layout and inflates the guide content into its container, so the
        // title bar views come from that base layout.
        setContentView(R.layout.activity_base);
        // Registers this screen with the application's activity list.
        MyApplication.getApplication().addActivity(this);

        FrameLayout common_container = findViewById(R.id.common_container);
        rlTitle = findViewById(R.id.title_bar);
        tv_left = findViewById(R.id.tv_left);
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title = findViewById(R.id.tv_title);
        tv_right = findViewById(R.id.tv_right);

        LayoutInflater.from(this).inflate(R.layout.activity_pnlogger_guide, common_container);
        rlyt1 = findViewById(R.id.rlyt1);
        rlyt2 = findViewById(R.id.rlyt2);
        tvOk1 = findViewById(R.id.tv_ok1);
        tvNo1 = findViewById(R.id.tv_no1);
        tvOk2 = findViewById(R.id.tv_ok2);
        tvNo2 = findViewById(R.id.tv_no2);
        btnNext = findViewById(R.id.btn_next);
        tv_title.setText(R.string.guide_check);

        tvOk1.setOnClickListener(this);
        tvNo1.setOnClickListener(this);
        tvOk2.setOnClickListener(this);
        tvNo2.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        // Only the first question is shown at start; the second question and Next depend on the
        // answers.
        rlyt1.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_ok1:
                // A yes to the first question reveals the second question but does not by itself
                // show Next.
                rlyt2.setVisibility(View.VISIBLE);
                tvOk1.setTextColor(Color.argb(255,252,160,57));
                tvNo1.setTextColor(Color.argb(255,67,67,67));
                break;
            case R.id.tv_no1:
                AppToast.showToast(getString(R.string.check_physical_equipment));
                // A no to the first question hides both the second question and Next. The second
                // question's answer colors are left as they were.
                btnNext.setVisibility(View.INVISIBLE);
                rlyt2.setVisibility(View.INVISIBLE);
                tvNo1.setTextColor(Color.argb(255,252,160,57));
                tvOk1.setTextColor(Color.argb(255,67,67,67));
                break;
            case R.id.tv_ok2:
                // Next appears only after the second question is answered yes, which can only be
                // tapped while that question is visible.
                btnNext.setVisibility(View.VISIBLE);
                tvOk2.setTextColor(Color.argb(255,252,160,57));
                tvNo2.setTextColor(Color.argb(255,67,67,67));
                break;
            case R.id.tv_no2:
                AppToast.showToast(getString(R.string.check_indicator_light));
                // A no to the second question hides Next but keeps the second question visible so
                // the answer can be changed.
                btnNext.setVisibility(View.INVISIBLE);
                tvNo2.setTextColor(Color.argb(255,252,160,57));
                tvOk2.setTextColor(Color.argb(255,67,67,67));
                break;
            case R.id.btn_next:
                // Closes the screen without returning a result.
                finish();
                break;
                default:break;
        }
    }
}
