/*
 * Binds each ParamItem to a row of layout_params_set, showing its title and a value text whose
 * wording and color depend on whether the value still equals the hint, and on whether the item
 * holds an option index or a plain value. An icon and tip can show each item's check result, but
 * only when showIcon is on and checkedStates maps that item's key to true. setCheckedStates stores
 * the map without a refresh, so call it before setShowIcon, which redraws the whole list.
 */
package com.galtevel.energy.view.home.paramSetting;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.galtevel.energy.bean.common.SimpleData;

import java.util.Map;

/**
 * 参数设置列表适配器
 *
 */
public class ParamsSetAdapter extends BaseQuickAdapter<ParamItem,BaseViewHolder> {
    private Map<String, Boolean> checkedStates;
    private boolean showIcon;


    public ParamsSetAdapter() {
        super(R.layout.layout_params_set);
    }


    @Override
    protected void convert(BaseViewHolder helper, ParamItem item) {
        helper.setText(io.rong.imkit.R.id.tv_title, item.getTitle());
        // Icon and tip are hidden first because rows are recycled. Later branches show them again
        // only when needed.
        helper.setGone(R.id.iv_icon, false);
        helper.setGone(R.id.tv_tip, false);

        // A value equal to its hint means nothing was entered yet. A level above zero shows the
        // prompt, and DEFAULT_LEVEL shows the "please input" text. Any other level sets no value
        // text here.
        if(item.getHint().equals(item.getValue())){
            helper.setTextColor(R.id.tv_value, Color.parseColor("#333333"));
            if(item.getLevel() > 0){
                helper.setText(R.id.tv_value, item.getPrompt());
            }else if(item.getLevel() == ParamItem.DEFAULT_LEVEL){
                helper.setText(R.id.tv_value, mContext.getString(R.string.please_input));
            }
        }else{
            helper.setTextColor(R.id.tv_value, Color.parseColor("#000000"));
            if(item.getLevel() == ParamItem.DEFAULT_TYPE){
                if(TextUtils.isEmpty(item.getValue())){
                    helper.setText(R.id.tv_value, item.getPrompt());
                }else{
                    try{
                        // The value is read as an index into the options. With 3 options, "1"
                        // shows option 1's text plus " >" and "5" shows the prompt. For "-1" or
                        // "abc", parseInt or get throws, and the catch also shows the prompt.
                        if(Integer.parseInt(item.getValue()) < item.getOptions().size()){
                            helper.setText(R.id.tv_value, item.getOptions().get(Integer.parseInt(item.getValue())).getShowStr()+ " >");
                        }else{
                            helper.setText(R.id.tv_value, item.getPrompt());
                        }
                    }catch (Exception e){
                        helper.setText(R.id.tv_value, item.getPrompt());
                    }
                }
            }else{
                helper.setText(R.id.tv_value, item.getValue());
            }

            if(showIcon && checkedStates != null){
                // A missing key gives null, so the null check comes before the Boolean is unboxed.
                if(checkedStates.get(item.getKey()) != null && checkedStates.get(item.getKey())){
                    helper.setGone(R.id.iv_icon, true);
                    if(item.isChecked()){
                        helper.setGone(R.id.tv_tip, false);
                        helper.setImageResource(R.id.iv_icon, R.drawable.ce_energysaving_ok);
                    }else{
                        helper.setGone(R.id.tv_tip, true);
                        helper.setText(R.id.tv_tip, item.getExtra());
                        helper.setImageResource(R.id.iv_icon, R.drawable.ce_energysaving_warning);
                    }
                }
            }else{
                helper.setGone(R.id.iv_icon, false);
                helper.setGone(R.id.tv_tip, false);
            }
        }

    }

    public void setShowIcon(boolean show){
        showIcon = show;
        notifyDataSetChanged();
    }

    public void setCheckedStates(Map<String, Boolean> checkedMap){
        checkedStates = checkedMap;
    }
}
