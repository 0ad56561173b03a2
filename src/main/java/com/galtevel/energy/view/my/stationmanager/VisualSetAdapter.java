/*
 * Binds each camera bean to an editable row whose visible section depends on the access type given
 * to setJoinType. Cloud rows edit the app key, serial and secret and show a quality label;
 * traditional rows edit an ip:port address, a user and a password. Each EditText gets a
 * TextWatcher that writes trimmed text back into the row's bean, so the bean list holds the form's
 * state. Watchers are kept in each EditText's tag, so a recycled row can drop the previous item's
 * watchers before new text is set.
 */
package com.galtevel.energy.view.my.stationmanager;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.bean.my.stationmanager.CameraInfoListBean;

/**
 * 可视化设置adapter
 */

public class VisualSetAdapter extends BaseQuickAdapter<CameraInfoListBean, BaseViewHolder> {

    // 接入方式：1-云接入，2-传统接入
    private int joinType = 1;

    public VisualSetAdapter() {
        super(R.layout.item_visual_set);
    }

    @Override
    protected void convert(BaseViewHolder holder, CameraInfoListBean item) {
        // Unbinding must come first, because setting the new item's text while an old watcher is
        // attached would write that text into the previous item's bean.
        for (int id : new int[]{R.id.et_name, R.id.etAppKey, R.id.etEsn, R.id.etSecret, R.id.et_addr, R.id.et_user, R.id.et_pwd}) {
            unbindTextWatcher((EditText) holder.getView(id));
        }
        // 绑定控件内容
        holder.setText(R.id.et_name, item.getName())
                .addOnClickListener(R.id.tvQuality)
                .addOnClickListener(R.id.tvDelete);
        EditText et_name = holder.getView(R.id.et_name);
        //设置名称过滤
        et_name.setFilters(new InputFilter[]{new InputFilter.LengthFilter(64), new InputFilter() {
            @Override
            public CharSequence filter(CharSequence s, int start, int end, Spanned dest, int dstart, int dend) {
                for (int index = start; index < end; index++) {
                    if (java.lang.Character.toString(s.charAt(index)).equals(",")
                            || java.lang.Character.toString(s.charAt(index)).equals("<")
                            || java.lang.Character.toString(s.charAt(index)).equals(">")
                            || java.lang.Character.toString(s.charAt(index)).equals("/")
                            || java.lang.Character.toString(s.charAt(index)).equals("&")
                            || java.lang.Character.toString(s.charAt(index)).equals("'")
                            || java.lang.Character.toString(s.charAt(index)).equals("\"")
                            || java.lang.Character.toString(s.charAt(index)).equals("，")
                            || java.lang.Character.toString(s.charAt(index)).equals("{")
                            || java.lang.Character.toString(s.charAt(index)).equals("}")
                            || java.lang.Character.toString(s.charAt(index)).equals("|")) {
                        return "";
                    }

                }
                return null;
            }
        }, Utils.getEmojiFilter()});
        bindTextWatcher(et_name, item);

        switch (joinType) {
            case 1: // 云接入
                holder.setGone(R.id.llCloudJoin, true)
                        .setGone(R.id.llTraditionJoin, false)
                        .setText(R.id.etAppKey, item.getAppKey())
                        .setText(R.id.etEsn, item.getEsn())
                        .setText(R.id.etSecret, item.getSecret())
                        .setText(R.id.tvQuality, item.getQuality() == 1 ? mContext.getString(R.string.fluent_str) : mContext.getString(R.string.hd_str))
                        .setTag(R.id.tvQuality, item);

                bindTextWatcher((EditText) holder.getView(R.id.etAppKey), item);
                bindTextWatcher((EditText) holder.getView(R.id.etEsn), item);
                bindTextWatcher((EditText) holder.getView(R.id.etSecret), item);
                break;
            case 2: // 传统接入
                holder.setGone(R.id.llCloudJoin, false)
                        .setGone(R.id.llTraditionJoin, true)
                        .setText(R.id.et_addr, TextUtils.isEmpty(item.getIp()) ? "" : (item.getIp() + ":" + item.getPort()))
                        .setText(R.id.et_user, item.getUsername())
                        .setText(R.id.et_pwd, item.getPassword());
                EditText et_user = holder.getView(R.id.et_user);
                //设置用户名过滤
                et_user.setFilters(new InputFilter[]{new InputFilter.LengthFilter(64), new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence s, int start, int end, Spanned dest, int dstart, int dend) {
                        for (int index = start; index < end; index++) {
                            if (java.lang.Character.toString(s.charAt(index)).equals(",")
                                    || java.lang.Character.toString(s.charAt(index)).equals("<")
                                    || java.lang.Character.toString(s.charAt(index)).equals(">")
                                    || java.lang.Character.toString(s.charAt(index)).equals("/")
                                    || java.lang.Character.toString(s.charAt(index)).equals("&")
                                    || java.lang.Character.toString(s.charAt(index)).equals("'")
                                    || java.lang.Character.toString(s.charAt(index)).equals("\"")
                                    || java.lang.Character.toString(s.charAt(index)).equals("，")
                                    || java.lang.Character.toString(s.charAt(index)).equals("{")
                                    || java.lang.Character.toString(s.charAt(index)).equals("}")
                                    || java.lang.Character.toString(s.charAt(index)).equals("|")) {
                                return "";
                            }

                        }
                        return null;
                    }
                }, Utils.getEmojiFilter()});
                bindTextWatcher((EditText) holder.getView(R.id.et_addr), item);
                bindTextWatcher(et_user, item);
                bindTextWatcher((EditText) holder.getView(R.id.et_pwd), item);
                break;
            default:
                break;
        }

    }

    /**
     * Removes a watcher kept in the tag; a tag that is null or not a TextWatcher is left alone.
     */
    private void unbindTextWatcher(EditText editText) {
        Object old = editText.getTag();
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
    }

    private void bindTextWatcher(final EditText editText, final CameraInfoListBean bean) {
        unbindTextWatcher(editText);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // One watcher class serves every field and picks the bean setter by the EditText's
                // id.
                switch (editText.getId()) {
                    case R.id.et_name:
                        bean.setName(s.toString().trim());
                        break;
                    case R.id.etAppKey:
                        bean.setAppKey(s.toString().trim());
                        break;
                    case R.id.etEsn:
                        bean.setEsn(s.toString().trim());
                        break;
                    case R.id.etSecret:
                        bean.setSecret(s.toString().trim());
                        break;
                    case R.id.et_addr:
                        String[] s_addr = s.toString().trim().split(":");
                        bean.setIp(s_addr[0]);
                        bean.setPort(s_addr.length > 1 ? s_addr[1] : "");
                        break;
                    case R.id.et_user:
                        bean.setUsername(s.toString().trim());
                        break;
                    case R.id.et_pwd:
                        // The input flag is cleared only when the text equals the non-empty
                        // password already stored, and set for any other text. The comparison must
                        // run before setPassword, after which the two would always match.
                        if (!TextUtils.isEmpty(bean.getPassword()) && s.toString().trim().equals(bean.getPassword())) {
                            bean.setInput(false);
                        } else {
                            bean.setInput(true);
                        }
                        bean.setPassword(s.toString().trim());
                        break;
                    default:
                        break;
                }
            }
        };
        // unbindTextWatcher reads this tag on the next bind, so it must hold the watcher just
        // created.
        editText.setTag(watcher);
        editText.addTextChangedListener(watcher);
    }

    /**
     * Only stores the type; rows change when the adapter is next rebound, as the activity does
     * with setNewData right after each call.
     */
    public void setJoinType(int joinType) {
        this.joinType = joinType;
    }
}
