/*
 * Loads and shows the users that match the typed user name, and opens user creation with the
 * current domain. The first query runs on create; the search button and a pull-to-refresh run the
 * same query again. requestData sends the query through PersonManagementModel, and its callback
 * replaces the list adapter's rows with one line per returned user.
 */
package com.huawei.solarsafe.view.personmanagement;

import android.os.Bundle;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.personmanagement.Person;
import com.huawei.solarsafe.model.personmanagement.PersonManagementModel;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.view.BaseActivity;
import com.obsatro.baselibrary.utils.AppToast;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.Call;

/**
 * Account management: the users of the user's domains, searchable by user name, refreshed by a
 * pull; the button opens the creation of a user.
 */
public class PersonManagementActivity extends BaseActivity {
    private static final String TAG = "PersonManagementActivity";
    private final PersonManagementModel model = new PersonManagementModel();
    private ArrayAdapter<String> adapter;
    private EditText etUserName;
    private SwipeRefreshLayout refreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_management;
    }

    @Override
    protected void initView() {
        // etUserName and refreshLayout are read in requestData and its callback, so they must be
        // set before the first query.
        etUserName = (EditText) findViewById(R.id.my_user_name);
        ListView listView = (ListView) findViewById(R.id.person_listview);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_2, android.R.id.text1, new ArrayList<String>());
        listView.setAdapter(adapter);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.person_listview_swiperefresh);
        // A pull and the search button run the same query, so both take the name currently typed.
        refreshLayout.setOnRefreshListener(this::requestData);
        findViewById(R.id.iv_search_user_name).setOnClickListener(v -> requestData());
        findViewById(R.id.btn_domain).setOnClickListener(v -> {
            // the new person's domain is the user's, under the key CreatePersonActivity reads
            Bundle bundle = new Bundle();
            bundle.putString("domainid", LocalData.getInstance().getDomainId());
            SysUtils.startActivity(this, CreatePersonActivity.class, bundle);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, which is where the views that requestData reads are
        // expected to be set up.
        requestData();
    }

    private void requestData() {
        Map<String, String> params = new HashMap<>();
        // Only the first page of at most 100 users is asked for, so any further matches are not
        // shown.
        params.put("page", "1");
        params.put("pageSize", "100");
        // An empty or blank field is sent as an empty name after trimming.
        params.put("userName", etUserName.getText().toString().trim());
        model.requestQueryUsersList(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The refresh spinner is stopped on failure too; the rows from the last success
                // stay on screen.
                refreshLayout.setRefreshing(false);
                AppToast.showToast(getString(R.string.net_error));
            }

            @Override
            public void onResponse(String response, int id) {
                refreshLayout.setRefreshing(false);
                // The list is cleared before parsing, so a reply without "data" or "list" leaves
                // the list empty.
                adapter.clear();
                try {
                    JSONObject data = new JSONObject(response).optJSONObject("data");
                    JSONArray list = data == null ? null : data.optJSONArray("list");
                    // The null check is inside the loop condition, so a missing list simply runs
                    // no iterations.
                    for (int i = 0; list != null && i < list.length(); i++) {
                        Person person = new Gson().fromJson(list.getJSONObject(i).toString(), Person.class);
                        // Each row reads as the user name, two spaces, then the login name.
                        adapter.add(person.getUserName() + "  " + person.getLoginName());
                    }
                } catch (Exception e) {
                    // A parse error stops the loop, and the rows added before it stay in the list.
                    Log.e(TAG, "onResponse: " + e.getMessage());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
