/*
 * Lists the sub-devices passed in through the launching intent and lets the user set the PT or CT
 * ratio (numerator over denominator) of circuit-breaker devices. A row's PT/CT link selects just
 * that device; the title-bar batch button sets isAll so that any link selects every circuit
 * breaker in the list. Clicking opens one lazily built, reused dialog. Confirming validates both
 * numbers, snapshots the old ratios, writes the new ones into the selected SubDev objects and asks
 * the presenter to save. setCtAndPtDataCb then either dismisses the dialog and redraws the list or
 * rolls the objects back from the snapshot.
 */
package com.huawei.solarsafe.view.stationmanagement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.common.ResultBean;
import com.huawei.solarsafe.bean.device.DevTypeConstant;
import com.huawei.solarsafe.bean.stationmagagement.SubDev;
import com.huawei.solarsafe.presenter.stationmanagement.DownDeviceListPresenter;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogPlus;
import com.huawei.solarsafe.view.customviews.dialogplus.OnClickListener;
import com.huawei.solarsafe.view.customviews.dialogplus.ViewHolder;
import com.galtevel.energy.base.NxBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class DownDeviceListActivity extends NxBaseActivity<DownDeviceListPresenter> implements IDownDeviceListView, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
	private RecyclerView rv;
	private DownDeviceListAdapter adapter;
	/**
	 * The full device list from the intent, never null after handledIntent; it is also the data
	 * handed to the adapter.
	 */
	private ArrayList<SubDev> subDevArrayList;
	/**
	 * Batch-mode flag toggled by the title-bar texts; when true, the next ratio applies to all
	 * circuit breakers.
	 */
	private boolean isAll = false;
	/**
	 * Devices targeted by the current dialog; rebuilt on each PT/CT click and kept until the save
	 * callback returns.
	 */
	private ArrayList<SubDev> currentSubDevArrayList = new ArrayList<>();
	/**
	 * One array per entry of currentSubDevArrayList at the same index, laid out as PT numerator,
	 * PT denominator, CT numerator, CT denominator.
	 */
	private List<Integer[]> previousRatios = new ArrayList<>();
	/**
	 * Built on the first showTSetDailog call and reused afterwards; its tag carries the
	 * TSetDialogViewHolder.
	 */
	private DialogPlus tSetDialog;

	/**
	 * 显示t设置弹框
	 *
	 * @param type CT、PT
	 */
	private void showTSetDailog(final String type) {
		TSetDialogViewHolder tSetDialogViewHolder;
		if (tSetDialog == null) {//如果没有弹框，则去初始化，否则拿出便签中保存的viewHolder直接对View赋值
			View tSetDialogView = View.inflate(this, R.layout.dialog_down_device_list_t_set, null);
			TextView tvTitle = (TextView) tSetDialogView.findViewById(R.id.tvTitle);
			TextView tvHint = (TextView) tSetDialogView.findViewById(R.id.tvHint);
			EditText etNum = (EditText) tSetDialogView.findViewById(R.id.etNum);
			EditText etDen = (EditText) tSetDialogView.findViewById(R.id.etDen);
			TextView tvConfirm = (TextView) tSetDialogView.findViewById(R.id.tvConfirm);

			// Centred, cancelable dialog with a 15 dp side margin; clicks on tvConfirm and
			// tvCancel arrive in the listener below.
			tSetDialog = DialogPlus.newDialog(this)
					.setContentHolder(new ViewHolder(tSetDialogView))
					.setContentBackgroundResource(R.drawable.shape_t_set_dialog_bg)
					.setCancelable(true)
					.setGravity(Gravity.CENTER)
					.setMargin(Utils.dp2Px(this,15),0,Utils.dp2Px(this,15),0)
					.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(DialogPlus dialog, View view) {
							switch (view.getId()) {
								case R.id.tvConfirm:
									// A labelled block lets each failed check leave with break
									// confirm: a toast is shown, nothing is written or sent, and
									// the dialog stays open for correction.
									confirm:
									{
										String numStr = etNum.getText().toString();
										String denStr = etDen.getText().toString();
										if (TextUtils.isEmpty(numStr)) {//无法为空
											ToastUtils.showShort(getString(R.string.nx_create_station_down_device_num_erroe_msg));
											break confirm;
										}
										if (TextUtils.isEmpty(denStr)) {//无法为空
											ToastUtils.showShort(getString(R.string.nx_create_station_down_device_den_erroe_msg));
											break confirm;
										}
										// The listener is created only once, with the dialog, so
										// it cannot use the type argument of the first call; it
										// reads the type from the confirm view's tag, which is
										// refreshed on every showing.
										String type = (String) view.getTag();
										Integer num;
										Integer den;
										try {
											// Integer.valueOf rejects text that is not a decimal
											// int, including values past the int range such as
											// 3000000000, and the toast names the faulty field.
											num = Integer.valueOf(numStr);
										} catch (NumberFormatException e) {
											ToastUtils.showShort(getString(R.string.nx_create_station_down_device_num_erroe_msg));
											break confirm;
										}
										try {
											den = Integer.valueOf(denStr);
										} catch (NumberFormatException e) {
											ToastUtils.showShort(getString(R.string.nx_create_station_down_device_den_erroe_msg));
											break confirm;
										}
										// Both values are written into every selected device
										// before the request is sent, so the local objects already
										// hold the new ratio; the previous values are kept so a
										// failed request can restore them.
										previousRatios.clear();
										for (SubDev subDev : currentSubDevArrayList) {
											previousRatios.add(new Integer[]{subDev.getPtNumerator(), subDev.getPtDenominator(),
													subDev.getCtNumerator(), subDev.getCtDenominator()});
											// Only the chosen ratio is overwritten and the other
											// pair keeps its value, although the snapshot above
											// records all four.
											switch (type) {
												case "PT":
													subDev.setPtNumerator(num);
													subDev.setPtDenominator(den);
													break;
												case "CT":
													subDev.setCtNumerator(num);
													subDev.setCtDenominator(den);
													break;
											}
										}
										// The loading indicator stays up until setCtAndPtDataCb;
										// the request carries the device list, the raw entered
										// strings and the type.
										showLoading();
										presenter.setCtAndPtData(currentSubDevArrayList, numStr, denStr, type);
									}
									break;
								case R.id.tvCancel:
									dialog.dismiss();
									break;
							}
						}
					}).create();
			// Rejects a lone "0" inserted at position 0, so neither field can start with a zero
			// typed first: typing 0 into an empty field is ignored, while typing 1 then 0 gives
			// 10.
			InputFilter lengthfilter = new InputFilter() {
				public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
					//从 dstart 开始插入，就不让输入0
					if (dstart == 0 && source.equals("0")) {
						return "";
					}
					return null;
				}
			};
			etNum.setFilters(new InputFilter[]{lengthfilter});
			etDen.setFilters(new InputFilter[]{lengthfilter});

			// Storing the holder in the dialog's tag lets later calls reach the same widgets
			// without inflating the layout again.
			tSetDialogViewHolder = new TSetDialogViewHolder(
					tvTitle, tvHint, etNum, etDen, tvConfirm);
			//把viewHolder放在便签中保存
			tSetDialog.setTag(tSetDialogViewHolder);
		} else {
			tSetDialogViewHolder = (TSetDialogViewHolder) tSetDialog.getTag();
		}
		//对控件赋值
		tSetDialogViewHolder.tvConfirm.setTag(type);
		// Title and hint are refreshed on each showing because one dialog serves both PT and CT;
		// the confirm tag set just above tells the shared listener which ratio is being edited.
		tSetDialogViewHolder.tvTitle.setText(String.format(getString(R.string.nx_create_station_device_tv), type));
		tSetDialogViewHolder.tvHint.setText(String.format(getString(R.string.nx_create_station_device_pt_ct_input_hint), type));

		// In single mode exactly one device is selected, at index 0. In batch mode the fields are
		// not touched, so they are empty on first creation or keep the text left from the previous
		// showing.
		if (!isAll) {//点哪个就把哪个的数值取出来显示
			SubDev subDev = currentSubDevArrayList.get(0);
			switch (type) {
				case "PT":
					tSetDialogViewHolder.etNum.setText(String.valueOf(subDev.getPtNumerator()));
					tSetDialogViewHolder.etDen.setText(String.valueOf(subDev.getPtDenominator()));
					break;
				case "CT":
					tSetDialogViewHolder.etNum.setText(String.valueOf(subDev.getCtNumerator()));
					tSetDialogViewHolder.etDen.setText(String.valueOf(subDev.getCtDenominator()));
					break;
			}
		}

		tSetDialog.show();
	}

	/**
	 * Entry point: the list travels as a parcelable extra under DownDeviceList, which
	 * handledIntent reads back.
	 */
	public static void start(Context context, ArrayList<SubDev> subDevArrayList) {
		Intent intent = new Intent(context, DownDeviceListActivity.class);
		intent.putParcelableArrayListExtra("DownDeviceList", subDevArrayList);
		context.startActivity(intent);
	}

	@Override
	protected void handledIntent(Intent intent) {
		ArrayList<SubDev> subDevArrayList = intent.getParcelableArrayListExtra("DownDeviceList");
		// A missing extra falls back to an empty list, so the adapter and the batch loop never see
		// null; the adapter then shows its empty view.
		this.subDevArrayList = ObjectUtils.getOrDefault(subDevArrayList, new ArrayList<SubDev>());
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_down_device_list;
	}

	@Override
	protected void initView() {
		rv = (RecyclerView) findViewById(R.id.rv);
		adapter = new DownDeviceListAdapter();
		View emptyView = View.inflate(this, R.layout.nx_empty_view, null);
		adapter.setEmptyView(emptyView);
		adapter.setNewData(subDevArrayList);
		adapter.setOnItemChildClickListener(this);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		rv.setLayoutManager(linearLayoutManager);
		rv.setAdapter(adapter);
	}

	/**
	 * Title-bar toggle: the right text enters batch mode and swaps the back icon for a cancel
	 * text, and that cancel text leaves batch mode and restores the icon and the right text.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_left:
				isAll = false;
				tv_left.setVisibility(View.GONE);
				iv_left.setVisibility(View.VISIBLE);
				tv_right.setVisibility(View.VISIBLE);
				break;
			case R.id.tv_right:
				isAll = true;
				tv_left.setVisibility(View.VISIBLE);
				iv_left.setVisibility(View.GONE);
				tv_right.setVisibility(View.GONE);
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void setTitleBar() {
		super.setTitleBar();
		arvTitle.setText(getString(R.string.nx_create_station_down_device));
		tv_right.setText(getString(R.string.nx_create_station_down_device_volume_set));
		tv_right.setOnClickListener(this);
		// tv_left is turned into a plain white cancel text and stays hidden until batch mode is
		// entered.
		tv_left.setCompoundDrawables(null, null, null, null);
		tv_left.setText(getResources().getString(R.string.nx_cancel));
		tv_left.setTextColor(getResources().getColor(R.color.white));
		tv_left.setVisibility(View.GONE);
		tv_left.setOnClickListener(this);
	}

	@Override
	protected DownDeviceListPresenter setPresenter() {
		return new DownDeviceListPresenter();
	}

	/**
	 * The selection is rebuilt on every click. Example: with five rows of which two are circuit
	 * breakers, a PT click in batch mode selects both breakers; otherwise only the clicked row is
	 * selected.
	 */
	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		currentSubDevArrayList.clear();
		if (isAll) {//如果是全部就添加所有断路器设备
			for (SubDev subDev : this.subDevArrayList) {
				// Calling intValue on both sides compares the numbers rather than two Integer
				// references.
				if (DevTypeConstant.CIRCUIT_BREAKER_ID.intValue() == subDev.getDevTypeId().intValue())
					currentSubDevArrayList.add(subDev);
			}
		} else {//否则就是添加点击的
			currentSubDevArrayList.add((SubDev) adapter.getItem(position));
		}
		switch (view.getId()) {
			case R.id.tvPT:
				showTSetDailog("PT");
				break;
			case R.id.tvCT:
				showTSetDailog("CT");
				break;
		}
	}

	@Override
	public void setCtAndPtDataCb(ResultBean resultBean) {
		// A null result counts as a failure.
		dismissLoading();
		if (resultBean != null && resultBean.isSuccess()) {
			ToastUtils.showShort(getString(R.string.nx_create_station_down_device_set_success));
			tSetDialog.dismiss();
			//修改完后，本地更改，不刷新
			for (SubDev baseSubDev : this.subDevArrayList) {
				for (SubDev currentBaseSubDevRelation : currentSubDevArrayList) {
					if (baseSubDev.getId() == currentBaseSubDevRelation.getId()) {
						baseSubDev = currentBaseSubDevRelation;
					}
				}
			}
			// The rows are redrawn from the SubDev objects, which already hold the ratios written
			// before the request.
			adapter.notifyDataSetChanged();
		} else {
			// Restores each selected device by index from the snapshot; for example, a PT of 1/1
			// changed to 10/1 goes back to 1/1. The dialog stays open with the entered text so the
			// user can retry.
			for (int i = 0; i < previousRatios.size(); i++) {
				SubDev subDev = currentSubDevArrayList.get(i);
				Integer[] previous = previousRatios.get(i);
				subDev.setPtNumerator(previous[0]);
				subDev.setPtDenominator(previous[1]);
				subDev.setCtNumerator(previous[2]);
				subDev.setCtDenominator(previous[3]);
			}
			ToastUtils.showShort(getString(R.string.nx_create_station_down_device_set_faild));
		}
	}

	/**
	 * Caches the dialog widgets so the reused dialog can be refilled without repeated findViewById
	 * calls.
	 */
	class TSetDialogViewHolder {
		TextView tvTitle;
		TextView tvHint;
		EditText etNum;
		EditText etDen;
		TextView tvConfirm;

		public TSetDialogViewHolder(TextView tvTitle, TextView tvHint, EditText etNum, EditText etDen, TextView tvConfirm) {
			this.tvTitle = tvTitle;
			this.tvHint = tvHint;
			this.etNum = etNum;
			this.etDen = etDen;
			this.tvConfirm = tvConfirm;
		}
	}
}
