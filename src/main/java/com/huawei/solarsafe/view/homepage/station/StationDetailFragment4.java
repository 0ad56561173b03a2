/*
 * Shows a station's social-contribution figures (coal, CO2 and forest values) in three text views
 * and reloads them each time the fragment resumes. onCreate attaches two presenters to this
 * fragment. onResume calls requestData, which asks stationHomePresenter for the figures, and the
 * result comes back through getData, which fills the views. The request carries the station code
 * only when the host is StationDetailActivity, so setStationCode must be called before the
 * fragment resumes for that code to be sent.
 */
package com.huawei.solarsafe.view.homepage.station;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galtevel.energymanage.view.home.station.StationDetailActivity;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.station.kpi.SocialContributionInfo;
import com.huawei.solarsafe.presenter.homepage.StationDetailPresenter;
import com.huawei.solarsafe.presenter.homepage.StationHomePresenter;
import com.huawei.solarsafe.utils.Utils;
import com.obsatro.baselibrary.utils.TextSpanUtils;

import java.util.HashMap;

public class StationDetailFragment4 extends Fragment implements IStationView {
    public static StationDetailFragment4 newInstance() {
        return new StationDetailFragment4();
    }

    private View mainView;
    private StationDetailPresenter presenter;
    private StationHomePresenter stationHomePresenter;
    private String stationCode;
    private TextView tvJM, tvCO2, tvKF;

    private View bottomLineView;
    private View topLine;

    /**
     * Each figure is scaled by Utils.getNumberUnitConversionValue and then rounded. Coal and CO2
     * keep 2 decimals and forest keeps 0. Each is followed by the unit word that
     * Utils.getNumberUnit picks from the same raw value, and then by "t" or the R.string.nos text.
     */
    private void setSocialContribution(SocialContributionInfo entity) {
        tvJM.setText(Utils.round(Utils.getNumberUnitConversionValue(entity.getCoal()), 2) + Utils.getNumberUnit(entity.getCoal(), getActivity()) + "t");
        tvCO2.setText(Utils.round(Utils.getNumberUnitConversionValue(entity.getCo2()), 2) + Utils.getNumberUnit(entity.getCo2(), getActivity()) + "t");
        tvKF.setText(Utils.round(Utils.getNumberUnitConversionValue(entity.getForest() ), 0) + Utils.getNumberUnit(entity.getForest(), getActivity()) + getString(R.string.nos));
    }

    @Override
    public void getData(BaseEntity baseEntity) {
        // Results can arrive after the fragment has been detached. getString and getActivity need
        // an attached fragment; getString throws IllegalStateException when it is not attached.
        if (!isAdded())
            return;

        if (baseEntity == null) return;

        // Other entity types sent to this view are ignored.
        if (baseEntity instanceof SocialContributionInfo) {
            setSocialContribution((SocialContributionInfo) baseEntity);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both presenters are created here rather than in onCreateView. This guarantees they exist
        // before the first onResume calls requestData.
        presenter = new StationDetailPresenter();
        presenter.onViewAttached(StationDetailFragment4.this);

        stationHomePresenter = new StationHomePresenter();
        stationHomePresenter.onViewAttached(StationDetailFragment4.this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.station_detail_fragment4, container, false);
        topLine = mainView.findViewById(R.id.top_line);

        tvCO2 = (TextView) mainView.findViewById(R.id.tv_co2);
        tvJM = (TextView) mainView.findViewById(R.id.tv_jm);
        tvKF = (TextView) mainView.findViewById(R.id.tv_kf);

        // The CO2 label joins two strings with a space, and TextSpanUtils then resizes the "2" in
        // it by a factor of 0.7.
        TextView tv = (TextView) mainView.findViewById(R.id.co2_text);
        tv.setText(getContext().getResources().getString(R.string.CO)+
                " "+getContext().getResources().getString(R.string.reduction));
        TextSpanUtils.resizeText(tv,"2",0.7f);

        // The top line is made visible only under MultipleStationActivity; otherwise it keeps the
        // layout's visibility.
        if (getActivity() instanceof MultipleStationActivity) {
            topLine.setVisibility(View.VISIBLE);
        }

        // bottomLineView stays null until this point, so setBottomLineViewVisibility guards
        // against null.
        bottomLineView = mainView.findViewById(R.id.bottom_line_layout);
        return mainView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The data is requested again on every resume, so the figures refresh when the user comes
        // back to this screen.
        requestData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void requestData() {
        // Under any other host the map stays empty and the request goes out without a station
        // code. Under StationDetailActivity the value is null if setStationCode was never called.
        HashMap<String, String> map = new HashMap<>(2);
        if (getActivity() instanceof StationDetailActivity) {
            map.put("stationCode", stationCode);
        }
        stationHomePresenter.doRequestContrDuceKpi(map);
    }

    public void setBottomLineViewVisibility(int visibility) {
        // A call made before onCreateView is dropped and is not applied later.
        if (bottomLineView == null) return;
        bottomLineView.setVisibility(visibility);
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }
}
