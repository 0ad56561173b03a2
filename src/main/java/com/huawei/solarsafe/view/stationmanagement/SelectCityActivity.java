/*
 * Returns a city name to the caller: either the located city passed in as
 * "locationPositionEntity", or a name typed in and confirmed. Both paths share onClick, which
 * returns RESULT_CITY with the name in the "cityname" extra and then finishes.
 */
package com.huawei.solarsafe.view.stationmanagement;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.PositionEntity;
import com.huawei.solarsafe.view.BaseActivity;
import com.obsatro.baselibrary.utils.AppToast;

/**
 * 选择城市：可直接选当前定位城市（intent 的 locationPositionEntity），或输入城市名确认。
 * 结果码 RESULT_CITY，extra "cityname" 为所选城市。
 */
public class SelectCityActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Callers must compare the result code with this value, since the result is not RESULT_OK.
     */
    public static final int RESULT_CITY = 200;

    private EditText cityInput;
    private TextView locationCity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_city;
    }

    @Override
    protected void initView() {
        tv_title.setText(getString(R.string.select_city));
        cityInput = (EditText) findViewById(R.id.et_select_city);
        locationCity = (TextView) findViewById(R.id.tv_location_city);
        PositionEntity entity = (PositionEntity) getIntent().getSerializableExtra("locationPositionEntity");
        // With no entity or an empty city the location row is hidden and gets no click listener.
        if (entity != null && !TextUtils.isEmpty(entity.city)) {
            locationCity.setText(entity.city);
            locationCity.setOnClickListener(this);
        } else {
            locationCity.setVisibility(View.GONE);
        }
        findViewById(R.id.btn_select_city).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any click not from the location row comes from the confirm button and reads the trimmed
        // input.
        String city = v.getId() == R.id.tv_location_city ? locationCity.getText().toString() : cityInput.getText().toString().trim();
        // Blank input shows a prompt and keeps the screen open without setting a result.
        if (TextUtils.isEmpty(city)) {
            AppToast.showToast(getString(R.string.select_city));
            return;
        }
        Intent data = new Intent();
        data.putExtra("cityname", city);
        setResult(RESULT_CITY, data);
        finish();
    }
}
