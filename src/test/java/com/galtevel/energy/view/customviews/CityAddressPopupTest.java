/*
 * Builds a city address popup over one first-level area and works its address selector. The area
 * is picked, then the first tab and the second tab are clicked before any second-level pick, and
 * the sure button is pressed. The select listener must then get that area exactly once, with its
 * id, level and name.
 */
package com.galtevel.energy.view.customviews;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import com.galtevel.energy.bean.CityInfoBean;
import com.galtevel.energy.view.customviews.addrSelector.AddressSelector;
import com.huawei.solarsafe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CityAddressPopupTest {

    @Test
    public void theCityTabOpenedBeforeAnyCityIsPickedKeepsTheProvince() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CityInfoBean.DataBean province = new CityInfoBean.DataBean();
        province.setId(44);
        province.setAreaLevel(1);
        province.setAreaName("Eastern Province");
        ArrayList<CityInfoBean.DataBean> provinces = new ArrayList<>();
        provinces.add(province);
        CityAddressPopup popup = new CityAddressPopup(activity, provinces);
        final List<String> picked = new ArrayList<>();
        // Each report is joined as 'id level names', so one string compare checks all three, and
        // an extra report would show as a second element.
        popup.setSelectListener((id, level, names) -> picked.add(id + " " + level + " " + names));
        AddressSelector selector = popup.getContentView().findViewById(R.id.address);
        ViewGroup tabs = (ViewGroup) selector.getChildAt(0);

        selector.getList().performItemClick(null, 0, 0);
        tabs.getChildAt(0).performClick();
        tabs.getChildAt(1).performClick();
        popup.getContentView().findViewById(R.id.tv_sure_below_recyclerview).performClick();

        assertEquals("[44 1 [Eastern Province]]", picked.toString());
    }
}
