/*
 * Lets the user tick one or more of their groups and then acts on the choice in one of two modes
 * taken from the intent. onCreate reads the extras, attaches the group-query and installer
 * presenters and requests the group list, which getGroupListSuccess loads into groupItems for the
 * adapter. Each item keeps its own checked flag, toggled by a row tap and read back by the confirm
 * button. With type 1 the checked names and numbers go back to the caller as comma-joined strings
 * under result 200. Otherwise the device serials from the intent are bound to the chosen groups,
 * and getBeanData opens RemoveDevToQunActivity on success or shows a failure dialog.
 */
package com.huawei.solarsafe.view.groupmanagement;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.common.BindStationToGroud;
import com.huawei.solarsafe.bean.common.BindStationToGroudBase;
import com.huawei.solarsafe.bean.group.GroupItem;
import com.huawei.solarsafe.presenter.groupmanagment.IQueryGroupInfoView;
import com.huawei.solarsafe.presenter.groupmanagment.QueryGroupInfoPresenter;
import com.huawei.solarsafe.presenter.login.InstallerRegisterPredenterIm;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.huawei.solarsafe.view.login.InstallerRegistratView;
import com.huawei.solarsafe.view.stationmanagement.RemoveDevToQunActivity;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @des : 选择群组页面
 */

public class GroupHaveJoinActivity extends BaseActivity implements View.OnClickListener, IQueryGroupInfoView,InstallerRegistratView {

    private RecyclerView groupList;
    private TextView tvSure;
    private GroupListAdapter adapter;
    /**
     * Shared by the adapter and the confirm button; the selection lives in each item's checked
     * flag, not in the views.
     */
    private List<GroupItem> groupItems = new ArrayList<>();
    private List<String> groupNames = new ArrayList<>();
    private List<Integer> groupNos = new ArrayList<>();


    /**
     * Is -1 when the intent has no "type" extra; only the value 1 picks the return-to-caller mode.
     */
    private int type;
    private QueryGroupInfoPresenter queryGroupInfoPresenter;
    private LoadingDialog loadingDialog;
    /**
     * Built once as non-cancelable and shown again for each bind failure, so a dialog leaves only
     * through its button.
     */
    private AlertDialog.Builder builder1;
    /**
     * Each getView call sets these to the views of the layout it just inflated.
     */
    private TextView  tvCauseFailed,tvTitle,tvButton,tvButtonCanle;

    @Override
    protected void initView() {
        tv_title.setText("选择群组");

        adapter = new GroupListAdapter();

        groupList = (RecyclerView) findViewById(R.id.group_list);
        groupList.setLayoutManager(new LinearLayoutManager(this));
        groupList.setAdapter(adapter);

        tvSure = (TextView) findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(this);

        builder1 = new AlertDialog.Builder(GroupHaveJoinActivity.this);
        builder1.setCancelable(false);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_have_join;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_sure:
                // Each checked item adds its value plus a comma; with groups A (12) and B (15)
                // checked this gives "A,B," and "12,15,", and dropping the last character gives
                // "A,B" and "12,15".
                String names = "";
                String numbers = "";
                for (GroupItem item : groupItems) {
                    if (item.isChecked()) {
                        names += item.getGroupName() + ",";
                        numbers += item.getGroupNo() + ",";
                    }
                }
                // Any checked item leaves at least a comma in names, so an empty string means
                // nothing was checked.
                if (TextUtils.isEmpty(names)) {
                    AppToast.showToast("请选择群组");
                    return;
                }
                if (type == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("names", names.substring(0,names.length()-1));
                    intent.putExtra("numbers", numbers.substring(0,numbers.length()-1));
                    setResult(200, intent);
                    finish();
                }else {
                    // Without device serials from the intent the tap does nothing and shows no
                    // message.
                    if (TextUtils.isEmpty(finalMessage)){
                        return;
                    }
                    showLoading();
                    Map<String, String> groupParams = new HashMap<>();
                    groupParams.put("esns", finalMessage);
                    groupParams.put("groupIds", numbers.substring(0,numbers.length()-1));
                    installerPredenter.bindStationToGroud(groupParams);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras and both presenters are set up before super.onCreate runs; the group list request
        // is sent after it.
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", -1);
            finalMessage = getIntent().getStringExtra("esns");
        }
        queryGroupInfoPresenter = new QueryGroupInfoPresenter();
        queryGroupInfoPresenter.onViewAttached(this);

        installerPredenter = new InstallerRegisterPredenterIm();
        installerPredenter.onViewAttached(this);

        super.onCreate(savedInstanceState);

        Map<String, String> map = new HashMap<>();
        map.put("userId", LocalData.getInstance().getUserId() + "");
        // The answer arrives in getGroupListSuccess.
        queryGroupInfoPresenter.listOfGroup(map);
    }

    @Override
    public void showLoading() {
        if (null == loadingDialog){
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        if (null != loadingDialog && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getBeanData(BaseEntity baseEntity) {
        dismissLoading();
        // Only bind results are handled here; other entity types only close the loading dialog.
        if (baseEntity instanceof  BindStationToGroudBase){
            BindStationToGroudBase bindStationToGroud = (BindStationToGroudBase) baseEntity;
            if (bindStationToGroud!=null){
                BindStationToGroud baristaCoffee = bindStationToGroud.getBindStationToGroud();
                if (baristaCoffee.isSuccess()) {
                    try {
                        JSONObject stationToGroud = new JSONObject(baristaCoffee.getData());
                        Intent intent = new Intent(this, RemoveDevToQunActivity.class);
                        // optString yields "" for a missing key, so a reply with neither count
                        // also counts as equal and sets the flag to true.
                        if (stationToGroud.optString("maxStatNum").equals(stationToGroud.optString("statNum"))){
                            intent.putExtra("isHaveThreeStation",true);
                        }else {
                            intent.putExtra("isHaveThreeStation",false);
                        }
                        startActivity(intent);
                        finish();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // show() builds and displays the dialog first, and setContentView then swaps
                    // its content for a newly inflated layout.
                    AlertDialog alertDialog = builder1.show();
                    // The codes "0", "8" and "9" each pick a message, and for "0" the text also
                    // depends on getMasterIsOr; any other code shows the layout with its cause
                    // line hidden.
                    if ("0".equals(baristaCoffee.getData())){
                        if(LocalData.getInstance().getMasterIsOr()){
                            alertDialog.setContentView(getView(getString(R.string.to_beyond_three)));
                        }else {
                            alertDialog.setContentView(getView(getString(R.string.to_beyond_three_two)));
                        }
                    }else if ("8".equals(baristaCoffee.getData())){
                        alertDialog.setContentView(getView(getString(R.string.dev_band_station_and_groud)));
                    }else if ("9".equals(baristaCoffee.getData())){
                        alertDialog.setContentView(getView(getString(R.string.more_than_three_user_related_the_same_powerstation)));
                    }else {
                        alertDialog.setContentView(getView(""));
                        tvCauseFailed.setVisibility(View.GONE);
                    }

                    WindowManager.LayoutParams attributes = alertDialog.getWindow().getAttributes();
                    attributes.width = Utils.dp2Px(this, 280);
                    // tvTitle and tvButton belong to the view inflated by the getView call just
                    // above, so getView must run before these lines.
                    tvTitle.setText(getResources().getString(R.string.failed_to_station));
                    alertDialog.getWindow().setAttributes(attributes);
                    tvButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                        }
                    });
                }
            }
        }
    }

    /**
     * Inflates with no parent, so the view can be handed to the dialog, and overwrites the shared
     * TextView fields each time.
     */
    private View getView(String cause) {
        View view = LayoutInflater.from(this).inflate(R.layout.activate_account_failed, null);
        tvCauseFailed = (TextView) view.findViewById(R.id.cause_failed);
        tvTitle = (TextView) view.findViewById(R.id.tv_regist_failed);
        tvButton = (TextView) view.findViewById(R.id.activate_button_failed);
        tvButtonCanle = (TextView) view.findViewById(R.id.activate_button_cancle);
        tvCauseFailed.setText(cause);
        return view;
    }




    @Override
    public void queryInfoSuccess(BaseEntity baseEntity) {

    }

    @Override
    public void queryInfoFail(String error) {

    }


    @Override
    public void getData(String data) {
    }

    @Override
    public void getDataFiled(String msg) {
    }

    @Override
    public void getVerificationCodeSuccess() {
    }

    @Override
    public void getVerificationCodeFailed(String msg) {
    }

    @Override
    public void getGroupListSuccess(List<GroupItem> result) {

        // A null result leaves the current list as it is; otherwise the list is replaced and the
        // checked flags come from the new items.
        if (result != null) {
            groupItems.clear();
            groupItems.addAll(result);
            adapter.notifyDataSetChanged();
        }
    }

    private String finalMessage;
    private InstallerRegisterPredenterIm installerPredenter;


    /**
     * Being an inner class, the adapter reads the activity's groupItems and type directly.
     */
    class GroupListAdapter extends RecyclerView.Adapter<GroupListAdapter.GroupListViewHolder> {

        @Override
        public GroupListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_choose, parent, false);

            return new GroupListViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(GroupListViewHolder holder, int position) {

            final GroupItem item = groupItems.get(position);

            long timeHead = System.currentTimeMillis();
            // The time parameter changes on every bind, so each rebind, including one after a tap,
            // requests a fresh URL.
            String imageUrl = HttpClient.apiUrl + "/fileManager/downloadCompleteInmage?fileId=" + item.getGroupPic() + "&serviceId=2&time=" + timeHead;
            holder.groupImg.setImageURI(Uri.parse(imageUrl));
            holder.groupName.setText(item.getGroupName() + "(" + item.getGroupNo() + ")");
            // A shared capacity of 0 shows the group's own usage, for example "2/3"; otherwise the
            // shared used count over the shared capacity is shown.
            if (item.getShareGroupCapacity() == 0) {
                holder.groupCap.setText(item.getStationNumUsed() + "/" + item.getStationNum());
            } else {

                holder.groupCap.setText(item.getShareGroupstationNumUsed() + "/" + item.getShareGroupCapacity());
            }
            holder.checkBox.setChecked(item.isChecked());
            // The checkbox ignores direct taps; the row listener toggles the item and rebinding
            // redraws the box.
            holder.checkBox.setClickable(false);

            final int positionF = position;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only in type 1 mode is a full group blocked: with capacity 3 and 3 used the
                    // toast appears, and the flag cannot be toggled either way.
                    if (type == 1) {
                        if (item.getShareGroupCapacity() > 0) {
                            if (item.getShareGroupCapacity() == item.getShareGroupstationNumUsed()) {
                                //群厂站数量满了
                                AppToast.showToast("群厂站已满,请联系群主扩容或选择其他群组");
                                return;
                            }
                        } else {
                            if (item.getStationNum() == item.getStationNumUsed()) {
                                //群厂站数量满了
                                AppToast.showToast("群厂站已满,请联系群主扩容或选择其他群组");
                                return;
                            }
                        }
                    }
                    item.setChecked(!item.isChecked());
                    // Rebinding this row refreshes its checkbox from the item's new flag.
                    notifyItemChanged(positionF);
                }
            });
        }


        class GroupListViewHolder extends RecyclerView.ViewHolder {

            SimpleDraweeView groupImg;
            TextView groupName;
            TextView groupCap;
            CheckBox checkBox;

            public GroupListViewHolder(View itemView) {
                super(itemView);

                groupImg = (SimpleDraweeView) itemView.findViewById(R.id.group_img);
                groupName = (TextView) itemView.findViewById(R.id.group_name);
                groupCap = (TextView) itemView.findViewById(R.id.group_cap);
                checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
            }
        }

        @Override
        public int getItemCount() {
            return groupItems.size();
        }
    }
}
