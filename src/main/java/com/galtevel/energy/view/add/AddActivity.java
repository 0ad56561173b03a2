/*
 * Builds a three-column grid menu of "add" entries and opens the matching creation or ledger
 * screen when one is tapped. initView fills two parallel lists, titles and iconIds, then attaches
 * AddInfoAdapter. It uses a fixed set of entries when AppSettings reports agriculture mode, and
 * otherwise adds entries one by one according to PermissionChecker. The adapter, an inner class,
 * reads those same lists to bind each cell, and its click listener routes by comparing the cell's
 * displayed text with string resources. The adapter is never notified of changes, so the lists are
 * filled before it is set.
 */
package com.galtevel.energy.view.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.view.personmanagement.CreatePersonActivity;
import com.huawei.solarsafe.view.stationmanagement.CreateStationActivity;
import com.huawei.solarsafe.view.stationmanagement.StationManagementListActivity;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.utils.AppSettings;
import com.galtevel.energy.view.home.standingbook.DeviceLedgerDetailActivity;
import com.galtevel.energy.view.home.standingbook.PowerSupplyLedgerDetailActivity;
import com.galtevel.energy.view.home.standingbook.StationLedgerDetailActivity;
import com.galtevel.energy.view.home.standingbook.UserLedgerDetailActivity;
import com.galtevel.energy.view.index.IntelligentWarnAddActivity;
import com.galtevel.energy.view.maintenance.defect.DefectScanActivity;
import com.galtevel.energy.view.maintenance.electricTest.ElectricTestManagerNewActivity;
import com.galtevel.energy.view.maintenance.operationJobs.OperationJobsNewActivity;
import com.galtevel.energy.view.maintenance.patrol.PatrolManagerNewActivity;
import com.obsatro.baselibrary.utils.DuplicateGuard;

import java.util.ArrayList;
import java.util.List;

/**
 * The layout comes from getLayoutId, and tv_title, mActivity and mContext used below are inherited
 * from NxBaseActivity.
 */
public class AddActivity extends NxBaseActivity {
    private RecyclerView recyclerView;
    /**
     * Parallel to iconIds: the title at index i is shown with the icon at the same index, so every
     * branch must grow both lists by one or labels and icons shift out of step.
     */
    private List<String> titles = new ArrayList();
    private List<Integer> iconIds = new ArrayList();

    @Override
    protected void initView() {
        tv_title.setText(getString(R.string.nx_home_selectCategory));

        recyclerView = findViewById(R.id.recycler_view);

        // Agriculture mode shows a fixed list of twelve entries without any permission check and
        // returns early, so none of the permission-gated entries below are added;
        // nx_add_powerstation serves as the icon for two of these entries.
        if (AppSettings.getInstance().isAgriculture()) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            titles.add(getString(R.string.nx_add_info_sys));
            titles.add(getString(R.string.nx_add_tai_area));
            titles.add(getString(R.string.nx_add_defect));
            titles.add(getString(R.string.nx_add_fault));
            titles.add(getString(R.string.nx_add_warning));
            titles.add(getString(R.string.nx_add_work_order));
            titles.add(getString(R.string.nx_add_inspection));
            titles.add(getString(R.string.nx_add_spare_parts));
            titles.add(getString(R.string.nx_add_car));
            titles.add(getString(R.string.nx_add_user));
            titles.add(getString(R.string.nx_add_tqtz));
            titles.add(getString(R.string.nx_add_info_sbtz));
            iconIds.add(R.drawable.nx_add_scan);
            iconIds.add(R.drawable.nx_add_powerstation);
            iconIds.add(R.drawable.nx_add_defect);
            iconIds.add(R.drawable.nx_add_powersupply);
            iconIds.add(R.drawable.nx_add_earlywarning);
            iconIds.add(R.drawable.nx_add_operation);
            iconIds.add(R.drawable.nx_add_inspection);
            iconIds.add(R.drawable.nx_add_material);
            iconIds.add(R.drawable.nx_add_car);
            iconIds.add(R.drawable.nx_add_user_ledger);
            iconIds.add(R.drawable.nx_add_powerstation);
            iconIds.add(R.drawable.nx_add_account);

            recyclerView.setLayoutManager(gridLayoutManager);
            AddInfoAdapter adapter = new AddInfoAdapter();
            recyclerView.setAdapter(adapter);
            return;
        }

        // The scan entry is offered when the user holds any one of three permissions: defect
        // management, device ledger check or station management. Being added first, it is always
        // the first cell when present.
        if (PermissionChecker.getInstance().hasDefectManage()||PermissionChecker.getInstance().hasLedgerTabDeviceCheck(false)||PermissionChecker.getInstance().hasStationManageManage()) {
            titles.add(getString(R.string.nx_add_info_sys));
            iconIds.add(R.drawable.nx_add_scan);
        }

        // Station management adds two cells at once: one to create a station and one to open the
        // station management list.
        if (PermissionChecker.getInstance().hasStationManageManage()){
            titles.add(getString(R.string.nx_add_station));
            iconIds.add(R.drawable.nx_add_powerstation);
            titles.add(getString(R.string.nx_add_mofify_station));
            iconIds.add(R.drawable.ce_home_shebeiguanli);
        }

        if (PermissionChecker.getInstance().hasTicketManage()) {
            titles.add(getString(R.string.nx_add_info_ywgd));
            iconIds.add(R.drawable.nx_add_operation);
        }

        if (PermissionChecker.getInstance().hasInspectManage()) {
            // The icon is added before the title here, which is harmless as long as both lists
            // grow together.
            iconIds.add(R.drawable.nx_add_inspection);
            titles.add(getString(R.string.nx_add_info_xjgl));
        }

        if (PermissionChecker.getInstance().hasDispatchManage()) {
            titles.add(getString(R.string.nx_add_info_ddjh));
            iconIds.add(R.drawable.nx_add_scheduling);
        }

        if (PermissionChecker.getInstance().hasFaultManage()) {
            titles.add(getString(R.string.nx_add_info_gzgl));
            iconIds.add(R.drawable.nx_add_malfunction);
        }

        if (PermissionChecker.getInstance().hasDefectManage()) {
            titles.add(getString(R.string.nx_add_info_qxgl));
            iconIds.add(R.drawable.nx_add_defect);
        }

        if(PermissionChecker.getInstance().hasSparepartsStoreManage()){
            titles.add(getString(R.string.nx_add_info_bpbj));
            iconIds.add(R.drawable.nx_add_material);
        }

        if (PermissionChecker.getInstance().hasLedgerTabPowerSupplyManage(false)){
            titles.add(getString(R.string.nx_add_info_dytz));
            iconIds.add(R.drawable.nx_add_powersupply);
        }

        if (PermissionChecker.getInstance().hasLedgerTabDeviceManage(false)){
            titles.add(getString(R.string.nx_add_info_sbtz));
            iconIds.add(R.drawable.nx_add_account);
        }

        // Example: a user with only ticket and fault permissions gets titles nx_add_info_ywgd and
        // nx_add_info_gzgl with their two icons, shown as one row of two cells; with no
        // permissions both lists stay empty and the grid shows nothing.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        AddInfoAdapter adapter = new AddInfoAdapter();
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_activity_add;
    }

    /**
     * As a non-static inner class, the adapter reads titles and iconIds straight from the activity
     * instead of holding its own copy.
     */
    public class AddInfoAdapter extends RecyclerView.Adapter<AddInfoAdapter.ViewHolder> {
        @Override
        public void onBindViewHolder(@NonNull AddInfoAdapter.ViewHolder holder, int position) {
            // The position indexes both lists; getItemCount counts titles only, so iconIds must be
            // at least as long.
            holder.icon.setImageResource(iconIds.get(position));
            holder.title.setText(titles.get(position));
            final View itemView = holder.itemView;
            // A new listener is set on every bind, replacing the one a recycled view held, so each
            // cell always routes by its current text.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps that DuplicateGuard reports as repeats for this view id are dropped
                    // before any screen opens.
                    if (DuplicateGuard.isDuplicate(itemView.getId())){
                        return;
                    }
                    // Routing reads the text back from the clicked cell rather than using the
                    // position, so the same code serves both the agriculture list and the
                    // permission-based list. Because both sides come from string resources,
                    // editing a resource's text keeps the match, but two entries with equal text
                    // would both take the first matching branch.
                    String title = ((TextView) view.findViewById(R.id.item_txt)).getText().toString();

                    // Branches are tested in order and the first match wins; a title that matches
                    // none does nothing. Several branches accept two resources so one handler
                    // serves the entry from either list, for example nx_add_car from the
                    // agriculture list.
                    if (getString(R.string.nx_add_info_ywcl).equals(title)||getString(R.string.nx_add_car).equals(title)) {
                        SysUtils.startActivity(AddActivity.this, AddMaintenanceCarActivity.class);
                    } else if (getString(R.string.nx_add_info_bpbj).equals(title)||getString(R.string.nx_add_spare_parts).equals(title)) {
                        //备品备件
                        SysUtils.startActivity(AddActivity.this, AddSparePartActivity.class);
                    } else if (getString(R.string.nx_add_info_qxgl).equals(title)||getString(R.string.nx_add_defect).equals(title)) {
                        //缺陷 补录
                        SysUtils.startActivity(AddActivity.this, AddDefectActivity.class);
                    } else if (getString(R.string.nx_add_info_gzgl).equals(title)||getString(R.string.nx_add_fault).equals(title)) {
                        //故障
                        SysUtils.startActivity(AddActivity.this, AddFaultActivity.class);
                    } else if (getString(R.string.nx_add_info_dsgl).equals(title)) {
                        //电试管理
                        SysUtils.startActivity(mActivity, ElectricTestManagerNewActivity.class);
                    } else if (getString(R.string.nx_add_info_ywgd).equals(title)||getString(R.string.nx_add_work_order).equals(title)) {
                        //运维工单
                        SysUtils.startActivity(mActivity, OperationJobsNewActivity.class);
                    } else if (getString(R.string.nx_add_info_ddjh).equals(title)) {
                        //调度计划
                        SysUtils.startActivity((Activity) mContext, AddDispatchPlanActivity.class);
                    } else if (getString(R.string.nx_add_info_xjgl).equals(title)||getString(R.string.nx_add_inspection).equals(title)) {
                        //巡检管理
                        SysUtils.startActivity(mActivity, PatrolManagerNewActivity.class);
                    } else if (getString(R.string.nx_add_info_sys).equals(title)) {
                        //扫一扫
                        Bundle bundle = new Bundle();
                        // The scan screen receives from_where set to 1 as its only extra.
                        bundle.putInt("from_where",1);
                        SysUtils.startActivity(AddActivity.this, DefectScanActivity.class,bundle);
                    } else if (title.equals(getString(R.string.nx_add_info_gnyj)) || title.equals(getString(R.string.nx_add_warning))) {
                        SysUtils.startActivity(mActivity, IntelligentWarnAddActivity.class);
                    } else if (title.equals(getString(R.string.nx_add_info_yhtz))) {
                        Bundle bundle = new Bundle();
                        // The ledger branches below all pass key_into_ledger_type 18 and differ
                        // only in the detail screen they open.
                        bundle.putInt("key_into_ledger_type", 18);
                        SysUtils.startActivity(mActivity, UserLedgerDetailActivity.class, bundle);
                    } else if (title.equals(getString(R.string.nx_add_info_dztz))) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("key_into_ledger_type", 18);
                        SysUtils.startActivity(mActivity, StationLedgerDetailActivity.class, bundle);
                    } else if (title.equals(getString(R.string.nx_add_info_dytz))) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("key_into_ledger_type", 18);
                        SysUtils.startActivity(mActivity, PowerSupplyLedgerDetailActivity.class, bundle);
                    } else if (title.equals(getString(R.string.nx_add_info_sbtz))) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("key_into_ledger_type", 18);
                        SysUtils.startActivity(mActivity, DeviceLedgerDetailActivity.class, bundle);
                    } else if (title.equals(getString(R.string.nx_add_tai_area))) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isOneKeyOpenStation", false);
                        // This branch builds the Intent itself and starts it from the activity,
                        // passing isOneKeyOpenStation as false.
                        Intent intent = new Intent(mActivity, CreateStationActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if (title.equals(getString(R.string.nx_add_tqtz))) {
                        Bundle bundle = new Bundle();
                        // nx_add_tqtz opens the same station ledger screen with the same extra as
                        // nx_add_info_dztz above.
                        bundle.putInt("key_into_ledger_type", 18);
                        SysUtils.startActivity(mActivity, StationLedgerDetailActivity.class, bundle);
                    }else if (title.equals(getString(R.string.nx_add_user))){
                        Bundle bundle = new Bundle();
                        // The current domain id from LocalData is passed to the person-creation
                        // screen under the key domainid, and that screen is started for a result.
                        bundle.putString("domainid", LocalData.getInstance().getDomainId());
                        SysUtils.startActivityForResult(mActivity, CreatePersonActivity.class,bundle);
                    }else if (title.equals(getString(R.string.nx_add_station))){
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isNewStation", true);
                        // The target class is resolved at run time by
                        // EMCommonUtils.getStationManagerActivity and launched through
                        // ActivityUtils with isNewStation set to true.
                        com.blankj.utilcode.util.ActivityUtils.startActivity(bundle, AddActivity.this, com.galtevel.energymanage.utils.EMCommonUtils.getStationManagerActivity());
                    }else if (title.equals(getString(R.string.nx_add_mofify_station))){
                        SysUtils.startActivity(mActivity, StationManagementListActivity.class);
                    }
                }
            });
        }

        @NonNull
        @Override
        public AddInfoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // The view is inflated with attachToRoot false because the RecyclerView attaches each
            // item view itself.
            View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.nx_adapter_add_info, viewGroup, false);
            return new AddInfoAdapter.ViewHolder(rootView);
        }

        @Override
        public int getItemCount() {
            // The item count comes from titles alone, so an empty list yields an empty grid.
            return titles.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView icon;
            private TextView title;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Views are looked up once per holder, so binding only sets the image and the
                // text.
                icon = itemView.findViewById(R.id.item_image);
                title = itemView.findViewById(R.id.item_txt);
            }
        }
    }
}
