/*
 * Static helpers that build and show dialogs. They cover confirm and OK prompts, a one-value input
 * dialog checked against a bracketed range, a four-field CT/PT dialog, a single-choice list, and a
 * picture-source sheet that waits for camera and storage permissions. In the CT/PT dialog, the
 * reset and save buttons hand off to ResetClickListener and SaveClickListener. Both call
 * setCtAndPtData, and their callbacks report the values back through PtCtValListener. The custom
 * dialogs are sized 280 dp wide with dpToPx.
 */
package com.galtevel.energy.utils;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.net.CommonCallback;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.baselibrary.widget.AlertDialogBuilder;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.HashMap;
import java.util.Map;

public class DialogUtils2 {




	/**
	 * Shows a PowerForecastDialog that closes when the user touches outside it.
	 */
	public static void showDialog(Context context){
		Dialog dialog = new PowerForecastDialog(context);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	/**
	 * Adding 0.5 before the int cast rounds to the nearest pixel. For example, 10 dp at density
	 * 1.33 gives 13.3 + 0.5 = 13.8, which becomes 13.
	 */
	public static int dpToPx(Context c, float dp){
		final float scale = c.getResources().getDisplayMetrics().density;
		return (int) (dp * scale + 0.5f);
	}

	/**
	 * Posts the device id and a CtPtParams object with the token, and the server reply goes to
	 * callback. Because of the swap below, the ctPrimary field carries ptVal2 and the ptSecondary
	 * field carries ctVal1.
	 */
	public static void setCtAndPtData(String devId, String ctVal1, String ctVal2, String ptVal1, String ptVal2, CommonCallback callback){

		HttpClient httpClient = HttpClient.getInstance();
		Map<String, Object> params = new HashMap<>();
		// the values are handed over in reverse order
		CtPtParams ctPtParams = new CtPtParams(ptVal2, ptVal1, ctVal2, ctVal1);
		params.put("devIds", devId);
		params.put("params", ctPtParams);

		httpClient.postJsonWithToken(HttpClient.apiUrl + "/realHistory/setCtAndPtData", params, callback);
	}

	/**
	 * True whenever Float.valueOf parses the text. That includes forms such as "NaN", "Infinity"
	 * and "1.5f". Catching Throwable makes null give false as well.
	 */
	private static boolean isNumeric(String value){
		boolean flag=false;
		try {
			Float d = Float.valueOf(value);
			flag=true;
		} catch (Throwable e){
			flag=false;
		}
		return flag;
	}
	private static final String TAG = "e";

	/**
	 * Empty OK or cancel labels fall back to string resources, and an empty title skips setTitle.
	 * setCancelable(false) means the dialog closes only through its buttons. Any exception is
	 * logged and swallowed, so the caller gets neither a dialog nor an error.
	 */
	public static void showConfirmDialog(Context ctx, String title, String message, String okString,
										 String cancelString, View.OnClickListener okListener){
		try{
			if(TextUtils.isEmpty(okString)){
				okString = ctx.getString(R.string.determine_);
			}
			if(TextUtils.isEmpty(cancelString)){
				cancelString = ctx.getString(R.string.cancel_);
			}
			if(TextUtils.isEmpty(title)){
				AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(ctx);
				alertDialogBuilder.build().setMessage(message).setCancelable(false).setPositiveButton(okString, okListener).setNegativeButton(cancelString, true, null).show();
			}else{
				AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(ctx);
				alertDialogBuilder.build().setTitle(title).setMessage(message).setCancelable(false).setPositiveButton(okString, okListener).setNegativeButton(cancelString, true, null).show();
			}
		}catch(Exception e){
			Log.e("Exception", e.toString());
		}
	}

	/**
	 * Same as showConfirmDialog, except cancelListener is attached to the negative button instead
	 * of null.
	 */
	public static void showConfirmDialogWithCancel(Context ctx, String title, String message, String okString, String cancelString, View.OnClickListener okListener, View.OnClickListener cancelListener){

		try{
			if(TextUtils.isEmpty(okString)){
				okString = ctx.getString(R.string.determine_);
			}
			if(TextUtils.isEmpty(cancelString)){
				cancelString = ctx.getString(R.string.cancel_);
			}

			if(TextUtils.isEmpty(title)){
				AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(ctx);
				alertDialogBuilder.build().setMessage(message).setCancelable(false).setPositiveButton(okString, okListener).setNegativeButton(cancelString, true, cancelListener).show();
			}else{
				AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(ctx);
				alertDialogBuilder.build().setTitle(title).setMessage(message).setCancelable(false).setPositiveButton(okString, okListener).setNegativeButton(cancelString, true, cancelListener).show();
			}
		}catch(Exception e){
			Log.e("Exception", e.toString());

		}
	}

	/**
	 * Passes empty strings so there is no title and both button labels take their resource
	 * defaults.
	 */
	public static void showOkDialog(Context ctx, String message, View.OnClickListener listener){
		showConfirmDialog(ctx, "", message, "", "", listener);
	}

	public static void showOkCancelDialog(Context ctx, String message, View.OnClickListener okListener, View.OnClickListener cancelListener){
		showConfirmDialogWithCancel(ctx, "", message, "", "", okListener, cancelListener);
	}

	//用于显示弹窗

	public static void showInputDialog(final Context ctx, String title, final String range, String oldVal, final InputConfirmListener listener){
		LayoutInflater inflater = LayoutInflater.from(ctx);
		View inputDialog = inflater.inflate(R.layout.dialog_input_one_value, null);
		final TextView sure = (TextView)inputDialog.findViewById(R.id.sure);
		final TextView cancel = (TextView)inputDialog.findViewById(com.obsatro.push.R.id.cancel);
		final TextView name = (TextView)inputDialog.findViewById(R.id.name);
		final TextView tvRange = (TextView)inputDialog.findViewById(R.id.tv_range);
		final EditText editText = (EditText)inputDialog.findViewById(R.id.edit_value);
		if(TextUtils.isEmpty(range)){
			tvRange.setVisibility(View.GONE);
		}else {
			tvRange.setVisibility(View.VISIBLE);
			tvRange.setText(range);
		}
		name.setText(title);
		// Puts the cursor after the prefilled old value.
		if(!TextUtils.isEmpty(oldVal)){
			editText.setText(oldVal);
			editText.setSelection(oldVal.length());
		}

		final Dialog myDialog = new Dialog(ctx);
		myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		myDialog.setContentView(inputDialog, new ViewGroup.LayoutParams(dpToPx(ctx, 280), LinearLayout.LayoutParams.WRAP_CONTENT));
		// Only the cancel and confirm buttons close the dialog.
		myDialog.setCanceledOnTouchOutside(false);
		myDialog.show();
		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				myDialog.dismiss();
			}

		});

		sure.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each bound stays NaN unless it is parsed below. Any comparison with NaN is
				// false, so a missing bound never rejects the input.
				float bottom = Float.NaN;
				float top = Float.NaN;
				float realValue = Float.NaN;

				String input = editText.getText().toString();
				// Empty or unparsable input only shows a toast, and the dialog stays open.
				if (!TextUtils.isEmpty(input) && isNumeric(input)) {
					if(TextUtils.isEmpty(range)) {
						tvRange.setVisibility(View.GONE);
					} else {

						tvRange.setVisibility(View.VISIBLE);
						tvRange.setText(range);

						String preSymbol = "[";
						String nextSymbol = "]";
						// Takes the text between the first '[' and the first ']'. For example,
						// "Range [0-100]" yields "0-100", which splits into bottom 0 and top 100.
						// With no '[', or with ']' not after it, nothing is extracted and no
						// bounds apply.
						String substring = (range.indexOf(preSymbol) < 0 || range.indexOf(nextSymbol) <= range.indexOf(preSymbol)) ? "" : range.substring(range.indexOf(preSymbol) + 1, range.indexOf(nextSymbol));
						String[] split = new String[0];
						if(!TextUtils.isEmpty(substring)) {
							split = substring.split("-");
							// realValue is assigned last, so if parsing a bound fails, realValue
							// is still NaN and the range check below cannot reject the input.
							try {
								bottom = Float.valueOf(split[0]);
								top = Float.valueOf(split[1]);
								realValue = Float.valueOf(editText.getText().toString());
							} catch (Exception e) {
								Log.e(TAG, e.getMessage());
							}
						}
					}
					// With bounds 0 and 100, the input 150 is out of range and gets a toast. The
					// input 50 goes on to the listener.
					if((realValue != Float.NaN && bottom != Float.NaN && top != Float.NaN) && (realValue < bottom || realValue > top)){
						AppToast.showToast("超出参数范围,请检查输入值");
					} else if (listener != null) {
						listener.onConfirm(myDialog, editText.getText().toString(), range);
						myDialog.dismiss();
					}
				} else {
					Toast.makeText(ctx, R.string.tip_input_valid_value, Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	/**
	 * The four values must be non-null because their lengths are read to place each cursor. Reset
	 * and save share the dialog and the four fields with their listeners. Empty title and range
	 * texts leave the layout's own text in place.
	 */
	public static void showPtCtDialog(final Context ctx, String title, String range, String range1, String substationId, final PtCtValListener listener, @NonNull String ctVal1, @NonNull String ctVal2, @NonNull String ptVal1, @NonNull String ptVal2, int position) {
		LayoutInflater inflater = LayoutInflater.from(ctx);

		View inputDialog = inflater.inflate(R.layout.dialog_pt_ct, null);
		final Dialog myDialog = new Dialog(ctx);
		myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		myDialog.setContentView(inputDialog, new ViewGroup.LayoutParams(dpToPx(ctx, 280), LinearLayout.LayoutParams.WRAP_CONTENT));
		final EditText ctVal1Edit = (EditText)inputDialog.findViewById(R.id.edit_value1);
		ctVal1Edit.setText(ctVal1);
		ctVal1Edit.setSelection(ctVal1.length());
		final EditText ctVal2Edit = (EditText)inputDialog.findViewById(R.id.edit_value2);
		ctVal2Edit.setText(ctVal2);
		ctVal2Edit.setSelection(ctVal2.length());
		final EditText ptVal1Edit = (EditText)inputDialog.findViewById(R.id.edit_value3);
		ptVal1Edit.setText(ptVal1);
		ptVal1Edit.setSelection(ptVal1.length());
		final EditText ptVal2Edit = (EditText)inputDialog.findViewById(R.id.edit_value4);
		ptVal2Edit.setText(ptVal2);
		ptVal2Edit.setSelection(ptVal2.length());

		final TextView sure = (TextView)inputDialog.findViewById(R.id.sure);

		TextView reset = (TextView) inputDialog.findViewById(R.id.tv_reset);

		// The two listener constructors take their arguments in different orders: fields first for
		// reset, listener and id first for save.
		reset.setOnClickListener(new ResetClickListener(ctVal1Edit, ctVal2Edit, ptVal1Edit, ptVal2Edit, listener, substationId, position, myDialog));
		sure.setOnClickListener(new SaveClickListener(listener, substationId,
				ctVal1Edit, ctVal2Edit, ptVal1Edit, ptVal2Edit, position, myDialog));

		TextView cancel = (TextView) inputDialog.findViewById(com.obsatro.push.R.id.cancel);
		cancel.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view) {
				if (myDialog != null && myDialog.isShowing()){
					myDialog.dismiss();
				}
			}
		});
		TextView name = (TextView)inputDialog.findViewById(R.id.name);
		if(!TextUtils.isEmpty(title)) {
			name.setText(title);
		}
		TextView tvRange1 = (TextView)inputDialog.findViewById(R.id.tv_range1);
		if(!TextUtils.isEmpty(range)) {
			tvRange1.setText(range);
		}

		TextView tvRange2 = (TextView)inputDialog.findViewById(R.id.tv_range2);
		if(!TextUtils.isEmpty(range1)) {
			tvRange2.setText(range1);
		}

		myDialog.setCanceledOnTouchOutside(false);
		myDialog.show();
	}

	/**
	 * Holds the four values sent as "params" by setCtAndPtData.
	 */
	static class CtPtParams {
		String ctPrimary, ctSecondary, ptPrimary, ptSecondary;

		public CtPtParams(String ctPrimary, String ctSecondary, String ptPrimary, String ptSecondary) {
			this.ctPrimary = ctPrimary;
			this.ctSecondary = ctSecondary;
			this.ptPrimary = ptPrimary;
			this.ptSecondary = ptSecondary;
		}
	}

	/**
	 * value is the raw text of the field. The dialog is dismissed right after this returns.
	 */
	public  interface InputConfirmListener{
		void onConfirm(Dialog dialog, String value, String range);
	}

	/**
	 * Called only after the server has accepted a save or a reset. Both callbacks ignore the
	 * returned boolean.
	 */
	public interface PtCtValListener {
		boolean onPtCtValSet(String substationId, String ctVal1, String ctVal2, String ptVal1, String ptVal2, int position);
	}

	/**
	 * The confirm button reports the item last tapped. If the user confirms without tapping, it
	 * reports the item chosenPos preselected, or null when chosenPos is negative.
	 */
	public static void showSingleChoiceDialog(Context context, String title, int chosenPos, final String[] items, final ChoiceListener listener) {

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		// A one-element array lets the anonymous click listener change the selection. Indexing
		// throws if chosenPos is past the end of items.
		final String[] res = {chosenPos >= 0 ? items[chosenPos] : null};
		builder.setSingleChoiceItems(items, chosenPos,new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

				res[0] = items[which];
			}
		});
		builder.setNegativeButton(context.getResources().getString(R.string.cancel),new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.setPositiveButton(context.getResources().getString(R.string.sure),new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// With no listener, confirming reports nothing.
				if (listener != null) {
					listener.onChoose(res[0]);
					dialog.dismiss();
				}
			}
		});
		builder.show();
	}

	public interface ChoiceListener {
		void onChoose(String name);
	}

	/**
	 * Builds a full-screen sheet whose take, get and cancel views share onClickListener, so the
	 * caller tells them apart by view id. The dialog is returned at once but is shown only from
	 * onGranted. When permission is missing, an explanatory confirm dialog comes first and the
	 * request runs from its OK button. On denial, a toast names the missing permissions.
	 */
	public static Dialog showTakePictureDialog(final Context context, View.OnClickListener onClickListener) {

		LayoutInflater inflater = LayoutInflater.from(context);
		View inputDialog = inflater.inflate(R.layout.nx_take_picture_dialog, null);
		final TextView take = (TextView)inputDialog.findViewById(com.obsatro.push.R.id.take);
		final TextView get = (TextView)inputDialog.findViewById(com.obsatro.push.R.id.get);
		final TextView cancel = (TextView)inputDialog.findViewById(com.obsatro.push.R.id.cancel);
		take.setOnClickListener(onClickListener);
		get.setOnClickListener(onClickListener);
		cancel.setOnClickListener(onClickListener);

		final Dialog myDialog = new Dialog(context);
		myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		myDialog.setContentView(inputDialog, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		if(!PermissionUtils.isGranted("CAMERA","STORAGE")){
			showConfirmDialog(context, "","请允许相机和存储权限，以便拍照功能的正常使用","确认", "取消", view -> {

				PermissionUtils permissionUtils = PermissionUtils.permission("CAMERA", "STORAGE");
				permissionUtils.callback(new PermissionUtils.SimpleCallback() {
					@Override
					public void onGranted() {
						myDialog.show();
					}

					@Override
					public void onDenied() {
						// Builds a comma-joined list of the denied permissions, and the substring
						// drops the trailing comma.
						StringBuilder unauthorizedPermissions = new StringBuilder();
						if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
							unauthorizedPermissions.append(context.getString(R.string.nx_camera));
							unauthorizedPermissions.append(",");
						}
						if (!PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) || !PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
							unauthorizedPermissions.append(context.getString(R.string.nx_storage));
							unauthorizedPermissions.append(",");
						}
						ToastUtils.showShort(String.format(context.getString(R.string.nx_no_permissions), unauthorizedPermissions.toString().substring(0, unauthorizedPermissions.length() - 1)));
					}
				}).request();
			});
		}else{
			// The request still runs when permission is already granted, and the dialog is shown
			// through onGranted.
			PermissionUtils permissionUtils = PermissionUtils.permission("CAMERA", "STORAGE");
			permissionUtils.callback(new PermissionUtils.SimpleCallback() {
				@Override
				public void onGranted() {
					myDialog.show();
				}

				@Override
				public void onDenied() {
					StringBuilder unauthorizedPermissions = new StringBuilder();
					if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
						unauthorizedPermissions.append(context.getString(R.string.nx_camera));
						unauthorizedPermissions.append(",");
					}
					if (!PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) || !PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
						unauthorizedPermissions.append(context.getString(R.string.nx_storage));
						unauthorizedPermissions.append(",");
					}
					ToastUtils.showShort(String.format(context.getString(R.string.nx_no_permissions), unauthorizedPermissions.toString().substring(0, unauthorizedPermissions.length() - 1)));
				}
			}).request();
		}
		return myDialog;
	}
}
