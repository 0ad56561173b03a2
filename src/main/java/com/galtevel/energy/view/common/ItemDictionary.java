/*
 * Holds fixed id-to-name lists for maintenance lookup types in one lazily created singleton. The
 * constructor allocates seven empty lists and fills them through initItems, so getInstance always
 * returns a populated dictionary. Callers pick a list by type key through getItems, and
 * getItemName searches that list for a matching id to turn a stored id into display text. Most
 * names are read from string resources when the instance is built; the voltage names after the
 * first are literal text.
 */
package com.galtevel.energy.view.common;

import android.text.TextUtils;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.galtevel.energy.bean.maintenance.Itembean;

import java.util.ArrayList;
import java.util.List;

/**
 * 维护列表数据字典
 */
public class ItemDictionary {

    //缺陷级别
    private List<Itembean> defectLevelItems;
    //缺陷状态
    private List<Itembean> defectStatusItems;
    //缺陷来源
    private List<Itembean> defectFromItems;
    //故障类型
    private List<Itembean> faultTypeItems;
    //故障来源
    private List<Itembean> faultFromItems;
    //备件级别
    private List<Itembean> sparePartLevelItems;
    //电压等级
    private List<Itembean> electricLevelItems;

    /**
     * Private, so getInstance is the only way to obtain an instance; the lists must exist before
     * initItems appends to them.
     */
    private ItemDictionary() {
        defectLevelItems = new ArrayList<>();
        defectStatusItems = new ArrayList<>();
        defectFromItems = new ArrayList<>();
        faultTypeItems = new ArrayList<>();
        faultFromItems = new ArrayList<>();
        sparePartLevelItems = new ArrayList<>();
        electricLevelItems = new ArrayList<>();
        initItems();
    }

    /**
     * Volatile so that a thread seeing a non-null reference in the unlocked check also sees the
     * fully built lists.
     */
    private static volatile ItemDictionary instance;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each building an instance.
     */
    public static ItemDictionary getInstance() {
        if (instance == null) {
            synchronized (ItemDictionary.class) {
                if (instance == null) {
                    instance = new ItemDictionary();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the list field held by the singleton itself, so any change a caller makes to it is
     * seen by every later caller. An unknown key yields a fresh empty list, and a null key throws
     * NullPointerException at the first equals call.
     */
    public List<Itembean> getItems(String type) {
        if (type.equals("defect_level")) {
            return defectLevelItems;
        }
        if (type.equals("defect_status")) {
            return defectStatusItems;
        }
        if (type.equals("defect_from")) {
            return defectFromItems;
        }
        if (type.equals("fault_type")) {
            return faultTypeItems;
        }
        if (type.equals("fault_from")) {
            return faultFromItems;
        }
        if (type.equals("spare_part_level")) {
            return sparePartLevelItems;
        }
        if (type.equals("electric_level")) {
            return electricLevelItems;
        }
        return new ArrayList<>();
    }

    /**
     * Returns the name of the first entry whose id equals the given id; for example,
     * getItemName("electric_level", "6") gives "10kV". An empty string comes back when the id is
     * null or empty, when no entry matches, or when the type key is unknown.
     */
    public String getItemName(String type, String id) {
        List<Itembean> items = getItems(type);
        if (TextUtils.isEmpty(id)) {
            return "";
        }
        for (Itembean item : items) {
            if (id.equals(item.getId())) {
                return item.getName();
            }
        }
        return "";
    }

    /**
     * Appends to the lists instead of replacing them, so each extra call adds another copy of
     * every entry; the constructor makes the one call it needs. Ids are numeric strings counting
     * from 1 within each list.
     */
    public void initItems() {
        defectLevelItems.add(new Itembean("1", MyApplication.getContext().getString(R.string.nx_alarm_level_serious)));
        defectLevelItems.add(new Itembean("2", MyApplication.getContext().getString(R.string.nx_alarm_level_major)));
        defectLevelItems.add(new Itembean("3", MyApplication.getContext().getString(R.string.nx_alarm_level_minor)));
        defectLevelItems.add(new Itembean("4", MyApplication.getContext().getString(R.string.nx_alarm_level_prompt)));
        defectStatusItems.add(new Itembean("1", MyApplication.getContext().getString(R.string.wait_dispose)));
        defectStatusItems.add(new Itembean("2", MyApplication.getContext().getString(R.string.nx_alarm_status_processing)));
        defectStatusItems.add(new Itembean("3", MyApplication.getContext().getString(R.string.to_be_determined)));
        defectStatusItems.add(new Itembean("4", MyApplication.getContext().getString(R.string.yet_dispose)));
        defectFromItems.add(new Itembean("1", MyApplication.getContext().getString(R.string.nx_maintaince_tab_name_patrol)));
        defectFromItems.add(new Itembean("2", MyApplication.getContext().getString(R.string.nx_om_scheduled_run)));
        defectFromItems.add(new Itembean("3", MyApplication.getContext().getString(R.string.nx_home_userReport)));
        defectFromItems.add(new Itembean("4", MyApplication.getContext().getString(R.string.other)));
        faultTypeItems.add(new Itembean("1", MyApplication.getContext().getString(R.string.nx_home_customerFault)));
        faultTypeItems.add(new Itembean("2", MyApplication.getContext().getString(R.string.nx_home_gridFault)));
        faultFromItems.add(new Itembean("1", MyApplication.getContext().getString(R.string.nx_maintaince_tab_name_patrol)));
        faultFromItems.add(new Itembean("2", MyApplication.getContext().getString(R.string.nx_om_scheduled_run)));
        faultFromItems.add(new Itembean("3", MyApplication.getContext().getString(R.string.nx_home_userReport)));
        faultFromItems.add(new Itembean("4", MyApplication.getContext().getString(R.string.other)));
        sparePartLevelItems.add(new Itembean("1", MyApplication.getContext().getString(R.string.tool)));
        sparePartLevelItems.add(new Itembean("2", MyApplication.getContext().getString(R.string.components)));
        sparePartLevelItems.add(new Itembean("3", MyApplication.getContext().getString(R.string.spare_parts)));
        // Only this voltage entry is localized; the later labels are literal strings and read the
        // same in every locale.
        electricLevelItems.add(new Itembean("1", MyApplication.getContext().getString(R.string.unknown)));
        electricLevelItems.add(new Itembean("2", "0.4kV"));
        electricLevelItems.add(new Itembean("3", "0.68kV"));
        electricLevelItems.add(new Itembean("4", "6.3kV"));
        electricLevelItems.add(new Itembean("5", "6.6kV"));
        electricLevelItems.add(new Itembean("6", "10kV"));
        electricLevelItems.add(new Itembean("7", "20kV"));
        electricLevelItems.add(new Itembean("8", "35kV"));
        electricLevelItems.add(new Itembean("9", "110kV"));
        electricLevelItems.add(new Itembean("10", "220kV"));
        electricLevelItems.add(new Itembean("11", "500kV"));
        electricLevelItems.add(new Itembean("12", "750kV"));
    }
}
