/*
 * Builds a right-anchored filter panel in a PopupWindow three quarters of the screen wide, where
 * the user picks a device type, picks a station either by typed name or through a station tree,
 * picks a device position, or types a serial number. The host loads the type list through
 * initDeviceTypeData and pushes station and position values in through the setters, and the
 * getters expose the choices. Every tap registered in init lands in onClick, which expands or
 * collapses the type list, resets, confirms, switches query style, or hands station and position
 * taps to the host with the show animation turned off. The stationIds and locIds fields are shared
 * state: changing stations clears locIds, and whetherHaveFilter reads locIds.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;

/**
 * Implements SelectItemView so the embedded DeviceTypeItemView can report picks back through
 * selectItem.
 */
public class DeviceFilterPopupWindow implements View.OnClickListener, DeviceTypeItemView.SelectItemView{

    /**
     * Number of items in the collapsed type list; a list with more types than this gets the expand
     * arrow.
     */
    private static final int ITEM_DEFAULT_COUNT = 8;

    private Context context;

    private PopupWindow popupWindow;

    private String[] deviceTypeStrings;
    /**
     * Label restored on reset and used when the previous pick is absent from a newly loaded list.
     */
    private String defaultDeviceType;

    private DeviceTypeItemView deviceTypeItemView;
    private TextView selectDeviceType;
    private TextView selectDeviceStation;
    private TextView selectDevicePositionResult;
    private EditText stationName;
    private EditText deviceSnNumber;

    private DeviceFilterPopupWindowOnClick deviceFilterPopupWindowOnClick;

    // popupwindow top view
    private ImageView displayDeviceType;
    private TextView reset;
    private TextView ensure;
    private LinearLayout popupWindowTop;

    /**
     * Expanded state of the type list; it survives initDeviceTypeData calls, so a refreshed list
     * keeps its expanded or collapsed look.
     */
    private boolean isDisplayAllDeviceType = false;

    /**
     * Location ids of the chosen device position; emptied on reset or when stationIds changes, and
     * any non-empty value counts as an active filter.
     */
    private String locIds;
    /**
     * Station ids; a comma in this string means several stations and blocks the position picker in
     * onClick.
     */
    private String stationIds;
    private String stationNameValue;

    private TextView stationNameQuery;                      // 电站名称查询样式
    private TextView stationTreeQuery;                      // 电站树查询样式
    private LinearLayout stationNameLayout;                 // 电站名称布局
    private LinearLayout stationPositionLayout;             // 电站树布局
    private LinearLayout stationPositionResultLayout;       // 电站树查询布局
    private TextView deviceTypeName;                        // 设备类型名称

    private boolean queryStyleIsStationName = true;         // true: 电站名称查询；false: 电站树查询

    public DeviceFilterPopupWindow(Context context){
        this.context = context;
        init();
    }

    private void init(){
        // Inflated with a null root, so the root's layout attributes are not applied; the size
        // comes from the PopupWindow constructor below.
        View contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_device_filter, null);
        // The 1f forces floating-point math before the int cast, e.g. a 1080 px screen gives 1080
        // * 3 / 4 = 810 px of panel width.
        int width = (int) (getScreenWidth() * 1f * 3 / 4);
        int height = LayoutParams.MATCH_PARENT;
        popupWindow = new PopupWindow(contentView, width, height);
        // Focusable so the text fields can take keyboard input; a background drawable plus
        // outside-touchable lets a tap outside the panel dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.popup_window_animation_display);

        deviceTypeItemView = (DeviceTypeItemView) contentView.findViewById(R.id.device_type_item_view);
        // After this, a pick in the item view calls selectItem, which copies the value into the
        // selectDeviceType label.
        deviceTypeItemView.setSelectItemView(this);

        selectDeviceType = (TextView) contentView.findViewById(R.id.select_device_type);
        selectDeviceStation = (TextView) contentView.findViewById(R.id.select_device_station);
        selectDevicePositionResult = (TextView) contentView.findViewById(R.id.select_device_position_result);
        reset = (TextView) contentView.findViewById(R.id.reset);
        ensure = (TextView) contentView.findViewById(R.id.ensure);
        stationName = (EditText) contentView.findViewById(R.id.select_station_name);
        deviceSnNumber = (EditText) contentView.findViewById(R.id.select_device_sn_number);

        popupWindowTop = (LinearLayout) contentView.findViewById(R.id.popwindow_top);
        displayDeviceType = (ImageView) contentView.findViewById(R.id.display_device_type_img);

        stationNameQuery = (TextView) contentView.findViewById(R.id.station_name_style);
        stationTreeQuery = (TextView) contentView.findViewById(R.id.station_tree_style);
        stationNameLayout = (LinearLayout) contentView.findViewById(R.id.select_station_name_ll);
        stationPositionLayout = (LinearLayout) contentView.findViewById(R.id.select_device_station_ll);
        stationPositionResultLayout = (LinearLayout) contentView.findViewById(R.id.select_device_position_result_ll);
        deviceTypeName = (TextView) contentView.findViewById(R.id.device_type_name);

        displayDeviceType.setOnClickListener(this);
        selectDeviceType.setOnClickListener(this);
        selectDeviceStation.setOnClickListener(this);
        selectDevicePositionResult.setOnClickListener(this);
        reset.setOnClickListener(this);
        ensure.setOnClickListener(this);
        stationNameQuery.setOnClickListener(this);
        stationTreeQuery.setOnClickListener(this);

        // Station name input: capped at 30 characters, then a filter rejecting listed punctuation,
        // then the emoji filter from Utils.
        stationName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30),
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // Scans only the inserted range from start to end; returning an empty
                        // string drops the whole insertion, not just the bad character, so pasting
                        // "a,b" inserts nothing.
                        for (int i = start; i < end; i++) {
                            if (Character.toString(source.charAt(i)).equals(",")
                                    || Character.toString(source.charAt(i)).equals("<")
                                    || Character.toString(source.charAt(i)).equals(">")
                                    || Character.toString(source.charAt(i)).equals("/")
                                    || Character.toString(source.charAt(i)).equals("&")
                                    || Character.toString(source.charAt(i)).equals("'")
                                    || Character.toString(source.charAt(i)).equals("\"")
                                    || Character.toString(source.charAt(i)).equals("，")
                                    || Character.toString(source.charAt(i)).equals("{")
                                    || Character.toString(source.charAt(i)).equals("}")
                                    || Character.toString(source.charAt(i)).equals("|")
                                    ) {
                                return "";
                            }
                        }
                        // Null tells Android to accept the inserted text unchanged.
                        return null;
                    }
                },
                Utils.getEmojiFilter()
        });
        // Serial number input gets the same 30-character cap and the same set of rejected
        // characters as the station name field.
        deviceSnNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30),
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        for (int i = start; i < end; i++) {
                            if (Character.toString(source.charAt(i)).equals(",")
                                    || Character.toString(source.charAt(i)).equals("<")
                                    || Character.toString(source.charAt(i)).equals(">")
                                    || Character.toString(source.charAt(i)).equals("/")
                                    || Character.toString(source.charAt(i)).equals("&")
                                    || Character.toString(source.charAt(i)).equals("'")
                                    || Character.toString(source.charAt(i)).equals("\"")
                                    || Character.toString(source.charAt(i)).equals("，")
                                    || Character.toString(source.charAt(i)).equals("{")
                                    || Character.toString(source.charAt(i)).equals("}")
                                    || Character.toString(source.charAt(i)).equals("|")) {
                                return "";
                            }
                        }
                        return null;
                    }
                },
                Utils.getEmojiFilter()
        });
    }

    /**
     * 选择电站名称查询
     */
    private void chooseStationNameQuery(){
        // Highlights the name tab and greys the tree tab, then shows only the name input and hides
        // both tree layouts.
        stationNameQuery.setTextColor(0xFFFF9933);
        stationNameQuery.setBackgroundResource(R.drawable.device_filter_pop_device_select_type_bg);

        stationTreeQuery.setTextColor(0xFF333333);
        stationTreeQuery.setBackgroundResource(R.drawable.device_filter_pop_no_device_select_type_bg);

        stationNameLayout.setVisibility(View.VISIBLE);
        stationPositionLayout.setVisibility(View.GONE);
        stationPositionResultLayout.setVisibility(View.GONE);
    }

    /**
     * 选择电站树查询
     */
    private void chooseStationTreeQuery(){
        stationNameQuery.setTextColor(0xFF333333);
        stationNameQuery.setBackgroundResource(R.drawable.device_filter_pop_no_device_select_type_bg);

        stationTreeQuery.setTextColor(0xFFFF9933);
        stationTreeQuery.setBackgroundResource(R.drawable.device_filter_pop_device_select_type_bg);

        // The reverse of chooseStationNameQuery: the position result layout is shown again.
        stationNameLayout.setVisibility(View.GONE);
        stationPositionLayout.setVisibility(View.VISIBLE);
        stationPositionResultLayout.setVisibility(View.VISIBLE);
    }

    private int getScreenWidth(){
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        // Width in pixels of the default display, read once in init to size the panel.
        return wm.getDefaultDisplay().getWidth();
    }

    /**
     * A null array or null string gives false; otherwise returns true at the first element equal
     * to string.
     */
    private boolean isContainsString(String[] array, String string){
        if(array == null || string == null) return false;
        for(String s : array){
            if(s.equals(string)) return true;
        }
        return false;
    }

    /**
     * Loads type labels and the default label, doing nothing when the new array matches the stored
     * one element by element. Otherwise it stores a copy, sets the label and arrow visibility, and
     * rebuilds the item view, keeping the current pick when the new list still holds it.
     */
    public void initDeviceTypeData(String[] deviceTypeStrings, String defaultDeviceType){
        // unchanged device type list: nothing to do
        if(null != this.deviceTypeStrings && this.deviceTypeStrings.length > 0 && null != deviceTypeStrings && deviceTypeStrings.length == this.deviceTypeStrings
                .length){
            // Returns only when the last index matches after all earlier ones did; the first
            // mismatch breaks out to a full reload. E.g. stored {A,B} and new {A,C}: index 0
            // matches, index 1 differs, break. An empty stored array skips this check because
            // length > 0 fails.
            for(int i = 0; i < this.deviceTypeStrings.length; i++){
                if(this.deviceTypeStrings[i].equals(deviceTypeStrings[i])){
                    if(i == this.deviceTypeStrings.length-1){
                        return;
                    }
                }else{
                    break;
                }
            }
        }
        // The stored copy keeps later changes to the caller's array from affecting the comparison
        // on the next call.
        this.deviceTypeStrings = deviceTypeStrings == null ? null : deviceTypeStrings.clone();
        this.defaultDeviceType = defaultDeviceType;
        selectDeviceType.setText(defaultDeviceType);
        // The arrow appears only when the collapsed view cannot show every type: 9 types shows it,
        // 8 hides it.
        if(deviceTypeStrings!= null && deviceTypeStrings.length > ITEM_DEFAULT_COUNT){
            displayDeviceType.setVisibility(View.VISIBLE);
        }else{
            displayDeviceType.setVisibility(View.GONE);
        }
        // Keeps the item view's current pick across a refresh when the new list still contains it;
        // otherwise falls back to defaultDeviceType.
        String selectItemString = (deviceTypeItemView.getSelectItem() != null && isContainsString(deviceTypeStrings, deviceTypeItemView
                .getSelectItem())) ? deviceTypeItemView.getSelectItem() : defaultDeviceType;
        deviceTypeItemView.initItemData(deviceTypeStrings, selectItemString, ITEM_DEFAULT_COUNT);
        // Reapplies the stored expanded state to the rebuilt view: up arrow when expanded, down
        // arrow when collapsed.
        if(isDisplayAllDeviceType){
            deviceTypeItemView.displayAllItem();
            displayDeviceType.setImageResource(R.drawable.up_arrow);
        }else{
            deviceTypeItemView.displayDefaultItem();
            displayDeviceType.setImageResource(R.drawable.down_arrow);
        }
    }

    /**
     *  重置：设置设备类型为默认值，清空设备位置结果
     */
    private void resetData(){
        // Restores the type pick and its label to the default and clears the position text and
        // locIds, so whetherHaveFilter no longer counts a position; station ids, the station name
        // and serial inputs stay as they are.
        deviceTypeItemView.setSelectItem(defaultDeviceType);
        selectDeviceType.setText(defaultDeviceType);
        selectDevicePositionResult.setText("");
        locIds = "";
    }

    public void showPopupwindow(View view, PopupWindow.OnDismissListener listener){
        // Prevents a second showAtLocation while already visible; the dismiss listener is replaced
        // on each show.
        if(popupWindow.isShowing()) return;
        popupWindow.setOnDismissListener(listener);
        // Gravity.RIGHT with zero offsets pins the panel to the right edge, full height from the
        // MATCH_PARENT set in init.
        popupWindow.showAtLocation(view, Gravity.RIGHT, 0, 0);
    }

    public void dismiss(){
        popupWindow.dismiss();
    }

    public void setDeviceFilterPopupWindowOnClick(DeviceFilterPopupWindowOnClick onClick){
        deviceFilterPopupWindowOnClick = onClick;
    }

    public int getDeviceTypePosition(){
        // Index of the selected type in the item view; whetherHaveFilter treats index 0 as no type
        // filter.
        return deviceTypeItemView.getItemSelectPosition();
    }

    public String getDeviceTypeValue(){
        return deviceTypeItemView.getItemSelectValue();
    }

    // clear animation
    public void closeAnimation(){
        // Style 0 turns off the window animation, and update applies it to the window already
        // showing; onClick calls this before handing station or position taps to the host.
        popupWindow.setAnimationStyle(0);
        popupWindow.update();
    }

    // open animation
    public void openAnimation(){
        // Restores the show animation set in init; this class only ever turns it off, so turning
        // it back on is left to the caller.
        popupWindow.setAnimationStyle(R.style.popup_window_animation_display);
        popupWindow.update();
    }

    public String getLocIds(){
        return locIds;
    }

    public String getStationIds(){
        return stationIds;
    }

    public void setStationIds(String stationIds){
        // Clears the position result and locIds only when the ids really change, including null to
        // non-null and back; e.g. "12" to "12,13" clears, "12" to "12" keeps the chosen position.
        if((stationIds == null && this.stationIds != null) || (stationIds != null && !stationIds.equals(this.stationIds))){
            selectDevicePositionResult.setText("");
            locIds = "";
        }
        this.stationIds = stationIds;
    }

    public void setStationNameValue(String name){
        // Only with non-empty stationIds does it lock the name input and station selector and
        // write the name into both; null or empty ids change nothing, leaving any earlier lock in
        // place.
        if(null != stationIds && stationIds.length() > 0){
            stationName.setClickable(false);
            stationName.setFocusable(false);
            selectDeviceStation.setClickable(false);
            if(null != name){
                stationName.setText(name);
                selectDeviceStation.setText(name);
            }
        }
    }

    public void setSelectDeviceStation(String selectDeviceStation){
        if(null != selectDeviceStation){
            this.selectDeviceStation.setText(selectDeviceStation);
            // The string equal to R.string.device_station_result is treated as a placeholder and
            // shown as empty; null also clears the label.
            if(selectDeviceStation.equals(context.getResources().getString(R.string.device_station_result))){
                this.selectDeviceStation.setText("");
            }
        }else{
            this.selectDeviceStation.setText("");
        }
    }

    public void setSelectDevicePositionResultClickable(boolean clickable){
        // Stores the flag as the view tag; onClick unboxes this tag, so it must be set before the
        // position row is tapped.
        selectDevicePositionResult.setTag(clickable);
    }

    public void setSelectDevicePositionResult(String selectDevicePositionResult){
        if(null != selectDevicePositionResult){
            this.selectDevicePositionResult.setText(selectDevicePositionResult);
            // Same placeholder rule as setSelectDevicePositionResult's station counterpart, with
            // R.string.device_posion_result as the placeholder.
            if(selectDevicePositionResult.equals(context.getResources().getString(R.string.device_posion_result))){
                this.selectDevicePositionResult.setText("");
            }
        }else{
            this.selectDevicePositionResult.setText("");
        }
    }
    public void setSelectDevicePositionResult(int deviceId){

    }

    public String getStationName(){
        // Reads the field directly, so it returns whatever the user typed or setStationNameValue
        // wrote.
        return stationName.getText().toString();
    }

    public void setDeviceTypeName(String name){
        // A null name leaves the current label unchanged.
        if(null != name){
            this.deviceTypeName.setText(name);
        }
    }

    public boolean whetherHaveFilter(){
        boolean whether = false;
        // Active when a type other than index 0 is selected or locIds is non-empty; station name,
        // station ids and serial number are not considered.
        if(getDeviceTypePosition() != 0){
            whether = true;
        }else if(null != locIds && locIds.length() > 0){
            whether = true;
        }else{
            whether = false;
        }
        return whether;
    }

    public void setLocIds(String locIds){
        this.locIds = locIds;
    }

    @Override
    public void onClick(View v){
        switch(v.getId()){
            case R.id.display_device_type_img: // 展开/收起设备类型列表

                // Switches between the collapsed and full type list and flips the arrow, recording
                // the state so initDeviceTypeData can reapply it.
                if(isDisplayAllDeviceType){
                    deviceTypeItemView.displayDefaultItem();
                    isDisplayAllDeviceType = false;
                    displayDeviceType.setImageResource(R.drawable.down_arrow);
                }else{
                    deviceTypeItemView.displayAllItem();
                    isDisplayAllDeviceType = true;
                    displayDeviceType.setImageResource(R.drawable.up_arrow);
                }

                break;
            case R.id.reset: // 重置
                this.resetData();
                break;
            case R.id.ensure: // 确定
                // The host is notified before dismiss, so it can read the getters while the panel
                // is still showing; the panel closes even with no listener set.
                if(deviceFilterPopupWindowOnClick != null){
                    deviceFilterPopupWindowOnClick.popupWindowOnClick(v);
                }
                dismiss();
                break;
            case R.id.select_device_station: // 点击电站选择区域
                // With no listener the tap does nothing; otherwise the show animation is turned
                // off before the host takes over.
                if(deviceFilterPopupWindowOnClick != null){
                    closeAnimation();
                    deviceFilterPopupWindowOnClick.popupWindowOnClick(v);
                }
                break;
            case R.id.select_device_position_result: // 设备器件选择的结果
                // Position picking is refused for several stations: a comma in stationIds, e.g.
                // "12,13", shows a toast and stops.
                if(stationIds != null && stationIds.contains(",")){
                    showToast(context.getResources().getString(R.string.only_support_single_station));
                    return;
                }
                // Flag from setSelectDevicePositionResultClickable; false shows a hint toast and
                // stops before the host is called.
                boolean clickable = (boolean) selectDevicePositionResult.getTag();
                if(!clickable){
                    showToast(context.getResources().getString(R.string.select_station_to_set_location_result));
                    return;
                }
                if(deviceFilterPopupWindowOnClick != null){
                    closeAnimation();
                    deviceFilterPopupWindowOnClick.popupWindowOnClick(v);
                }
                break;
            case R.id.select_device_type: // 设备类型
                // Only makes the type list visible; nothing in this class hides it again.
                deviceTypeItemView.setVisibility(View.VISIBLE);
                break;
            case R.id.station_name_style: // 电站名称查询样式
                // A tap on the tab already active is ignored so styles are not reapplied; the flag
                // changes only after the layouts switch.
                if(queryStyleIsStationName){
                    return;
                }
                chooseStationNameQuery();
                queryStyleIsStationName = true;
                break;
            case R.id.station_tree_style: // 电站树查询样式
                if(!queryStyleIsStationName){
                    return;
                }
                chooseStationTreeQuery();
                queryStyleIsStationName = false;
                break;
        }
    }

    private void showToast(String text){
        // Custom toast view: padding from dimension resources and white 11sp text on the toast
        // drawable.
        TextView textView = new TextView(context);
        int padding_10dp = (int) context.getResources().getDimension(R.dimen.size_10dp);
        int padding_5dp = (int) context.getResources().getDimension(R.dimen.size_5dp);
        textView.setPadding(padding_10dp, padding_5dp, padding_10dp, padding_5dp);
        textView.setBackgroundResource(R.drawable.device_filter_pop_toast_bg);
        textView.setTextColor(0xFFFFFFFF);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        textView.setText(text);
        Toast toast = new Toast(context);
        toast.setView(textView);
        int location[] = new int[2];
        // Uses the position row's screen y as the top offset, so the message appears at the row
        // that was tapped.
        selectDevicePositionResult.getLocationOnScreen(location);
        toast.setGravity(Gravity.TOP, 0, location[1]);
        toast.show();
    }

    /**
     * One callback for confirm, station and position taps; the passed view identifies which of
     * them was tapped.
     */
    public interface DeviceFilterPopupWindowOnClick{

        void popupWindowOnClick(View v);
    }

    /**
     * Updates only the label; the selection itself is read from the item view through
     * getDeviceTypePosition and getDeviceTypeValue.
     */
    @Override
    public void selectItem(String value){
        selectDeviceType.setText(value);
    }
}
