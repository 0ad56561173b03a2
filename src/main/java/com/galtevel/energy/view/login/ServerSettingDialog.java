/*
 * Dialog for choosing the server host. The field is prefilled from stored values, and a drop-down
 * lists the comma-separated history kept in LocalData. Confirming validates the text, adds it to
 * that history and resolves it through parseSecondDomain. It then points HttpClient.apiUrl at
 * https on the result and notifies the listener. parseSecondDomain and fillIpField share
 * LocalData's second-domain id and address: an entry carrying a systemId number stores both, and
 * any other entry clears them. The host activity must be a CELoginActivity, cast in onAttach and
 * used for inflating and for each adapter.
 */
package com.galtevel.energy.view.login;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.RegexUtils;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.MyAutoCompleteTextView;
import com.huawei.solarsafe.view.login.HistoryIpAdapter;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.ArrayList;
import java.util.List;

/**
 * IP设置对话框
 */

public class ServerSettingDialog extends DialogFragment {

    private MyAutoCompleteTextView ipAutoComplete;
    /**
     * Set by both newInstance and onAttach. The cast in onAttach throws if the host is not a
     * CELoginActivity.
     */
    public CELoginActivity loginActivity;
    private OnConfirmListener listener;
    /**
     * Backing list given to every new HistoryIpAdapter. It is created in onCreate, so
     * refreshHistory must not run before then.
     */
    private List<String> historyList;
    /**
     * The last history string read from LocalData. Confirm prepends new entries to this copy, not
     * to a fresh read.
     */
    private String historyHttps;


    private String parseSecondDomain(String domain) {
        if (TextUtils.isEmpty(domain) || !RegexUtils.isURL("https://" + domain) || !RegexUtils.isMatch(".+systemId=[0-9]+.*" , domain)) {
            LocalData.getInstance().setSecondDomainId("");
            LocalData.getInstance().setSecondDomainAddress("");
            return domain;
        }
        int start = domain.indexOf("/");
        int pos = domain.indexOf("systemId=");
        // A systemId entry with no '/' has no host part to split off, so it is rejected with a
        // toast.
        if (start>-1) {
            String ip = domain.substring(0,start);
            if(pos>-1){
                String id = domain.substring(pos);
                // The scanned text runs from "systemId=" to the end, so later digits count too.
                // "systemId=42&v=3" yields two numbers and is rejected.
                List<String> strList = RegexUtils.getMatches("[0-9]+" , id);
                if(!com.blankj.utilcode.util.CollectionUtils.isNotEmpty(strList) || strList.size() != 1){
                    // error
                    AppToast.showToast(getString(R.string.ip_error_));
                    LocalData.getInstance().setSecondDomainId("");
                    LocalData.getInstance().setSecondDomainAddress("");
                    return "";
                }
                LocalData.getInstance().setSecondDomainId(strList.get(0));
                LocalData.getInstance().setSecondDomainAddress(domain);
                return ip;
            } else {
                AppToast.showToast(getString(R.string.ip_error_));
                LocalData.getInstance().setSecondDomainId("");
                LocalData.getInstance().setSecondDomainAddress("");
                return "";
            }


        } else {
            // error
            AppToast.showToast(getString(R.string.ip_error_));
            LocalData.getInstance().setSecondDomainId("");
            LocalData.getInstance().setSecondDomainAddress("");
            return "";
        }
    }

    /**
     * Prefill order is: stored second-domain address, then main IP, then D IP, else empty. Without
     * an address, any leftover second-domain id is cleared. The method does nothing until the
     * field has been bound.
     */
    private void fillIpField(){
        if(ipAutoComplete==null) return;
        if(!TextUtils.isEmpty(LocalData.getInstance().getSecondDomainAddress())){
            ipAutoComplete.setText(LocalData.getInstance().getSecondDomainAddress());
        } else {
            LocalData.getInstance().setSecondDomainId("");
            if (!TextUtils.isEmpty(LocalData.getInstance().getIp())) {
                ipAutoComplete.setText(LocalData.getInstance().getIp());
            } else if (!TextUtils.isEmpty(LocalData.getInstance().getDIp())) {
                ipAutoComplete.setText(LocalData.getInstance().getDIp());
            } else {
                ipAutoComplete.setText("");
            }
        }
    }

    /**
     * The arguments bundle is empty. The activity reference set here is set again from the context
     * in onAttach, which also covers recreation by the framework.
     */
    public static ServerSettingDialog newInstance(CELoginActivity activity) {
        Bundle args = new Bundle();
        ServerSettingDialog fragment = new ServerSettingDialog();
        fragment.setArguments(args);
        fragment.loginActivity = activity;
        return fragment;
    }

    /**
     * Rebuilds the drop-down from a comma-separated history. A non-empty history that lacks the
     * fixed platform host gets it appended, so "a,b" becomes "a,b,<host>". An empty history gives
     * an empty adapter, and the drop-down is closed only when isCancelable is true. Each call
     * builds a new adapter over the shared historyList.
     */
    private void refreshHistory(String history, boolean isCancelable) {
        if (TextUtils.isEmpty(history) || !history.contains("www.solar-platform.example")) {
            if (TextUtils.isEmpty(history)) {
                history = "";
            } else {
                history = history + "," + "www.solar-platform.example";
            }

        }
        if (!TextUtils.isEmpty(history)) {
            List<String> historyLis = Utils.stringToList(history);
            historyList.clear();
            historyList.addAll(historyLis);

            HistoryIpAdapter adapter = new HistoryIpAdapter(loginActivity);
            adapter.setmList(historyList);
            ipAutoComplete.setAdapter(adapter);
            adapter.setDeletHistory(new HistoryIpAdapter.DeletHistory() {
                private String newHistory;

                // Deleting clears the stored main IP and the field. The entry is then removed from
                // the stored history by string replacement: a sole entry empties it, the last
                // index removes ",ip", and any other index removes "ip,". Deleting c at index 2 of
                // "a,b,c" gives "a,b".
                @Override
                public void toDeletHistory(String ip, int index) {
                    LocalData.getInstance().setIp("");
                    ipAutoComplete.setText("");
                    String ipAddress = LocalData.getInstance().getCEIpHistoryHttps();
                    // newHistory lives in the listener. When the stored history does not contain
                    // ip, the refresh reuses the previous result, and on first use that is null,
                    // which gives an empty list.
                    if (!TextUtils.isEmpty(ipAddress) && ipAddress.contains(ip)) {
                        if (ipAddress.equals(ip)) {
                            newHistory = "";
                        } else if (index == Utils.stringToList(ipAddress).size() - 1) {
                            newHistory = ipAddress.replace("," + ip, "");
                        } else {
                            newHistory = ipAddress.replace(ip + ",", "");
                        }
                        LocalData.getInstance().setCEIpHistoryHttps(newHistory);
                        historyHttps = newHistory;
                    }

                    refreshHistory(newHistory, false);
                }
            });
            adapter.setItemData(new HistoryIpAdapter.ItemData() {
                @Override
                public void getItemData(String s) {
                    // Choosing an entry copies it into the field and closes the list.
                    ipAutoComplete.setText(s);
                    ipAutoComplete.dismissDropDown();
                }
            });

        } else {
            historyList.clear();
            HistoryIpAdapter adapter = new HistoryIpAdapter(loginActivity);
            adapter.setmList(historyList);
            ipAutoComplete.setAdapter(adapter);
            if (isCancelable) {
                ipAutoComplete.dismissDropDown();
            }
        }
    }

    // 确认设置后的回调
    public interface OnConfirmListener {
        void onConfirm();
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        loginActivity = (CELoginActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // historyList is created here, before onViewCreated needs it.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        historyList = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return loginActivity.getLayoutInflater().inflate(R.layout.dialog_login_setting2, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ipAutoComplete = view.findViewById(R.id.et_ip);

        // Threshold 1 makes suggestions appear from the first typed character.
        ipAutoComplete.setFilters(new InputFilter[]{Utils.getSpaceFilter()});
        final ImageView deleteImage = view.findViewById(R.id.delete_tx_im);

        ipAutoComplete.setThreshold(1);
        // The text watcher is attached only after this prefill, so filling the field here does not
        // run it.
        historyHttps = LocalData.getInstance().getCEIpHistoryHttps();
        fillIpField();
        deleteImage.setVisibility(View.VISIBLE);
        refreshHistory(historyHttps, true);

        deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ipAutoComplete.setText("");
            }
        });
        ipAutoComplete.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    if (editable.length() < 1) {
                        historyHttps = LocalData.getInstance().getCEIpHistoryHttps();
                        refreshHistory(historyHttps, false);
                        deleteImage.setVisibility(View.GONE);
                    } else {
                        String ip = editable.toString();
                        if (ip.startsWith("http://") || ip.startsWith("https://")) {
                            int index = ip.indexOf("//");
                            if (index + 2 < ip.length() && index + 2 > 1) {
                                ipAutoComplete.setText(ip.substring(index + 2));
                            }
                        } else {
                            deleteImage.setVisibility(View.VISIBLE);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        ipAutoComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping an empty field brings the history suggestions back. The explicit refresh
                // runs only when stored history is non-empty.
                if (ipAutoComplete.getText().length() == 0) {
                    ipAutoComplete.setText("");
                    historyHttps = LocalData.getInstance().getCEIpHistoryHttps();
                    if (!TextUtils.isEmpty(historyHttps)) {
                        refreshHistory(historyHttps, false);
                    }
                }
            }
        });
        // 取消按钮
        view.findViewById(com.obsatro.push.R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog and resets the field from stored values, discarding the
                // edit.
                dismiss();
                fillIpField();
            }
        });
        // 确定按钮
        view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ipNew = ipAutoComplete.getText().toString().trim();
                LocalData.getInstance().getIp();
                if (!TextUtils.isEmpty(ipNew)) {
                    if(ipNew.startsWith("https:")||ipNew.startsWith("http:")){
                        AppToast.showToast(getString(R.string.ip_error_));
                        return;
                    }
                    if (RegexUtils.isURL("https://" + ipNew)) {
                        String url = LocalData.getInstance().getCEIpHistoryHttps();
                        if (TextUtils.isEmpty(url)) {
                            LocalData.getInstance().setCEIpHistoryHttps(ipNew);
                        } else if (!url.contains(ipNew)) {
                            if (TextUtils.isEmpty(historyHttps)) {
                                LocalData.getInstance().setCEIpHistoryHttps(ipNew);
                            } else {
                                LocalData.getInstance().setCEIpHistoryHttps(ipNew + "," + historyHttps);
                            }
                        }
                        String realIp = parseSecondDomain(ipNew);
                        if (!TextUtils.isEmpty(realIp)) {
                            // On success, the resolved host becomes the https API URL and the
                            // stored main IP, the listener runs, and the dialog closes.
                            HttpClient.apiUrl = "https://" + realIp;
                            LocalData.getInstance().setIp(realIp);
                            if (listener != null) {
                                listener.onConfirm();
                            }
                            dismiss();
                        } else {
                            AppToast.showToast(getString(R.string.ip_error_));
                        }
                    } else {
                        AppToast.showToast(getString(R.string.ip_error_));
                    }

                }
            }
        });
        // Back presses and outside taps cannot close the dialog. Only the cancel and confirm
        // buttons do.
        setCancelable(false);
    }
}
