/*
 * Dialog with hour, minute and second fields. On confirm it parses each field, carries overflow
 * from seconds into minutes and from minutes into hours, passes the result to the listener and
 * closes. Cancel closes it without calling the listener.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView

import com.huawei.solarsafe.R

/**
 * 输入时分秒选择器弹窗
 */
class InputHourMinSecondDialog(context: Context) : Dialog(context) {
    
    /**
     * Optional; when null, confirming still closes the dialog but reports nothing.
     */
    var listener: TimeConfirmListener? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_input_hour_min_second)
        
        // 取消按钮
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
        
        // 确定按钮
        findViewById<TextView>(R.id.tvSure).setOnClickListener {
            // Any field that is empty or not a valid Int, including one too large for Int, counts
            // as 0.
            val hour = try {
                findViewById<EditText>(R.id.etHour).text.toString().toInt()
            } catch (e: Throwable) {
                0
            }
            
            var minute = try {
                findViewById<EditText>(R.id.etMin).text.toString().toInt()
            } catch (e: Throwable) {
                0
            }
            
            var second = try {
                findViewById<EditText>(R.id.etSecond).text.toString().toInt()
            } catch (e: Throwable) {
                0
            }
            
            // 处理秒数大于等于60的情况
            if (second >= 60) {
                // For example, 125 seconds adds 2 minutes and leaves 5 seconds.
                minute += second / 60
                second %= 60
            }
            
            // 处理分钟数大于等于60的情况
            var finalHour = hour
            // This runs after the seconds carry, so it also covers minutes added there; 75 minutes
            // adds 1 hour and leaves 15. Hours are not capped.
            if (minute >= 60) {
                finalHour += minute / 60
                minute %= 60
            }
            
            listener?.onTimeConfirm(finalHour, minute, second)
            dismiss()
        }
    }
    
    /**
     * 获取时间确认监听器
     */
    fun getOnTimeConfirmListener(): TimeConfirmListener? = listener
    
    /**
     * 设置时间确认监听器
     */
    fun setOnTimeConfirmListener(listener: TimeConfirmListener?) {
        this.listener = listener
    }
    
    /**
     * 时间确认监听器接口
     */
    interface TimeConfirmListener {
        fun onTimeConfirm(hour: Int, minute: Int, second: Int)
    }
}
