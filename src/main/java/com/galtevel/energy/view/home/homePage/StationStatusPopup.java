/*
 * Drop-down popup that offers station status filters as a radio group and reports the chosen
 * filter to a listener as a status code string, then closes. The constructor reads contentView
 * right after the superclass constructor returns, so the base class must already have set it, from
 * the layout that getView inflates. Tapping the backdrop view also closes the popup without
 * notifying the listener.
 */
package com.galtevel.energy.view.home.homePage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.base.BasePopupWindow;

public class StationStatusPopup extends BasePopupWindow{
    public interface OnStatusSelectListener {
        void onSelected(String status);
    }
    /**
     * May be null; a selection then only closes the popup.
     */
    private OnStatusSelectListener listener;
    public void setListener(OnStatusSelectListener listener) {
        this.listener = listener;
    }


    public StationStatusPopup(Context context, int width, int height) {
        super(context, width, height);

        contentView.findViewById(R.id.view_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        RadioGroup radioGroup = contentView.findViewById(R.id.rg_station_status);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(listener != null){
                    // The mapping is all to "-1", normal to "3", fault to "2" and break chain to
                    // "1". Any other id, including the -1 that RadioGroup sends when its check is
                    // cleared, is reported as "".
                    switch (checkedId){
                        case R.id.rb_all:{
                            listener.onSelected("-1");
                            break;
                        }
                        case R.id.rb_normal:{
                            listener.onSelected("3");
                            break;
                        }
                        case R.id.rb_fault:{
                            listener.onSelected("2");
                            break;
                        }
                        case R.id.rb_break_chain:{
                            listener.onSelected("1");
                            break;
                        }

                        default:{
                            listener.onSelected("");
                            break;
                        }
                    }
                }
                // Runs whether or not a listener is set, so every check change closes the popup.
                dismiss();
            }
        });
    }

    public void showBelow(View anchor){
        // showAsDropDown places the popup below the anchor, aligned with the anchor's left edge.
        showAsDropDown(anchor);
    }

    @Override
    protected View getView() {
        // The layout is inflated without a parent, so the base class decides the size through the
        // width and height passed to the constructor.
        return LayoutInflater.from(mContext).inflate(R.layout.ce_pves_home_status_pop,null);
    }


    @Override
    public void dismiss() {
        super.dismiss();

    }
}
