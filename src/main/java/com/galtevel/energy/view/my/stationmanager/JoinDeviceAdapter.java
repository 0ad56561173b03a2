/*
 * Renders the two row kinds of the device list: collectors (type 0) and their sub-devices (type
 * 1), each with its own layout. editMode, set through setEditMode, redraws every row and decides
 * which checkboxes and edit pencils show. A collector's name field writes edits back into its
 * DevBean. Backgrounds and margins make an expanded collector and its sub-devices look like one
 * rounded card whose bottom is closed by the row flagged lastChild.
 */
package com.galtevel.energy.view.my.stationmanager;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.galtevel.energy.bean.my.stationmanager.DevBean;

public class JoinDeviceAdapter extends BaseMultiItemQuickAdapter<DevBean, BaseViewHolder> {

  private boolean editMode = false;

  public JoinDeviceAdapter() {
    // Starts with no data; the activity fills it later with setNewData or addData.
    super(null);
    addItemType(0, R.layout.item_station_manager_join_device_level_0);
    addItemType(1, R.layout.item_station_manager_join_device_level_1);
  }

  @Override
  protected void convert(BaseViewHolder helper, DevBean devBean) {
    LinearLayout contentLayout = helper.getView(R.id.llContent);
    LinearLayout.LayoutParams contentLayoutParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();

    switch (helper.getItemViewType()) {
      case 0:
        boolean hasSubItem = devBean.getSubItems() != null && devBean.getSubItems().size() > 0;
        EditText etName = helper.getView(R.id.etName);
        // Recycled rows keep the previous bean's watcher in the tag. Removing it before setText
        // stops the old bean from being overwritten and stops watchers from piling up.
        if (etName.getTag() != null) {
          etName.removeTextChangedListener((TextWatcher) etName.getTag());
        }
        // setGone shows a view when its flag is true. The checkbox shows only in edit mode, the
        // pencil only outside it and only for new devices, and the expand controls only when
        // sub-devices exist.
        helper.setText(R.id.etName, devBean.getBusiName())
                .setText(R.id.tvType, mContext.getString(R.string.equipment_type_)+devBean.getModelVersionCode())
                .setText(R.id.tvSN, mContext.getString(R.string.device_sn_)+devBean.getEsnCode())
                .setChecked(R.id.cb, devBean.isChecked())
                .setGone(R.id.cb, editMode)
                .addOnClickListener(R.id.cb)
                .setGone(R.id.ivEditName, !editMode && devBean.isTheNew())
                .setGone(R.id.tvDownDevice, hasSubItem)
                .setGone(R.id.cbDownDevice, hasSubItem)
                .setText(R.id.tvDownDevice, devBean.isExpanded() ? mContext.getString(R.string.nx_create_station_connect_device_view_up_device) : mContext.getString(R.string.nx_create_station_connect_device_view_down_device))
                .setChecked(R.id.cbDownDevice, devBean.isExpanded())
                .setVisible(R.id.div, devBean.isExpanded())
                .addOnClickListener(R.id.ivEditName)
                .addOnClickListener(R.id.tvDownDevice);
        //根据展开状态设置背景和边距.
        if (devBean.isExpanded()) {
          contentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_radius_top_left_right_10_solid_ffffff));
          contentLayoutParams.setMargins(ConvertUtils.dp2px(10), 0 , 0, 0);
        } else {
          contentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_radius_10_solid_ffffff));
          contentLayoutParams.setMargins(ConvertUtils.dp2px(10), 0 , 0, ConvertUtils.dp2px(10));
        }
        if (editMode) {
          // Locks the name in edit mode; nothing here enables it again when edit mode ends, and
          // the activity's pencil handler enables it again when tapped.
          etName.setEnabled(false);
        }
        etName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
          @Override
          public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Done (action 6) or any key-down commits the trimmed name and locks the field.
            if (actionId == 6 || (event != null && event.getAction() == KeyEvent.ACTION_DOWN)) {
              devBean.setBusiName(v.getText().toString().trim());
              v.setEnabled(false);
            }
            return false;
          }
        });
        TextWatcher textWatcher = new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {

          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {

          }

          @Override
          public void afterTextChanged(Editable s) {
            // Every edit is stored trimmed, so Save sees the name even if Done was never pressed.
            devBean.setBusiName(s.toString().trim());
          }
        };
        etName.addTextChangedListener(textWatcher);
        etName.setTag(textWatcher);
        break;
      case 1:
        helper.setText(R.id.etName, devBean.getBusiName())
                .setText(R.id.tvType, mContext.getString(R.string.equipment_type_)+devBean.getModelVersionCode())
                .setText(R.id.tvSN, mContext.getString(R.string.device_sn_)+devBean.getEsnCode())
                .setVisible(R.id.div, !devBean.isLastChild());
        CheckBox cb = helper.getView(R.id.cb);
        // INVISIBLE keeps sub-rows indented like collectors in edit mode while never offering a
        // checkbox; outside edit mode it takes no space.
        cb.setVisibility(editMode?View.INVISIBLE:View.GONE);
        if (devBean.isLastChild()) {
          // The last sub-device closes the card with rounded bottom corners and the bottom margin
          // that the expanded collector left out.
          contentLayout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_radius_bottom_left_right_10_solid_ffffff));
          contentLayoutParams.setMargins(ConvertUtils.dp2px(10), 0 , 0, ConvertUtils.dp2px(10));
        } else {
          contentLayout.setBackgroundColor(mContext.getResources().getColor(R.color.container_bg_white));
          contentLayoutParams.setMargins(ConvertUtils.dp2px(10), 0 , 0, 0);
        }
        break;
      default:
        break;
    }
    // Needed to apply the margins set above.
    contentLayout.setLayoutParams(contentLayoutParams);
  }

  public void setEditMode(boolean editMode) {
    this.editMode = editMode;
    notifyDataSetChanged();
  }

}
