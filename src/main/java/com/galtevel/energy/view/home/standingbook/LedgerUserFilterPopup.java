/*
 * Builds a filter popup for ledger users with name and address text fields and two three-column
 * grids, one for user type and one for industry type. The constructor inflates the layout, fills
 * the two option lists and then wraps each list in an adapter. Reset clears the text fields and
 * selection flags in place and redraws the grids. Confirm sends both texts and each grid's first
 * selected value to the inherited listener, then closes the popup.
 */
package com.galtevel.energy.view.home.standingbook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.common.FilterSelectListener;
import com.galtevel.energy.view.common.TimeRangePopup;
import com.galtevel.energy.view.home.station.adapter.AlarmPopupWindowRlvAdapter;
import com.galtevel.energy.view.home.station.adapter.StationFilter;

import java.util.ArrayList;
import java.util.List;

public class LedgerUserFilterPopup extends TimeRangePopup implements View.OnClickListener {

    private View contentView;

    private RecyclerView userTypeRecycler;
    private RecyclerView industryRecycler;

    /**
     * Owned by this popup and filled before initView hands it to userTypeAdapter; reset changes
     * its flags in place.
     */
    private List<StationFilter> userTypeItems = new ArrayList<>();
    private List<StationFilter> industryItems = new ArrayList<>();

    private AlarmPopupWindowRlvAdapter userTypeAdapter;
    private AlarmPopupWindowRlvAdapter industryAdapter;

    private EditText userNameEdit;
    private EditText userAddressEdit;


    public LedgerUserFilterPopup(Context context) {
        super(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.nx_home_ledger_user_popupwindow_filter, null);
        setContentView(contentView);
        // The lists are filled before initView builds the adapters around them.
        initFilterData();
        initView();
    }

    private void initFilterData() {
        // The "all" item has an empty id here, unlike the "ALL" id the station popup uses. The two
        // user types get the ids "0" and "1".
        userTypeItems.add(new StationFilter("", mContext.getString(R.string.all_of), false));
        userTypeItems.add(new StationFilter(String.valueOf(0), mContext.getString(R.string.nx_shortcut_average_user), false));
        userTypeItems.add(new StationFilter(String.valueOf(1), mContext.getString(R.string.nx_shortcut_ehome_uesr), false));
        industryItems.add(new StationFilter("", mContext.getString(R.string.all_of), false));
        // Industry names come from one resource split on the "、" character, and their ids are list
        // positions from 0. These are the same ids StandingBookOptions.industryTypeList assigns
        // from that resource. For example, "X、Y" gives items with ids "", "0" for X and "1" for Y.
        String[] industryTypeList = mContext.getString(R.string.industry_type_list).split("、");
        for(int i = 0; i < industryTypeList.length; i++) {
            industryItems.add(new StationFilter(String.valueOf(i), industryTypeList[i], false));
        }
    }

    private void initView() {
        userNameEdit = contentView.findViewById(R.id.et_user_name);
        userAddressEdit = contentView.findViewById(R.id.et_user_address);
        TextView tvReset = contentView.findViewById(R.id.tv_reset);
        tvReset.setOnClickListener(this);
        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(this);

        userTypeRecycler = contentView.findViewById(R.id.rlv_user_type);
        // Three cells per row in both grids.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        userTypeRecycler.setLayoutManager(manager);
        userTypeAdapter = new AlarmPopupWindowRlvAdapter(
                R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, userTypeItems);
        userTypeRecycler.setAdapter(userTypeAdapter);

        industryRecycler = contentView.findViewById(R.id.rlv_industry_type);
        GridLayoutManager manager1 = new GridLayoutManager(mContext, 3);
        industryRecycler.setLayoutManager(manager1);
        industryAdapter = new AlarmPopupWindowRlvAdapter(
                R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, industryItems);
        industryRecycler.setAdapter(industryAdapter);
    }


    /**
     * Only clears the flags; the caller redraws with notifyDataSetChanged.
     */
    private void resetFilterData(List<StationFilter> list) {
        for (StationFilter stationFilter : list) {
            stationFilter.setSelected(false);
        }
    }


    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_reset) {
            // Reset does not dismiss, so the user can choose again.
            userNameEdit.setText("");
            userAddressEdit.setText("");
            resetFilterData(userTypeItems);
            resetFilterData(industryItems);
            // Both grids are notified because their flags were changed directly in the lists.
            industryAdapter.notifyDataSetChanged();
            userTypeAdapter.notifyDataSetChanged();
        }
        else if (i == R.id.tv_confirm) {
            // The listener field is inherited. With none set, the values are dropped but the popup
            // still closes.
            if (mFilterSelectListener != null) {
                // The arguments go in the order name, address, user type, industry.
                mFilterSelectListener.filterResult(userNameEdit.getText().toString(),
                        userAddressEdit.getText().toString(),
                        userTypeAdapter.getFirstSelectedValue(), industryAdapter.getFirstSelectedValue());
            }
            dismiss();
        }
    }

    @Override
    public void setIFilterPopupSelectListener(FilterSelectListener popupListener) {
        // Stores into the inherited field that onClick reads.
        this.mFilterSelectListener = popupListener;
    }
}
