/*
 * Lists the device types it is given, showing each one's code, vendor and model version, and
 * returns the tapped one with RESULT_OK. Going back returns no result, which the caller ignores.
 */
package com.huawei.solarsafe.view.pnlogger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.pnlogger.SignPointInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the device type (point table) of a second-line device from the list passed in
 * "SecondLineDeviceInfoList"; the choice goes back as "SecondLineDeviceInfo" with RESULT_OK.
 */
public class PntDeviceTypeSelectActivity extends Activity implements AdapterView.OnItemClickListener {
    /**
     * A copy of the passed list; the list's positions are the positions used by the adapter and by
     * onItemClick.
     */
    private final List<SignPointInfo> signPointInfos = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        FrameLayout container = (FrameLayout) findViewById(R.id.common_container);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.select_device_type);
        findViewById(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Without the extra the list stays empty, so there is nothing to choose.
        List<SignPointInfo> list = (List<SignPointInfo>) getIntent().getSerializableExtra("SecondLineDeviceInfoList");
        if (list != null) {
            signPointInfos.addAll(list);
        }
        // A plain ListView, created in code, fills the base layout's container.
        ListView listView = new ListView(this);
        container.addView(listView);
        listView.setAdapter(new TypeAdapter());
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The chosen SignPointInfo is returned whole; the caller reads its code, id and protocol
        // code.
        setResult(RESULT_OK, new Intent().putExtra("SecondLineDeviceInfo", signPointInfos.get(position)));
        finish();
    }

    /**
     * Backed directly by signPointInfos, which is filled once before the adapter is set and never
     * changed afterward.
     */
    private class TypeAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return signPointInfos.size();
        }

        @Override
        public Object getItem(int position) {
            return signPointInfos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pnt_device_type_item, parent, false);
            }
            SignPointInfo info = signPointInfos.get(position);
            ((TextView) convertView.findViewById(R.id.tv_dev_type)).setText(info.getCode());
            ((TextView) convertView.findViewById(R.id.tv_vender)).setText(info.getVenderName());
            ((TextView) convertView.findViewById(R.id.tv_version)).setText(info.getModelVersion());
            return convertView;
        }
    }
}
