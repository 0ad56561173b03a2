/*
 * Shows a station's social-contribution figures (coal, CO2 and a tree count) in a fragment.
 * onCreate attaches two presenters to this fragment as their view, and onCreateView binds the
 * three value labels. Each onResume calls requestData, which sends the stored station code, if
 * any, to the home presenter. The result comes back through getData, which fills the labels.
 */
package com.huawei.solarsafe.view.homepage.station;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.station.kpi.SocialContributionInfo;
import com.huawei.solarsafe.presenter.homepage.StationDetailPresenter;
import com.huawei.solarsafe.presenter.homepage.StationHomePresenter;
import com.huawei.solarsafe.utils.Utils;
import com.obsatro.baselibrary.utils.TextSpanUtils;

import java.util.HashMap;

public class SocialContributionFragment extends Fragment implements IStationView {

    private View mainView;
    private StationDetailPresenter presenter;
    private TextView tvCO2;
    private TextView tvJM;
    private TextView tvKF;
    private View topLine;
    private View bottomLineView;
    private StationHomePresenter stationHomePresenter;
    private String stationCode;

    public SocialContributionFragment() {
    }

    public static SocialContributionFragment newInstance() {

        SocialContributionFragment fragment = new SocialContributionFragment();
        return fragment;
    }

    /**
     * Coal and CO2 use the decimal places configured for the "t" unit, and the tree count is
     * rounded to 0 places. This needs onCreateView to have run, because the labels are null before
     * it.
     */
    private void setSocialContribution(SocialContributionInfo socialContribution) {

        tvJM.setText(Utils.round(socialContribution.getCoal(), Utils.getDeviceUnitAccuracyDigit("t")) + "t");
        tvCO2.setText(Utils.round(socialContribution.getCo2(), Utils.getDeviceUnitAccuracyDigit("t")) + "t");
        tvKF.setText(Utils.round(socialContribution.getForest(), 0) + getString(R.string.nos));
    }

    @Override
    public void getData(BaseEntity data) {

        // A response can arrive after the fragment is detached; getString would then throw, so
        // such responses are dropped.
        if (!isAdded()) {
            return;
        }
        if (data == null) {
            return;
        }

        // Entities of any other type are ignored without error.
        if (data instanceof SocialContributionInfo) {
            setSocialContribution((SocialContributionInfo) data);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new StationDetailPresenter();
        presenter.onViewAttached(this);
        // requestData uses this home presenter; the detail presenter created above is also
        // attached to this view.
        stationHomePresenter = new StationHomePresenter();
        stationHomePresenter.onViewAttached(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.social_contribution, container, false);
        topLine = mainView.findViewById(R.id.top_line);
        tvCO2 = mainView.findViewById(R.id.tv_co2);
        tvJM = mainView.findViewById(R.id.tv_jm);
        tvKF = mainView.findViewById(R.id.tv_kf);
        TextView tvCO2Text = mainView.findViewById(R.id.co2_text);
        tvCO2Text.setText(getContext().getResources().getString(R.string.CO) + " "
                + getContext().getResources().getString(R.string.reduction));
        // Scales the "2" in the label to 0.7 of the normal text size.
        TextSpanUtils.resizeText(tvCO2Text, "2", 0.7f);
        bottomLineView = mainView.findViewById(R.id.bottom_line_layout);
        return mainView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The data is reloaded on every resume, so returning to the screen refreshes the figures.
        requestData();
    }


    @Override
    public void requestData() {
        HashMap<String, String> parameters = new HashMap<>();
        // With no station code, the request is sent with an empty parameter map.
        if (stationCode != null) {
            parameters.put("stationCode", stationCode);
        }
        stationHomePresenter.doRequestContrDuceKpi(parameters);
    }

    /**
     * Only stores the code for the next requestData; it does not start a request itself.
     */
    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }
}
