/*
 * Shows defect counts per workflow stage on a pull-to-refresh dashboard and opens the defect list
 * filtered by the tapped stage. requestDefectNum posts to the countDefectState endpoint only when
 * the user has ticket-management permission, parses the RetMsg<DefectNumber> reply with Gson and
 * fills the five count views. It runs on every resume, on pull-to-refresh, and whenever a local
 * "DefectsUpdate" broadcast arrives. The receiver is registered in onCreateView and unregistered
 * in onDestroyView, so it lives as long as the view.
 */
package com.huawei.solarsafe.view.maintaince.defects;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.bean.common.RetMsg;
import com.huawei.solarsafe.bean.defect.DefectNumber;
import com.galtevel.energy.utils.PermissionChecker;
import com.obsatro.netlibrary.net.HttpClient;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class DefectMgrFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "DefectMgrFragment";
    private TextView sendBackNumber, deleteDoingNumber, waitSureNumber, todayDeleteNumber, allDefectNumber;

    private SwipeRefreshLayout mainLayout;

    private LocalBroadcastManager lbm;

    /**
     * 创建一个Fragment的对象，并配置好参数
     *
     * @return Fragment
     */
    public static DefectMgrFragment newInstance() {
        // The attached Bundle carries no values.
        DefectMgrFragment fragment = new DefectMgrFragment();

        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void requestDefectNum() {
        // Without ticket-management permission no request is sent and only the spinner is stopped,
        // so the count views keep their current text.
        if (PermissionChecker.getInstance().hasTicketManage()) {
            mainLayout.setRefreshing(true);
            // The endpoint takes no parameters, so an empty map is passed.
            Map<String, String> dic = new HashMap<>();
            HttpClient.refreshUrls().postJsonWithToken(HttpClient.apiUrl + "/defect/countDefectState", dic, new LogCallBack() {
                @Override
                protected void onFailed(Exception e) {
                    Log.e(TAG, "onFailed: " + e.getMessage());
                    // The spinner is turned off on every exit path: failure, success, parse error
                    // and the no-permission branch.
                    mainLayout.setRefreshing(false);
                }

                @Override
                protected void onSuccess(String response) {
                    try {
                        Gson gson = new Gson();
                        Type retType = new TypeToken<RetMsg<DefectNumber>>() {
                        }.getType();
                        RetMsg<DefectNumber> ret = gson.fromJson(response, retType);
                        // A reply whose data is null leaves the counts unchanged; a null ret, as
                        // from an empty body, throws into the catch below, which also stops the
                        // spinner.
                        DefectNumber defectNumber = ret.getData();

                        int allNumber = 0;
                        if (defectNumber != null) {
                            sendBackNumber.setText(String.valueOf(defectNumber.getDefectWrite()));
                            deleteDoingNumber.setText(String.valueOf(defectNumber.getDefectHandle()));
                            waitSureNumber.setText(String.valueOf(defectNumber.getDefectConfirm()));

                            todayDeleteNumber.setText(String.valueOf(defectNumber.getToday_finished()));

                            // The all-defects figure is the sum of the five total_ fields, for
                            // example 2 confirm + 3 handle + 10 finished + 1 give-up + 4 write =
                            // 20. The stage tiles above show current stage counts and today's
                            // finished count instead.
                            allNumber = defectNumber.getTotal_defectConfirm() + defectNumber.getTotal_defectHandle() +
                                    defectNumber.getTotal_finished() + defectNumber.getTotal_giveup() + defectNumber.getTotal_defectWrite();
                            allDefectNumber.setText(String.valueOf(allNumber));
                        }
                        mainLayout.setRefreshing(false);
                    } catch (Exception error) {
                        Log.e("error", error.toString());
                        mainLayout.setRefreshing(false);
                    }
                }
            });
        } else {
            mainLayout.setRefreshing(false);
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(getActivity(), DefectListActivity.class);
        // Each stage tile puts its proc id in the extra; the all-defects tile falls through to
        // default and sends no proc, so the list opens unfiltered.
        switch (v.getId()) {
            case R.id.rl_defect_sendback:
                intent.putExtra("proc", "defectWrite");
                break;
            case R.id.rl_delete_doing:
                intent.putExtra("proc", "defectHandle");
                break;
            case R.id.rl_wait_sure:
                intent.putExtra("proc", "defectConfirm");
                break;
            case R.id.rl_today_delete:
                intent.putExtra("proc", "today_finished");
                break;
            default:
                break;
        }

        startActivity(intent);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_defect_mgr, container, false);
        sendBackNumber = (TextView) view.findViewById(R.id.tv_defect_sendback_number);
        deleteDoingNumber = (TextView) view.findViewById(R.id.tv_delete_doing_number);
        waitSureNumber = (TextView) view.findViewById(R.id.tv_wait_sure_number);
        todayDeleteNumber = (TextView) view.findViewById(R.id.tv_today_delete_number);
        allDefectNumber = (TextView) view.findViewById(R.id.tv_all_defect_number);


        mainLayout = (SwipeRefreshLayout) view.findViewById(R.id.defect_homepage_main_layout);
        mainLayout.setClickable(false);
        mainLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestDefectNum();
            }
        });
        view.findViewById(R.id.rl_defect_sendback).setOnClickListener(this);
        view.findViewById(R.id.rl_delete_doing).setOnClickListener(this);
        view.findViewById(R.id.rl_wait_sure).setOnClickListener(this);
        view.findViewById(R.id.rl_today_delete).setOnClickListener(this);
        view.findViewById(R.id.rl_all_defect).setOnClickListener(this);

        // Registered each time the view is created, on the application-context manager;
        // onDestroyView removes it, so repeated view creation does not stack receivers.
        lbm = LocalBroadcastManager.getInstance(MyApplication.getContext());
        receiver = new RefreshReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("DefectsUpdate");
        lbm.registerReceiver(receiver, filter);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (receiver != null) {
            lbm.unregisterReceiver(receiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts reload on every resume, so returning from the list shows any changes made there.
        requestDefectNum();
    }

    private class RefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter already limits delivery to this action; the check repeats it.
            if (intent.getAction().equals("DefectsUpdate")) {
                requestDefectNum();
            }
        }
    }

    /**
     * Created in onCreateView and unregistered in onDestroyView when it is non-null.
     */
    private RefreshReceiver receiver;

}
