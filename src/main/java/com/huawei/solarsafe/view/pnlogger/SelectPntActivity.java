/*
 * Lists the loggers stored on the phone and filters them by a search key. Three lists work
 * together: all holds what SelectPntMode returns, shown holds the entries of all that match the
 * key, and checked holds the selection, which survives filtering. onResume reloads the list.
 * showPntList replaces all, drops checked entries that are gone, and runs the filter again. Next
 * joins the checked ESNs with '|' into LocalData, which StationListActivity splits.
 */
package com.huawei.solarsafe.view.pnlogger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.logger104.database.PntConnectDao;
import com.huawei.solarsafe.logger104.database.PntConnectInfoItem;
import com.huawei.solarsafe.model.pnlogger.SelectPntMode;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The loggers set up on this phone that are not yet connected to a station. The checked ones go
 * on, as "ESN1|ESN2", to the station choice; a row can also be deleted.
 */
public class SelectPntActivity extends Activity implements ISelectPntView, View.OnClickListener {
    private final List<PntConnectInfoItem> all = new ArrayList<>();
    /**
     * The adapter's rows: position i is shown.get(i).
     */
    private final List<PntConnectInfoItem> shown = new ArrayList<>();
    /**
     * May hold items hidden by the current search. contains, remove and retainAll compare items
     * with their equals method.
     */
    private final List<PntConnectInfoItem> checked = new ArrayList<>();
    private final SelectPntMode mode = new SelectPntMode();
    private EditText etSearch;
    private PntAdapter adapter;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        FrameLayout container = (FrameLayout) findViewById(R.id.common_container);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.data_logger);
        findViewById(R.id.tv_left).setOnClickListener(this);
        LayoutInflater.from(this).inflate(R.layout.activity_pnlogger_select_pnt, container);
        etSearch = (EditText) findViewById(R.id.et_search_pnt);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refilters after every edit, including the clear done by the cancel button.
                filter();
            }
        });
        findViewById(R.id.iv_cancle).setOnClickListener(this);
        findViewById(R.id.next_step).setOnClickListener(this);
        adapter = new PntAdapter();
        ((ListView) findViewById(R.id.lv_pnt_list)).setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so records added or deleted on other screens appear on return.
        showPntList(mode.getLocalPntList());
    }

    private void filter() {
        String key = etSearch.getText().toString().trim();
        shown.clear();
        for (PntConnectInfoItem item : all) {
            // An empty key shows every record. Otherwise the match is a case-sensitive substring
            // of the name or the ESN; for example "A1" matches ESN "XA12".
            if (TextUtils.isEmpty(key) || contains(item.getDeviceName(), key) || contains(item.getDeviceESN(), key)) {
                shown.add(item);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private static boolean contains(String text, String key) {
        // A null name or ESN never matches a non-empty key.
        return text != null && text.contains(key);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_left) {
            finish();
        } else if (id == R.id.iv_cancle) {
            etSearch.setText("");
        } else if (id == R.id.next_step) {
            if (checked.isEmpty()) {
                AppToast.showToast(getString(R.string.dev_esn_not_null));
                return;
            }
            // Checked items in the order they were checked; for example "E1" then "E2" gives
            // "E1|E2".
            StringBuilder esns = new StringBuilder();
            for (PntConnectInfoItem item : checked) {
                if (esns.length() > 0) {
                    esns.append('|');
                }
                esns.append(item.getDeviceESN());
            }
            LocalData.getInstance().setEsn(esns.toString());
            // Only the first checked logger's name is stored.
            LocalData.getInstance().setDvName(checked.get(0).getDeviceName());
            startActivity(new Intent(this, StationListActivity.class));
        }
    }

    @Override
    public void showDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showPntList(List<PntConnectInfoItem> pntConnectInfoItems) {
        all.clear();
        all.addAll(pntConnectInfoItems);
        // Drops selections whose records no longer exist, for example after a delete.
        checked.retainAll(all);
        // The filter runs again so the current search key still applies to the new data.
        filter();
    }

    @Override
    public void getDevBindStatus(int errorcode) {
        // Only stores the status; the screen itself does not change.
        LocalData.getInstance().setDevBindStatus(errorcode);
    }

    @Override
    public void showSecondDev(PntConnectInfoItem secondDev) {
        AppToast.showToast(secondDev.getDeviceName() + " " + secondDev.getDeviceESN());
    }

    private class PntAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public Object getItem(int position) {
            return shown.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pnlogger_listitem_select_pnt, parent, false);
            }
            final PntConnectInfoItem item = shown.get(position);
            ((TextView) convertView.findViewById(R.id.tv_pnt_name)).setText(item.getDeviceName());
            ((TextView) convertView.findViewById(R.id.tv_pnt_address)).setText(item.getPntLocation());
            CheckBox cb = (CheckBox) convertView.findViewById(R.id.cb_select);
            // The listener is cleared before setChecked so a recycled row's old listener cannot
            // add or remove the item the row showed before.
            cb.setOnCheckedChangeListener(null);
            cb.setChecked(checked.contains(item));
            // Each row's listener captures its own item, so a check is recorded against the
            // record, not the position.
            cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    checked.add(item);
                } else {
                    checked.remove(item);
                }
            });
            convertView.findViewById(R.id.btn_delete).setOnClickListener(v -> {
                // Deletes by ESN and reserve place, drops the item from the selection, then
                // reloads and refilters from storage.
                PntConnectDao.getInstance().deleteDeviceInfoByEsn(item.getDeviceESN(), item.getReservePlace());
                checked.remove(item);
                showPntList(mode.getLocalPntList());
            });
            return convertView;
        }
    }
}
