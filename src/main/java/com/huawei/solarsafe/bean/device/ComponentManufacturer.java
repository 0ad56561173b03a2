/*
 * Lists the selectable solar module manufacturers, each paired with a display name taken from the
 * app's string resources.
 */
package com.huawei.solarsafe.bean.device;

import com.blankj.utilcode.util.StringUtils;
import com.huawei.solarsafe.R;

public enum ComponentManufacturer {
    /**
     * Each display name is looked up once, when the enum class is first initialized, so it
     * reflects the language active at that moment; a later language change is not picked up unless
     * setName overwrites it.
     */
    MsgmanufacturerAstronergy(StringUtils.getString(R.string.MsgmanufacturerAstronergy)),
    /**
     * values() and the ordinals follow this declaration order, which is the ASCII order of the
     * constant names; inserting or reordering a constant shifts every later ordinal.
     */
    MsgmanufacturerBYD(StringUtils.getString(R.string.MsgmanufacturerBYD)),                 //比亚迪
    MsgmanufacturerBoviet(StringUtils.getString(R.string.MsgmanufacturerBoviet)),
    MsgmanufacturerCanadian(StringUtils.getString(R.string.MsgmanufacturerCanadian)),                          //Canadian
    MsgmanufacturerChina(StringUtils.getString(R.string.MsgmanufacturerChina)),
    MsgmanufacturerDMEGC(StringUtils.getString(R.string.MsgmanufacturerDMEGC)),
    MsgmanufacturerGCL(StringUtils.getString(R.string.MsgmanufacturerGCL)),                                    //GCL
    MsgmanufacturerGreen(StringUtils.getString(R.string.MsgmanufacturerGreen)),
    MsgmanufacturerHTSAAE(StringUtils.getString(R.string.MsgmanufacturerHTSAAE)),
    MsgmanufacturerHanwha(StringUtils.getString(R.string.MsgmanufacturerHanwha)),                              //Hanwha
    MsgmanufacturerHareon(StringUtils.getString(R.string.MsgmanufacturerHareon)),
    MsgmanufacturerJA(StringUtils.getString(R.string.MsgmanufacturerJA)),                              //晶澳
    MsgmanufacturerJinKo(StringUtils.getString(R.string.MsgmanufacturerJinKo)),                              //晶科
    MsgmanufacturerJuli(StringUtils.getString(R.string.MsgmanufacturerJuli)),
    MsgmanufacturerLinuo(StringUtils.getString(R.string.MsgmanufacturerLinuo)),
    MsgmanufacturerLuAn(StringUtils.getString(R.string.MsgmanufacturerLuAn)),
    MsgmanufacturerRenesola(StringUtils.getString(R.string.MsgmanufacturerRenesola)),
    MsgmanufacturerRisenenergy(StringUtils.getString(R.string.MsgmanufacturerRisenenergy)),
    MsgmanufacturerRisun(StringUtils.getString(R.string.MsgmanufacturerRisun)),
    MsgmanufacturerSPIC(StringUtils.getString(R.string.MsgmanufacturerSPIC)),                          //SPIC
    MsgmanufacturerSunoWE(StringUtils.getString(R.string.MsgmanufacturerSunoWE)),                         //SunoWE
    MsgmanufacturerSuntech(StringUtils.getString(R.string.MsgmanufacturerSuntech)),                            //尚德光伏
    MsgmanufacturerTalesun(StringUtils.getString(R.string.MsgmanufacturerTalesun)),
    MsgmanufacturerTongwei(StringUtils.getString(R.string.MsgmanufacturerTongwei)),                            //通威
    MsgmanufacturerTrina(StringUtils.getString(R.string.MsgmanufacturerTrina)),
    MsgmanufacturerYingli(StringUtils.getString(R.string.MsgmanufacturerYingli)),
    MsgmanufacturerZnShine(StringUtils.getString(R.string.MsgmanufacturerZnShine));
    /**
     * Not final: each constant is a single shared instance, so a change made through setName is
     * seen by every caller for the rest of the process.
     */
    private String name;

    /**
     * Called once per constant during class initialization, with the resource string already
     * resolved.
     */
    ComponentManufacturer(String name) {

        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Replaces the display name for all users of this constant, not just one screen.
     */
    public void setName(String name) {
        this.name = name;
    }
}
