package com.huawei.solarsafe.utils.mp;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * Formats y-axis labels: values of 1 or more, or -1 or less, are cut to whole numbers, 0 prints as
 * "0", and the rest go to the library's default formatting.
 */
public class MyAxisYValueFormatter extends ValueFormatter{

    private DecimalFormat mFormat;

    /**
     * Picks a DecimalFormat pattern from the absolute maximum value; getFormattedValue below
     * builds its text without mFormat.
     */
    public MyAxisYValueFormatter(float maxValue) {
        // 自定义一个格式化
        float value = Math.abs(maxValue);
        if (value == 0 || value ==Float.MIN_VALUE){
            this.mFormat = new DecimalFormat("###,###0.000");
        }else if(value>=10){
            this.mFormat = new DecimalFormat("###,##0.000");

        }else if (value>=1){
            this.mFormat = new DecimalFormat("###,###0.000");
        }else if (value>=0.1){
            this.mFormat = new DecimalFormat("###,###0.000");
        }else if (value>=0.01){
            this.mFormat = new DecimalFormat("###,###0.000");
        }else{
            this.mFormat = new DecimalFormat("###,###0.000");
        }
    }

    @Override
    public String getFormattedValue(float value) {
        // 绝对值不小于1时取整显示，其余交给默认格式化

        try {
            // The int cast cuts toward zero: 2.9 gives "2" and -1.7 gives "-1".
            if (value>=1){
                return String.valueOf((int)value);
            }else if (value ==0){
                return "0";
            }else if (value<=-1){
                return String.valueOf((int)value);
            }
            return super.getFormattedValue(value);
        }catch (Exception e){
            return "";
        }
    }



}
