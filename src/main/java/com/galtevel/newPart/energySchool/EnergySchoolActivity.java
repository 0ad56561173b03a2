/*
 * A screen for browsing, playing and downloading learning material, filtered by subject tab, by an
 * all-or-mine title tab, by a document/video type spinner and by a typed keyword. Each filter
 * change, pull-to-refresh and onResume goes through requestData to searchData, which reads the
 * shared filter fields, shows the loading indicator and asks the presenter for data.
 * onSearchResult dismisses the indicator and replaces the grid's rows. Tapping a video's play icon
 * opens the player, and tapping a non-video cover downloads the file into a "GaltevelCollege"
 * folder under the external Downloads directory. Two header icons open a management popup and a
 * shoot-or-pick menu that leads to a video preview screen.
 */
package com.galtevel.newPart.energySchool;

import android.content.Intent;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.common.SimpleData;
import com.galtevel.energy.view.customviews.SingleSelectPopup;
import com.galtevel.energy.view.customviews.ValueSelectListener;
import com.galtevel.newPart.bean.SearchBean;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.baselibrary.utils.MySpinner;
import com.obsatro.baselibrary.utils.TabLayoutUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * <br/>Description:能源大学</br>
 */
public class EnergySchoolActivity extends NxBaseActivity<EnergyPresenter> implements View.OnClickListener, SearchResultCallback {

    /**
     * Index of the selected subject tab; searchData sends it as databaseType, shifted by one.
     */
    private int tabPosition;
    private EnergySchoolAdapter adapter;
    private EditText searchInput;
    private String[] titleTabNames = {"全部", "我的"};
    /**
     * Only the adapter's initial backing list; onSearchResult hands new rows to the adapter
     * through setNewData.
     */
    private List<SearchBean> searchResults = new ArrayList<>();
    private SingleSelectPopup chooseMenu;
    private List<SimpleData> menuItems = new ArrayList<>();
    /**
     * Type filter sent as dataType: "-1" for all, otherwise the spinner position as text.
     */
    private String dataTypeFilter = "-1";
    /**
     * Set by the title tabs: false for "全部" and true for "我的", which makes searchData add
     * isSearchCurUser.
     */
    boolean searchCurUser = false;
    private ManagePopupWindow addPopup;

    private SmartRefreshLayout refreshLayout;

    /**
     * Target folder of every download, fixed when the activity is created.
     */
    private final String downloadDir = PathUtils.getExternalDownloadsPath() + "/GaltevelCollege";

    @Override
    protected EnergyPresenter setPresenter() {
        return new EnergyPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.energy_school_layout;
    }

    @Override
    protected void initView() {
        iv_right_two.setImageResource(R.drawable.nx_waring_add);
        iv_right_two.setOnClickListener(this);
        ImageView ivRight = findViewById(R.id.iv_right);
        ivRight.setOnClickListener(this);
        ivRight.setImageResource(R.drawable.nx_icon_station_survey_more);
        searchInput = findViewById(R.id.edit_search);

        initTitleTabs();
        initTabBar();
        initRecyclerView();
        initRefreshLayout();
        initSearchKeyListener();
        initTypeSpinner();
        addPopup = new ManagePopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The ids "1" and "2" are the typeValue that the selection listener below compares
        // against.
        menuItems.add(new SimpleData("1", "拍摄"));
        menuItems.add(new SimpleData("2", "从相册中选择"));
        chooseMenu = new SingleSelectPopup(EnergySchoolActivity.this, menuItems);
        chooseMenu.setOnItemSelectListener(new ValueSelectListener() {
            @Override
            public void onValueSelected(String name, int type, String typeValue) {
                // Only id "1" opens the camera; any other selection goes straight to
                // VideoPreviewActivity.
                if (typeValue.equals("1")) {
                    openCamera();
                } else {
                    // 从相册中选择
                    Intent intent = new Intent(EnergySchoolActivity.this, VideoPreviewActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    private void openCamera() {
        // Request code 0 ties the recording's result to the check in onActivityResult.
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a result from the camera request that carries a content URI leads on; resultCode is
        // not read, and the preview is started without extras.
        if (requestCode == 0 && data != null) {
            if (data.getData() == null) {
                return;
            }
            Intent intent = new Intent(EnergySchoolActivity.this, VideoPreviewActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_right:
                // The offsets of 80 and -30 are in pixels, relative to the anchor icon's
                // bottom-left corner.
                addPopup.showAsDropDown(v, 80, -30);
                break;

            case R.id.iv_right_two:
                if (chooseMenu != null) {
                    chooseMenu.showItems(v, menuItems);
                }
                break;
        }
    }

    /**
     * Each download keeps its own extension inside its callback. This field is cleared at the start
     * of every download.
     */
    String fileExtension = "";

    /**
     * 下载文件
     *
     * @param dataStr  资料id
     * @param fileName 文件名称
     */
    private void downloadFile(String dataStr, String fileName) {
        fileExtension = "";
        // The temporary file name is the display name, or the id when the name is empty, with any
        // directory part removed, so the body is always written directly inside downloadDir.
        final String localName = baseName(TextUtils.isEmpty(fileName) ? dataStr : fileName);
        presenter.downloadReport(dataStr, new FileCallBack(downloadDir, localName) {

            // Written by parseNetworkResponse and read in onResponse; the File passed to
            // onResponse is what parseNetworkResponse returns, so the extension is set by the time
            // it is read.
            private String extension = "";

            @Override
            public void onError(Call call, Exception e, int id) {
                AppToast.showToast("下载失败");
            }

            @Override
            public void onResponse(File response, int id) {

                if (response != null) {
                    // The extension is appended only when fileName is non-empty; with an empty
                    // name the id is used alone. For example, fileName "report" and extension
                    // ".pdf" give "report.pdf", while the body was first saved as "report".
                    String newPathName = baseName(TextUtils.isEmpty(fileName) ? dataStr : fileName + extension);
                    File newPath = new File(downloadDir + File.separator + newPathName);
                    // An existing file with the same name, other than the download itself, is kept,
                    // and the fresh copy is deleted.
                    if (newPath.exists() && !newPath.getAbsolutePath().equals(response.getAbsolutePath())) {
                        AppToast.showToast("文件已存在");
                        response.delete();
                        return;
                    }
                    // When renameTo returns false, no message is shown.
                    if (response.renameTo(newPath)) {
                        AppToast.showToast("下载完成,文件已存放至" + downloadDir + "目录下");
                    }
                }
            }

            @Override
            public File parseNetworkResponse(Response response, int id) throws Exception {
                String contentDisposition = response.headers().get("Content-Disposition");
                int index = contentDisposition == null ? -1 : contentDisposition.lastIndexOf(".");
                // For example, `attachment; filename="report.pdf"` starts at the last "." and drops
                // any quotes, giving ".pdf". Without a header or a "." no extension is added.
                if (index >= 0) {
                    extension = contentDisposition.substring(index).replace("\"", "").trim();
                }
                // The superclass writes the body to downloadDir under localName and returns that
                // File.
                return super.parseNetworkResponse(response, id);
            }
        });
    }

    /**
     * Keeps only the last path segment, so "a/b/report.pdf" becomes "report.pdf"; null stays null.
     */
    private static String baseName(String name) {
        return name == null ? null : new File(name).getName();
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.school_recycler);
        // Two columns of cover cards.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(manager);

        adapter = new EnergySchoolAdapter(searchResults);
        adapter.setItemListener(new EnergySchoolAdapter.ItemClickListener() {
            @Override
            public void onPlayClick(SearchBean bean) {
                Intent intent = new Intent(EnergySchoolActivity.this, VideoPlayActivity.class);
                intent.putExtra("bean", bean);
                startActivity(intent);
            }

            @Override
            public void onCoverClick(SearchBean bean) {
                // The adapter wires cover clicks only for non-video rows, so only documents reach
                // this download.
                downloadFile(bean.getDataStr(), bean.getDataName());
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.school_refresh_layout);
        // A refresh always reloads the whole list, so paging is turned off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestData();
            }
        });
    }

    private void initTypeSpinner() {
        MySpinner typeSpinner = findViewById(R.id.es_search_type_spinner);

        String[] types = {"全部", "文档", "视频",};
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(EnergySchoolActivity.this, R.layout.custom_spiner_text_item, types);
        // 设置数组适配器的布局样式
        arrayAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        typeSpinner.setAdapter(arrayAdapter);
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner position 0 ("全部") maps to "-1", 1 ("文档") to "1" and 2 ("视频") to "2",
                // which matches the adapter treating dataType 2 as video.
                dataTypeFilter = position == 0 ? "-1" : String.valueOf(position);
                requestData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    private void initTabBar() {
        TabLayout tabLayout = findViewById(R.id.tab_bar);
        // Tab positions 0 to 3 are sent as databaseType "1" to "4".
        String[] tabNames = new String[]{"电力运维", "光伏发电", "电力知识", "安全视频"};
        TabLayoutUtils.setTabsWithColors(EnergySchoolActivity.this, tabLayout, R.color.nx_color_007aff, R.color.nx_color_999999, tabNames);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabPosition = tab.getPosition();
                requestData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initTitleTabs() {
        TabLayout tabLayout = findViewById(R.id.title_tab_bar);
        tabLayout.setVisibility(View.VISIBLE);
        TabLayoutUtils.setTabsWithColorFlag(EnergySchoolActivity.this, tabLayout, com.obsatro.push.R.color.color_white, R.color.nx_color_999999, titleTabNames, false);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                int position = tab.getPosition();

                // Only positions 0 and 1 exist among the two title tabs; each sets the user filter
                // before reloading.
                switch (position) {

                    case 0:
                        searchCurUser = false;
                        break;

                    case 1:
                        searchCurUser = true;
                        break;

                    default:
                        break;

                }
                requestData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void searchData(String keyword, boolean isMyData) {
        // Paired with dismissLoading in onSearchResult.
        showLoading();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("dataType", dataTypeFilter);
        if (isMyData) {
            // For "全部" the key is left out entirely rather than sent as false.
            paramsMap.put("isSearchCurUser", true);
        }

        paramsMap.put("keyword", keyword);
        // For example, the third tab ("电力知识", position 2) sends "3".
        paramsMap.put("databaseType", String.valueOf(tabPosition + 1));

        presenter.loadIndexData(paramsMap);
    }

    private void initSearchKeyListener() {
        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The key-down event is passed on, and only the release of Enter searches, so one
                // press sends one request.
                if (KeyEvent.KEYCODE_ENTER == keyCode
                        && event.getAction() == KeyEvent.ACTION_UP) {
                    searchData(searchInput.getText().toString(), searchCurUser);
                    return true;
                }
                return false;
            }
        });
    }

    private void requestData() {
        // Always sends an empty keyword, so tab, spinner, refresh and resume reloads ignore any
        // text left in the search box.
        searchData("", searchCurUser);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, including after the camera or the preview screen
        // closes.
        requestData();
    }

    @Override
    public void onSearchResult(List<SearchBean> data) {
        dismissLoading();
        refreshLayout.finishRefresh();
        // A null result only stops the indicators and keeps the current rows; an empty list clears
        // the grid.
        if (data == null) {
            return;
        }
        adapter.setNewData(data);

    }
}
