/*
 * Describes a defect place with an id, a raw name and a type id, and builds display text for it.
 * getNameById maps the ids "1" to "12" to string resources of the running application. For any
 * other id it falls back to getName, which prefers the DeviceType text for typeId over the stored
 * name.
 */
package com.galtevel.energy.bean.maintenance;

import android.text.TextUtils;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.galtevel.energy.view.home.standingbook.DeviceType;

public class DefectPlaceItemBean {
    private String id;
    private String name;
    private String typeId;

    public String getId() {
        return id;
    }

    public String getName() {
        // When the DeviceType looked up for typeId has an empty id, the stored name is returned;
        // otherwise the type's value replaces it.
        DeviceType deviceType = DeviceType.getValueById(typeId);
        if(TextUtils.isEmpty(deviceType.getId())){
            return name;
        }else{
            return deviceType.getValue();
        }
    }

    public String getNameById() {
        // A null or empty id gives an empty string rather than falling through to getName.
        if(TextUtils.isEmpty(id)) return "";
        // Ids must match exactly, so "3" gives the lighting string, while "03" or "13" match no
        // case and return getName().
        switch (id) {
            case "1":
                return MyApplication.getApplication().getResources().getString(R.string.other);
            case "2":
                return MyApplication.getApplication().getResources().getString(R.string.construction);
            case "3":
                return MyApplication.getApplication().getResources().getString(R.string.lighting);
            case "4":
                return MyApplication.getApplication().getResources().getString(R.string.office_equipment);
            case "5":
                return MyApplication.getApplication().getResources().getString(R.string.analog_screen);
            case "6":
                return MyApplication.getApplication().getResources().getString(R.string.metering_screen);
            case "7":
                return MyApplication.getApplication().getResources().getString(R.string.bezel);
            case "8":
                return MyApplication.getApplication().getResources().getString(R.string.insulation_pad);
            case "9":
                return MyApplication.getApplication().getResources().getString(R.string.lightning_rod);
            case "10":
                return MyApplication.getApplication().getResources().getString(R.string.ground_grid);
            case "11":
                return MyApplication.getApplication().getResources().getString(R.string.ground_resistance);
            case "12":
                return MyApplication.getApplication().getResources().getString(R.string.through_wall_net);
        }
        return getName();
    }

    public String getTypeId() {
        return typeId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
