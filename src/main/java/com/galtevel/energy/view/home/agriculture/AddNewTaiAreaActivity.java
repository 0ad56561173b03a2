/*
 * Two-step screen for adding an area. Step one shows the basic-info fragment. The first press of
 * the bottom button moves to step two: it marks the second step's indicators and both connecting
 * lines selected, swaps in the device fragment and relabels the button. Both fragments are created
 * at the start in initFragment and shown through the base class helpers in the flyt_content
 * container. Pressing the button again at step two has no effect here.
 */
package com.galtevel.energy.view.home.agriculture;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.NxBaseActivity;

/**
 * @Desc 新增台区
 */
public class AddNewTaiAreaActivity extends NxBaseActivity implements View.OnClickListener {
	private TextView tvStep1, tvStep2;
	private TextView tvStep1Describe, tvStep2Describe;
	private View vStep1Line, vStep2Line;
	private TextView buttonView;
	private FrameLayout contentLayout;

	private TaiAreaBasicFragment basicFragment;
	private AddDeviceFragment deviceFragment;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_add_new_tai_area;
	}

	@Override
	protected int getFragmentContentId() {
		return R.id.flyt_content;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	private void initFragment() {
		basicFragment = TaiAreaBasicFragment.newInstance();
		deviceFragment = AddDeviceFragment.newInstance();
		mCurrentFragment = basicFragment;
		addFragment(mCurrentFragment);
	}

	/**
	 * 0 on the basic step and 1 after moving to devices; it only ever moves forward once.
	 */
	private int currentStep = 0;

	@Override
	protected void initView() {
		tv_title.setText("新增台区");
		tvStep1 = findViewById(R.id.tv_step1);
		tvStep1.setSelected(true);
		tvStep2 = findViewById(R.id.tv_step2);
		tvStep1Describe = findViewById(R.id.tv_step1_describe);
		tvStep1Describe.setSelected(true);
		tvStep2Describe = findViewById(R.id.tv_step2_describe);
		vStep1Line = findViewById(R.id.v_step1_r);
		vStep2Line = findViewById(R.id.v_step2_l);
		buttonView = findViewById(R.id.tv_button);
		buttonView.setOnClickListener(this);
		contentLayout = findViewById(R.id.flyt_content);
		initFragment();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_button:
				// Only the first press acts; at step 1 the click falls through with no effect.
				if (currentStep == 0) {
					currentStep++;
					tvStep2.setSelected(true);
					tvStep2Describe.setSelected(true);

					vStep1Line.setSelected(true);
					vStep2Line.setSelected(true);

					switchFragment(deviceFragment);
					buttonView.setText("提  交");
				}
				break;

			default:
				break;
		}
	}
}
