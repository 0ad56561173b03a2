/*
 * Shows one editable share of a suggested allocation: a heading, the current percentage, and the
 * energy and money amounts that go with it. createView inflates the layout, bindViews wires the
 * plus and minus buttons, and bindData fills the texts and sets up the percentage dialog. Each way
 * of changing ratio (the dialog, plus or minus) recomputes energyValue as baseValue × ratio / 100
 * and notifies the RatioCallback. Until setStepProvider or setLimitChecker is called, the matching
 * button does nothing.
 */
package com.galtevel.energy.view.customviews;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.utils.DialogUtils2;
import com.galtevel.energy.view.analysis.pointPeakFlatValley.PeakFlatValleyMapper;
import com.galtevel.energy.view.analysis.pointPeakFlatValley.PeakFlatValleyValue;
import com.galtevel.energy.view.analysis.pointPeakFlatValley.TopBottomFragment;
import com.obsatro.baselibrary.utils.AppToast;

import java.math.BigDecimal;

public class SuggestionModifyView {

    private TextView headView;
    private TextView percentNameView;
    private TextView name1View;
    private TextView name2View;
    private TextView name3View;
    private TextView value1View;
    private TextView value2View;
    private TextView unitView;
    private Drawable background;
    private String headText;
    private String name1Text;
    private String name2Text;
    private String percentText;
    /**
     * Percentage held as text. String.format in the default locale can write a comma as the
     * decimal separator, so reads go through parseDouble or getRatio.
     */
    private String ratio = "0";
    private String energyValue;
    private String moneyValue;
    private RatioCallback callback;
    private Context context;

    private PeakFlatValleyValue stepProvider;
    private PeakFlatValleyMapper limitChecker;
    
    
    private ImageView addButton;
    private ImageView decreaseButton;
    /**
     * The total that ratio is a percentage of; energyValue is this value times ratio times 0.01.
     */
    private double baseValue;

    public SuggestionModifyView(Context context, RatioCallback callback, String head
            , String name1, String value1, String 
                                        name2, String value2, String ratio, Drawable background, double baseValue, String percentText) {
        this.callback = callback;
        this.context = context;
        this.headText = head;
        this.name1Text = name1;
        this.energyValue = value1;
        this.name2Text = name2;
        this.moneyValue = value2;
        this.ratio = ratio;
        this.background = background;
        this.baseValue = baseValue;
        this.percentText = percentText;
    }

    /**
     * Accepts either a comma or a dot as the decimal separator, and returns 0 for anything that
     * fails to parse, including null.
     */
    private double parseDouble(String doubleStr)
    {
        double result = 0.0d;
        try
        {
            result=Double.valueOf(doubleStr.replace(",","."));
        }
        catch (Exception e)
        {
            Log.e("getDoubleVal",e.getMessage());
        }
        finally
        {
            return result;
        }
    }

    /**
     * Parses the same way as parseDouble but reports failure instead of falling back to 0, so the
     * dialog can tell bad input from a real zero.
     */
    private boolean isParsable(String doubleStr)
    {
        try
        {
            Double.valueOf(doubleStr.replace(",","."));
            return true;
        }
        catch (Exception e)
        {
            return false;
        }
    }

    /**
     * Multiplies BigDecimals built from each double's shortest decimal text, so 0.1 × 3 gives 0.3
     * instead of the 0.30000000000000004 that plain double arithmetic produces.
     */
    private double multiplyValues(double value1, double value2)
    {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.multiply(b2).doubleValue();
    }

    private void bindData() {
        headView.setText(headText);
        name1View.setText(name1Text);
        name2View.setText(name2Text);
        name3View.setText(ratio);
        name3View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                DialogUtils2.showInputDialog(context, headText
                        + context.getString(R.string.nx_home_type_electricity)
                        + "(%)", "", ratio, new DialogUtils2.InputConfirmListener() {

                    @Override
                    public void onConfirm(Dialog dialog, String value1,
                                          String value2) {
                        // Accepts values above -1 and up to the share still unassigned plus this
                        // item's current share. Example: remainingPercent 20 and ratio 30 allow up
                        // to 50. The raw input is stored as ratio, while the label shows it with
                        // two decimals.
                        if(isParsable(value1)&&parseDouble(value1)>-1&&(parseDouble(value1)<=TopBottomFragment.remainingPercent+parseDouble(ratio))){
                            ratio = value1;
                            name3View.setText(String.format("%.2f",parseDouble(ratio)));
                            energyValue=""+multiplyValues(multiplyValues(baseValue,parseDouble(ratio)),0.01);
                            // The dialog passes the entered text, whereas the plus and minus
                            // buttons pass an empty string.
                            callback.onRatioChanged(value1);
                        }else{
                            AppToast.showResToast(R.string.nx_shortcut_adjustmentRatio100);
                        }
                    }
                });
            }
        });
        // value1View is written only here. Later ratio changes update energyValue and call the
        // callback but leave this text as it is. Double.valueOf needs energyValue to use a dot.
        value1View.setText(Utils.getCurrencyFormat(String.format("%.2f",Double.valueOf(energyValue)), "kWh"));
        value2View.setText(Utils.getCurrencyFormat(moneyValue, Utils.getString(com.obsatro.push.R.string.unit_yuan)));

        if (background != null) {
            headView.setBackground(background);
        }
        percentNameView.setText(percentText);
    }

    public void bindViews(View view) {
        unitView = (TextView) view.findViewById(R.id.tv_unit);
        // Shows the yuan string resource when the currency symbol is ¥, otherwise the currency
        // text itself.
        unitView.setText("\u00a5".equals(Utils.getCrrucy()) ? Utils.getString(com.obsatro.push.R.string.unit_yuan) : Utils.getCrrucy());

        headView = (TextView) view.findViewById(R.id.tv_head);
        name1View = (TextView) view.findViewById(R.id.tv_name1);
        name2View = (TextView) view.findViewById(R.id.tv_name2);
        name3View = (TextView) view.findViewById(R.id.tv_name3);
        value1View = (TextView) view.findViewById(R.id.tv_value1);
        value2View = (TextView) view.findViewById(R.id.tv_value2);
        addButton = (ImageView) view.findViewById(R.id.iv_add);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(stepProvider!=null){
                    // The step is read from the provider on each click, and a step of zero or less
                    // is ignored. Example: ratio 30.00 and step 5 give 35.00, and with baseValue
                    // 200 energyValue becomes 70.0.
                    double step = stepProvider.getValue();
                    if(step>0){
                        ratio=String.format("%.2f",parseDouble(ratio)+step);
                        name3View.setText(ratio);
                        double factor=multiplyValues(baseValue, parseDouble(ratio));
                        energyValue=""+multiplyValues(factor,0.01);
                        callback.onRatioChanged("");
                    }
                }
            }
        });
        decreaseButton = (ImageView) view.findViewById(R.id.iv_decrease);
        decreaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(limitChecker!=null){
                    // The step depends on the current ratio. A cut happens only when both the step
                    // and the ratio are positive.
                    double step = limitChecker.map(parseDouble(ratio));
                    if(step>0){
                        if(parseDouble(ratio)>0){
                            ratio=String.format("%.2f",parseDouble(ratio)-step);
                            name3View.setText(ratio);
                            double factor=multiplyValues(baseValue, parseDouble(ratio));
                            energyValue=""+multiplyValues(factor,0.01);
                            callback.onRatioChanged("");
                        }
                    }
                }
            }
        });
        percentNameView=view.findViewById(R.id.tv_percent_name);

    }

    /**
     * Turns a comma separator into a dot so callers can parse the value.
     */
    public String getRatio(){
        return this.ratio.replace(",",".");
    }

    public String getEnergyValue() {
        return energyValue;
    }

    public View createView() {
        View view = LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.suggestion_modify_item, null);
        bindViews(view);
        bindData();
        return view;
    }

    public static interface RatioCallback {
        void onRatioChanged(String value);
    }

    public void setStepProvider(PeakFlatValleyValue stepProvider) {
        this.stepProvider = stepProvider;
    }

    public void setLimitChecker(PeakFlatValleyMapper limitChecker)
    {
        this.limitChecker=limitChecker;
    }
}
