/*
 * Shows one push template, picked by the tempId in the launch intent, and lets the user edit its
 * name, intro, stations and users. loadDetails sends three presenter requests.
 * showDomainStatistics caches the domain's stations and only then asks for the template details
 * and alarm count, so showPushDetails can match saved area ids against those cached stations. Edit
 * mode is a single flag that refreshEditMode turns into view state. Saving is a chain:
 * updateTemplate, then a station diff in onPushUpdated, then a user save in onPushDeleted, then a
 * reload in onPushCreated once a success result comes back. The pickers share selectedStations and
 * selectedUsers with this screen through DataHolder and intent extras.
 */
package com.galtevel.energy.view.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.galtevel.energy.my.callbacks.PushManageView;
import com.galtevel.profile.presenter.PushTemplatePresenter;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.DataHolder;
import com.galtevel.energy.bean.common.AreaidBean;
import com.galtevel.energy.bean.common.DomainStaResBean;
import com.galtevel.energy.bean.common.ReturnBean;
import com.galtevel.energy.bean.common.UsersBean;
import com.galtevel.energy.bean.my.PushAlarmListBean;
import com.galtevel.energy.bean.my.PushDetailsBean;
import com.galtevel.energy.bean.my.PushListBean;
import com.galtevel.energy.bean.my.PushTypeListBean;
import com.galtevel.energy.bean.my.SavePushTempUserReqParamBean;
import com.galtevel.energy.bean.my.UpdatePushStationReqParamBean;
import com.galtevel.energy.view.common.PersonPickerActivity;
import com.galtevel.energy.view.common.StationPickerActivity;
import com.obsatro.baselibrary.widget.MultiLineRadioGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class PushDetailsActivity extends NxBaseActivity<PushTemplatePresenter> implements PushManageView, View.OnClickListener {

    private EditText nameEdit;
    private TextView nameRedDot;
    private EditText introEdit;
    private TextView introLengthText;
    private TextView noIntroText;
    private LinearLayout alarmLayout;
    private TextView alarmText;
    private TextView alarmRedDot;
    private TextView userText;
    private TextView userRedDot;
    private TextView stationText;
    private TextView stationRedDot;
    private MultiLineRadioGroup typeGroup;
    private TextView typeRedDot;
    /**
     * Filled in onCreate from a string array and indexed by tempType - 1 in showPushTypes.
     */
    private String[] typeNames;
    private ArrayList<String> typeList;

    /**
     * Stations of the current user's domain, kept so that showPushDetails can turn saved area ids
     * back into full station beans; null until the first statistics result.
     */
    private DomainStaResBean domainStations;

    /**
     * True while the form is editable; onClick and refreshEditMode read it to pick both the UI
     * state and the picker mode.
     */
    private boolean editing = false;
    /**
     * Request codes for the two pickers; onActivityResult uses them to tell the results apart.
     */
    private final int stationRequestCode = 1;
    private final int userRequestCode = 2;
    /**
     * Sent to the pickers under "model" to choose editable or read-only mode; onActivityResult
     * also handles only a result code equal to editModel.
     */
    private final int editModel = 21;
    private final int viewModel = 22;

    private long tempId;
    /**
     * Zero means the push type has not been loaded yet; showPushTypes uses that to append the type
     * option only once.
     */
    private int tempType = 0;
    /**
     * domainId is set from the first domain station in showDomainStatistics and stays null while
     * the domain has no stations.
     */
    private String domainId, userId;

    /**
     * Working selection that the user edits; it becomes the new state when saving.
     */
    private ArrayList<DomainStaResBean.DataBean> selectedStations = new ArrayList<>();
    private ArrayList<UsersBean.DataBean.ListBean> selectedUsers = new ArrayList<>();
    /**
     * Stations as last loaded from the server; onPushUpdated diffs selectedStations against this
     * list to find additions and deletions.
     */
    private ArrayList<AreaidBean> selectedAreas = new ArrayList<>();
    /**
     * Reused buffer for the comma-joined station label; it is cleared with setLength(0) before
     * each rebuild.
     */
    private StringBuilder stationNames = new StringBuilder();


    @Override
    protected PushTemplatePresenter setPresenter() {
        return new PushTemplatePresenter();
    }

    @Override
    protected void handledIntent(Intent intent) {
        tempId = intent.getLongExtra("tempId", 0);
        userId = intent.getStringExtra("userId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_push_details;
    }

    @Override
    protected void initView() {
        introLengthText = findViewById(R.id.tvIntroLength);
        introEdit = findViewById(R.id.etIntro);
        noIntroText = findViewById(R.id.tvNoIntro);
        alarmLayout = findViewById(R.id.llSelectAlarm);
        alarmText = findViewById(R.id.tvSelectAlarm);
        alarmRedDot = findViewById(R.id.tvSelectAlarmRedDot);
        userText = findViewById(R.id.tvSelectUser);
        userRedDot = findViewById(R.id.tvSelectUserRedDot);
        stationText = findViewById(R.id.tvSelectStation);
        stationRedDot = findViewById(R.id.tvSelectStationRedDot);
        typeGroup = findViewById(R.id.mlrgType);
        typeRedDot = findViewById(R.id.tvTypeRedDot);
        nameEdit = findViewById(R.id.etName);
        nameRedDot = findViewById(R.id.tvNameRedDot);

        stationText.setOnClickListener(this);
        userText.setOnClickListener(this);
        alarmText.setOnClickListener(this);
        introEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the trimmed length, so "  ab " counts as 2.
                introLengthText.setText(String.format(getResources().getString(R.string.nx_new_push_scheme_intro_length), s.toString().trim().length()));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Both picker results are read only when the picker returned editModel as its result code.
        if (resultCode == editModel) {
            if (requestCode == stationRequestCode) {
                // The station picker returns its selection through the shared DataHolder key, not
                // through the result intent.
                ArrayList<DomainStaResBean.DataBean> pickedStations = (ArrayList<DomainStaResBean.DataBean>) DataHolder.getInstance().getData(StationPickerActivity.stationPickKey);
                if (pickedStations != null) {
                    selectedStations = pickedStations;
                    if (selectedStations.size() == 0) {
                        stationText.setText("");
                    } else {
                        stationNames.setLength(0);
                        for (DomainStaResBean.DataBean dataBean : selectedStations) {
                            stationNames.append(dataBean.getName()).append(",");
                        }
                        // Drops the trailing comma: stations A and B build "A,B," and show "A,B".
                        stationText.setText(stationNames.substring(0, stationNames.length() - 1));
                    }
                    // Users were picked for the previous station set, which onClick passes to the
                    // person picker as areas, so changing stations discards them.
                    selectedUsers.clear();
                    userText.setText("");
                }
            } else if (requestCode == userRequestCode) {
                // The person picker returns the chosen users as a parcelable list under the same
                // key that onClick used to pass the current selection in.
                selectedUsers = data.getParcelableArrayListExtra("checkedListBeans");
                if (selectedUsers.size() == 0) {
                    userText.setText("");
                } else {
                    userText.setText(String.format(getString(R.string.nx_push_details_push_user_num), selectedUsers.size()));
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // Decides whether the pickers open editable or read-only.
        bundle.putInt("model", editing ? editModel : viewModel);
        switch (v.getId()) {
            case R.id.tv_left:
                // Cancel leaves edit mode and reloads from the server, which replaces any unsaved
                // name, intro and selection changes.
                editing = false;
                refreshEditMode();
                showLoading();
                loadDetails();
                break;
            case R.id.tv_right:
                // In edit mode this button means finish. The checks return early and keep the user
                // in edit mode. Only a valid form starts the save chain, and then the mode flips
                // back to viewing.
                if (editing) {
                    String tempName = nameEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(tempName)) {
                        ToastUtils.showShort("请输入方案名称");
                        return;
                    }
                    if (selectedStations.size() == 0) {
                        ToastUtils.showShort("请选择推送厂站");
                        return;
                    }
                    if (selectedUsers.size() == 0) {
                        ToastUtils.showShort("请选择推送用户");
                        return;
                    }
                    showLoading();
                    presenter.updateTemplate(tempId, tempName, introEdit.getText().toString());
                }
                // From view mode this only switches to editing, because the block above is
                // skipped.
                editing = !editing;
                refreshEditMode();
                break;
            case R.id.tvSelectStation:
                // The picker reads the current selection from DataHolder in both modes, so it
                // opens with these stations checked.
                DataHolder.getInstance().setData(StationPickerActivity.stationPickKey, selectedStations);
                if (editing) {
                    ActivityUtils.startActivityForResult(bundle, PushDetailsActivity.this, StationPickerActivity.class, stationRequestCode);
                } else {
                    // Read-only open: no result is expected, and the isCbShow flag goes only to
                    // this mode.
                    bundle.putBoolean("isCbShow", true);
                    ActivityUtils.startActivity(bundle, PushDetailsActivity.this, StationPickerActivity.class);
                }
                break;
            case R.id.tvSelectUser:
                // Users are picked per station, so at least one station is required first.
                if (selectedStations.size() == 0) {
                    ToastUtils.showShort("请先选择厂站");
                    return;
                }
                // Turns each selected station into an AreaidBean (id, model, name) for the person
                // picker.
                ArrayList<AreaidBean> areaidBeans = new ArrayList<>();
                for (DomainStaResBean.DataBean dataBean : selectedStations) {
                    areaidBeans.add(new AreaidBean(dataBean.getId(), dataBean.getModel(), dataBean.getName()));
                }
                bundle.putParcelableArrayList("checkedListBeans", selectedUsers);
                bundle.putParcelableArrayList("areaidBeans", areaidBeans);
                if (editing) {
                    ActivityUtils.startActivityForResult(bundle, PushDetailsActivity.this, PersonPickerActivity.class, userRequestCode);
                } else {
                    ActivityUtils.startActivity(bundle, PushDetailsActivity.this, PersonPickerActivity.class);
                }
                break;
            case R.id.tvSelectAlarm:
                // domainId comes from the first domain station and is null when the domain has
                // none.
                bundle.putString("combineSource", domainId);
                bundle.putLong("tempId", tempId);
                ActivityUtils.startActivity(bundle, PushDetailsActivity.this, PushAlarmActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded before the first request so that showPushTypes can index it once results arrive.
        typeNames = getResources().getStringArray(R.array.newPushTypes);
        typeList = new ArrayList<>(Arrays.asList(typeNames));
        // Starts the spinner; showAlarmList or the empty-station branch of showDomainStatistics
        // dismisses it.
        showLoading();
        loadDetails();
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        arvTitle.setText(getResources().getString(R.string.nx_push_details));
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText(getResources().getString(R.string.nx_editor));
        tv_right.setOnClickListener(this);
        // The left title text becomes a text-only Cancel button; refreshEditMode switches between
        // it and the back icon.
        tv_left.setCompoundDrawables(null, null, null, null);
        tv_left.setText(getResources().getString(R.string.nx_cancel));
        tv_left.setTextColor(getResources().getColor(com.allen.library.R.color.white));
        tv_left.setOnClickListener(this);
    }

    /**
     * The three requests are independent. Template details and the alarm count follow later from
     * showDomainStatistics. The statistics request uses the global user id, while the push list
     * uses the userId from the intent.
     */
    private void loadDetails() {
        presenter.loadPushListForUser(userId);
        presenter.loadTemplatePushTypes(tempId);
        presenter.loadTemplateStatistics(GlobalConstants.userId);
    }

    /**
     * Red dots mark the required fields in edit mode. Leaving edit mode also clears the type
     * group's check, which showPushTypes sets again on the next load.
     */
    private void refreshEditMode() {
        if (editing) {
            tv_left.setVisibility(View.VISIBLE);
            iv_left.setVisibility(View.GONE);
            tv_right.setText(getResources().getString(R.string.nx_finish));
            nameRedDot.setVisibility(View.VISIBLE);
            typeRedDot.setVisibility(View.VISIBLE);
            alarmRedDot.setVisibility(View.VISIBLE);
            stationRedDot.setVisibility(View.VISIBLE);
            userRedDot.setVisibility(View.VISIBLE);
            nameEdit.setEnabled(true);
            noIntroText.setVisibility(View.GONE);
            introEdit.setVisibility(View.VISIBLE);
            introEdit.setEnabled(true);
            introLengthText.setVisibility(View.VISIBLE);
            // Refreshes the counter straight away, because the TextWatcher only fires when the
            // text changes.
            introLengthText.setText(String.format(getResources().getString(R.string.nx_new_push_scheme_intro_length), introEdit.getText().toString().trim().length()));
        } else {
            tv_left.setVisibility(View.GONE);
            iv_left.setVisibility(View.VISIBLE);
            tv_right.setText(getResources().getString(R.string.nx_editor));
            nameRedDot.setVisibility(View.GONE);
            typeRedDot.setVisibility(View.GONE);
            alarmRedDot.setVisibility(View.GONE);
            stationRedDot.setVisibility(View.GONE);
            userRedDot.setVisibility(View.GONE);
            nameEdit.setEnabled(false);
            typeGroup.clearChecked();
            introEdit.setEnabled(false);
            introLengthText.setVisibility(View.GONE);
        }
    }

    /**
     * Starts this screen with the two extras that handledIntent reads.
     */
    public static void launch(Context context, long tempId, String userId) {
        Intent intent = new Intent(context, PushDetailsActivity.class);
        intent.putExtra("tempId", tempId);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    /**
     * Last step of the save chain: on success it reloads everything; on failure it only stops the
     * spinner.
     */
    @Override
    public void onPushCreated(ReturnBean returnBean) {
        if (returnBean != null && returnBean.isSuccess()) {
            ToastUtils.showShort("更新数据成功");
            loadDetails();
        } else {
            dismissLoading();
        }
    }

    /**
     * After the template update succeeds, sends the station changes as a diff against
     * selectedAreas.
     */
    @Override
    public void onPushUpdated(ReturnBean returnBean) {
        if (returnBean != null && returnBean.isSuccess()) {
            UpdatePushStationReqParamBean paramBean = new UpdatePushStationReqParamBean();
            paramBean.setTempId(tempId);
            paramBean.setTempName(nameEdit.getText().toString().trim());
            paramBean.setPushArea(selectedAreas);

            // Diff the current station selection against the saved areas
            ArrayList<AreaidBean> addList = new ArrayList<>();
            ArrayList<AreaidBean> deleteList = new ArrayList<>();
            // Works on copies so that removing matches does not disturb the lists being iterated.
            ArrayList<DomainStaResBean.DataBean> temp1 = new ArrayList<>(selectedStations);
            ArrayList<AreaidBean> temp2 = new ArrayList<>(selectedAreas);
            for (DomainStaResBean.DataBean dataBean : selectedStations) {
                for (AreaidBean areaidBean : selectedAreas) {
                    if (dataBean.getId().equals(areaidBean.getId())) {
                        temp1.remove(dataBean);
                        temp2.remove(areaidBean);
                    }
                }
            }
            // Whatever is left in temp2 was saved but is no longer selected, and whatever is left
            // in temp1 is newly selected. Example: saved {A, B} and selected {B, C} give add [C]
            // and deleted [A].
            deleteList.addAll(temp2);
            for (DomainStaResBean.DataBean dataBean1 : temp1) {
                AreaidBean areaidBean = new AreaidBean(dataBean1.getId(), dataBean1.getModel(), dataBean1.getName());
                addList.add(areaidBean);
            }
            paramBean.setAdd(addList);
            paramBean.setDeleted(deleteList);
            presenter.updatePushStation(paramBean);
        } else {
            dismissLoading();
        }
    }

    @Override
    public void onPushDeleted(ReturnBean returnBean) {
        if (returnBean != null && returnBean.isSuccess()) {
            // Saves the push users for the template on a success result.
            SavePushTempUserReqParamBean paramBean = new SavePushTempUserReqParamBean();
            paramBean.setTempId(tempId);
            paramBean.setTempName(nameEdit.getText().toString().trim());

            HashMap<String, Integer> methodMap = new HashMap<>();
            StringBuilder userIds = new StringBuilder();
            HashMap<String, Integer> userMap = new HashMap<>();
            StringBuilder userNames = new StringBuilder();
            // Every user id goes into one comma-joined key, and every name into another. For users
            // u1 and u2 the method map is {"u1,u2": 3}. Key 3 is also the one showPushDetails
            // reads users from.
            for (UsersBean.DataBean.ListBean listBean : selectedUsers) {
                userIds.append(listBean.getUserid()).append(",");
                userNames.append(listBean.getUserName()).append(",");
            }
            methodMap.put(userIds.substring(0, userIds.length() - 1), 3);
            userMap.put(userNames.substring(0, userNames.length() - 1), 3);
            paramBean.setMethodMap(methodMap);
            paramBean.setUserNames(userMap);

            presenter.saveTemplateUser(paramBean);
        } else {
            dismissLoading();
        }
    }

    @Override
    public void showPushListItems(PushListBean bean) {
        if (bean != null && bean.getData() != null) {
            List<PushListBean.DataBean> data = bean.getData();
            for (PushListBean.DataBean dataBean : data) {
                // Only the entry whose id equals tempId fills the name and intro; an empty detail
                // shows the "no intro" text instead of the edit box.
                if (tempId == dataBean.getTempid()) {
                    nameEdit.setText(dataBean.getTempName());
                    if (TextUtils.isEmpty(dataBean.getDetail())) {
                        noIntroText.setVisibility(View.VISIBLE);
                        introEdit.setVisibility(View.GONE);
                        introEdit.setText("");
                    } else {
                        noIntroText.setVisibility(View.GONE);
                        introEdit.setVisibility(View.VISIBLE);
                        introEdit.setText(dataBean.getDetail());
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the working and baseline station lists from the saved areas. It relies on
     * domainStations, because only areas whose levValue equals a domain station id are kept. Areas
     * with no matching station are left out.
     */
    @Override
    public void showPushDetails(PushDetailsBean bean) {
        if (bean != null) {
            selectedStations.clear();
            selectedAreas.clear();
            // A null area list counts as empty, so no stations are selected.
            List<PushDetailsBean.DataBean.AreaBean> areaBeans = ObjectUtils.getOrDefault(bean.getData().getArea(), new ArrayList<PushDetailsBean.DataBean.AreaBean>());
            stationNames.setLength(0);
            for (PushDetailsBean.DataBean.AreaBean areaBean : areaBeans) {
                if (domainStations != null) {
                    for (DomainStaResBean.DataBean dataBean : domainStations.getData()) {
                        if (areaBean.getLevValue().equals(dataBean.getId())) {
                            selectedStations.add(dataBean);
                            selectedAreas.add(new AreaidBean(dataBean.getId(), dataBean.getModel(), dataBean.getName()));
                            stationNames.append(dataBean.getName()).append(",");
                        }
                    }
                }
            }
            if (stationNames.length() == 0) {
                stationText.setText("");
            } else {
                stationText.setText(stationNames.substring(0, stationNames.length() - 1));
            }
            selectedUsers.clear();
            // Saved users are grouped by an integer key, and only the list under key 3 is read
            // back, matching the key used when saving.
            HashMap<Integer, ArrayList<PushDetailsBean.DataBean.UserBean>> hashMap = ObjectUtils.getOrDefault(bean.getData().getUser(), new HashMap<Integer, ArrayList<PushDetailsBean.DataBean.UserBean>>());
            if (hashMap.size() > 0) {
                ArrayList<PushDetailsBean.DataBean.UserBean> pushUserList = ObjectUtils.getOrDefault(hashMap.get(3), new ArrayList<PushDetailsBean.DataBean.UserBean>());
                userText.setText(String.format(getString(R.string.nx_push_details_push_user_num), pushUserList.size()));
                for (PushDetailsBean.DataBean.UserBean userBean : pushUserList) {
                    selectedUsers.add(new UsersBean.DataBean.ListBean(userBean.getUserId(), userBean.getUserName()));
                }
            } else {
                // No user groups at all shows a count of zero and leaves selectedUsers empty.
                userText.setText(String.format(getString(R.string.nx_push_details_push_user_num), 0));
            }
        }
    }

    /**
     * Runs before template details are requested, so domainStations is set by the time
     * showPushDetails needs it.
     */
    @Override
    public void showDomainStatistics(DomainStaResBean bean) {
        if (bean != null) {
            domainStations = bean;
            // The first station's id is used as domainId for the alarm request and the alarm
            // screen; with no stations only the details are loaded.
            if (bean.getData().isEmpty()) {
                presenter.loadTemplateDetails(tempId);
                // No alarm request is sent here, so the spinner that showAlarmList would dismiss
                // is dismissed now.
                dismissLoading();
                return;
            }
            domainId = bean.getData().get(0).getId();
            presenter.loadTemplateDetails(tempId);
            presenter.loadTemplateAlarmList(domainId, tempId);
        }
    }

    @Override
    public void showAlarmList(PushAlarmListBean bean) {
        // Ends the loading started by onCreate, cancel or a save reload, once the alarm count
        // arrives.
        dismissLoading();
        if (bean != null) {
            alarmText.setText(String.format(getString(R.string.nx_push_details_push_alarm_num), bean.getData().getTotal()));
        }
    }

    @Override
    public void showPushTypes(PushTypeListBean bean) {
        if (bean != null) {
            // Only the first result appends the type label to the group, so reloads after cancel
            // or save do not add it again.
            boolean firstLoad = tempType == 0;
            tempType = bean.getData().get(0).getTempType();
            if (firstLoad) {
                // tempType is 1-based: type 3 selects typeNames[2].
                typeGroup.append(typeNames[tempType - 1]);
            }
            // The group holds just the one appended item, so index 0 is checked, and the group is
            // then locked because the type is not editable here.
            typeGroup.setItemChecked(0);
            typeGroup.setEnabled(false);
            // The alarm selector row is shown only for type 3.
            if (tempType == 3) {
                alarmLayout.setVisibility(View.VISIBLE);
            } else {
                alarmLayout.setVisibility(View.GONE);
            }
        }
    }
}
