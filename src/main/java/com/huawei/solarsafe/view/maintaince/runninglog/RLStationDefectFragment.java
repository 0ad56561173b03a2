/*
 * Edits the defect-and-handling rows of one running log: each row holds a site, defects, a
 * handling method and a picture. onCreate reads the log id and base info from the arguments.
 * onActivityCreated then either asks the presenter for the saved rows or restores rows cached in
 * LocalData. A row's picture goes through a popup, a permission check, the camera or album, Luban
 * compression, an on-screen preview and an upload. The row-index map shared by compress,
 * uploadResult and both submit paths holds each row's newest picture. Submit either caches the
 * rows and closes, or saves the base info first; a later "保存成功" reply in getData then sends the
 * defect rows.
 */
package com.huawei.solarsafe.view.maintaince.runninglog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PathUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.runninglog.RunningLogBaseInfo;
import com.huawei.solarsafe.bean.runninglog.RunningLogDefectBean;
import com.huawei.solarsafe.bean.runninglog.RunningLogDefectReq;
import com.huawei.solarsafe.presenter.runninglog.RLBaseInfomationPresenter;
import com.huawei.solarsafe.presenter.runninglog.RLStationDefectPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.common.CameraUtils;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.utils.customview.PersonPagePopupWindow;
import com.galtevel.energy.utils.DialogUtils2;
import com.obsatro.baselibrary.utils.common.ClickThrottle;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 故障及处理
 */
public class RLStationDefectFragment extends Fragment implements View.OnClickListener, IRLStationDefectView,IRLBaseInfomationView {

    /**
     * Log tag for the messages written while a compressed picture is handled.
     */
    private static final String TAG = "RLOtherInfoFragment";

    private ListView listView;

    private StationDefectAdapter adapter;
    private RLStationDefectPresenter presenter;
    private ImageView imageAdd;
    private PersonPagePopupWindow window;
    private ImageView imageView;
    /**
     * Byte count of the compressed picture, estimated by available(); it is only written to the
     * log.
     */
    private long failSize;
    /**
     * Maps a list row position to that row's newest picture, first the local compressed path and
     * then the uploaded url. It overrides the bean's own defectPic at submit. Rows are only ever
     * appended, so existing keys keep pointing at the same rows.
     */
    private HashMap<Integer, String> map = new HashMap<>();
    private LoadingDialog loadingDialog;
    /**
     * Rows shown in the list: the server response from getData, the LocalData cache, or a single
     * empty row.
     */
    private List<RunningLogDefectBean.DataBean.DefectInfoListBean> defectInfoList;
    private RunningLogBaseInfo.DataBean updateBaseInfo;
    /**
     * -1 when no log id was passed; submit then caches the rows locally instead of calling the
     * server.
     */
    private long runningLogId;
    private RLBaseInfomationPresenter baseInfomationPresenter;
    private InputMethodManager inputMethodManager;
    private Button btnSubmit;
    /**
     * Path of the picture being processed. getFile sets it to the camera output file before
     * capture; it later holds the album path and then the compressed path.
     */
    private String mFilePath;
    /**
     * LocalData singleton used as the offline cache, keyed by "RLStationDefectFragment".
     */
    private LocalData instance = LocalData.getInstance();

    /**
     * Exposes the submit button so the hosting screen can reach it.
     */
    public Button getBtnSubmit() {
        return btnSubmit;
    }

    /**
     * Handles presenter replies by type. A defect bean replaces the adapter, and the image
     * listener is set again because the new adapter has not got the one set in initListView. The
     * footer's add handler and the submit handler read the adapter and defectInfoList fields when
     * clicked, so they use the replaced ones.
     */
    @Override
    public void getData(Object data) {
        if (data == null)
            return;

        if (data instanceof RunningLogDefectBean) {
            defectInfoList = ((RunningLogDefectBean) data).getData().getDefectInfoList();
            adapter = new StationDefectAdapter(getActivity(), defectInfoList,btnSubmit);
            listView.setAdapter(adapter);
            adapter.setOnImageSelectedListener(new StationDefectAdapter.OnImageSelectedListener() {
                @Override
                public void onImageSelected(View view, int position) {
                    if (view instanceof ImageView) {
                        imageView = (ImageView) view;
                        inputMethodManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                        window.showAtLocation(getView(), Gravity.CENTER, 0, 0);
                    }
                }
            });
        } else if ("保存成功".equals(data)) {
            updateOtherInfo();
        } else if (data instanceof String) {
            String s = (String) data;
            // isNull is true for a non-empty string, so an empty string is ignored and anything
            // else is shown before the screen closes.
            if (isNull(s)) {
                Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
                getActivity().finish();
            }
        }

    }

    @Override
    public void getDataFailed(String msg) {
        // Empty failure messages are dropped; the application context keeps the toast valid even
        // if the fragment is detached.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The request is sent before initListView runs. If defectInfoList is still null when
        // initListView runs, the fallback rows are shown, and getData swaps them once the response
        // arrives.
        initData();
        initListView();
    }

    @Override
    public void requestData() {

        // With no log id nothing is requested, and the list relies on the LocalData cache instead.
        if (runningLogId != -1) {
            HashMap<String, Long> request = new HashMap<>();
            request.put("id", runningLogId);
            presenter.doRequestGetRunLogDefect(request);
        }
    }

    private void initData() {
        requestData();
    }

    /**
     * Builds the adapter only when getData has not done so already. It always adds the footer
     * "add" button and wires the image picker and submit handlers. Fallback order: cached rows if
     * the cache is non-empty, otherwise one blank row so the form never opens empty.
     */
    private void initListView() {

        if (defectInfoList == null) {
            List<RunningLogDefectBean.DataBean.DefectInfoListBean> list2 = instance.getRLStationDefectInfoList("RLStationDefectFragment");
            if (null != list2 && list2.size() > 0) {
                defectInfoList = list2;
            } else {
                defectInfoList = new ArrayList<>();

                RunningLogDefectBean.DataBean.DefectInfoListBean bean2 = new RunningLogDefectBean.DataBean.DefectInfoListBean();
                defectInfoList.add(bean2);

            }

            adapter = new StationDefectAdapter(getActivity(), defectInfoList,btnSubmit);
            listView.setAdapter(adapter);
        }
        // The footer is inflated without a parent, and addFooterView places it after the last row.
        View addView = LayoutInflater.from(getActivity()).inflate(R.layout.rl_add, null, false);
        listView.addFooterView(addView);
        imageAdd = (ImageView) addView.findViewById(R.id.img_add);
        imageAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps within 300 ms of the previous one are ignored, so a double tap adds only
                // one row.
                if (!ClickThrottle.isWithinInterval(300)) {
                    // The new blank row goes at the end, so the indexes in map stay valid. The
                    // scroll target size() is the footer's position: with 3 rows the rows sit at
                    // 0–2 and the scroll goes to position 3, the footer.
                    defectInfoList.add(new RunningLogDefectBean.DataBean.DefectInfoListBean());
                    adapter.setList(defectInfoList);
                    adapter.setLastIndex(-1);
                    adapter.setLastIndex2(-1);
                    adapter.setLastIndex3(-1);
                    adapter.notifyDataSetChanged();
                    listView.smoothScrollToPosition(defectInfoList.size());
                }
            }
        });

        adapter.setOnImageSelectedListener(new StationDefectAdapter.OnImageSelectedListener() {
            @Override
            public void onImageSelected(View view, int index) {
                if (view instanceof ImageView) {
                    // The tapped ImageView is kept; its tag is read later in compress as the row
                    // index, and the compressed picture is drawn into it.
                    imageView = (ImageView) view;
                    // The keyboard is hidden first so the popup is not covered by it.
                    inputMethodManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                    window.showAtLocation(getView(), Gravity.CENTER, 0, 0);
                }
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline path: the newest picture paths from map are written into the beans, the
                // whole list is cached under the fragment key, and the screen closes without any
                // network call.
                if (runningLogId == -1) {
                    List<RunningLogDefectBean.DataBean.DefectInfoListBean> list = adapter.getList();
                    for (int i = 0; i < list.size(); i++) {
                        RunningLogDefectBean.DataBean.DefectInfoListBean bean = list.get(i);
                        if (map.containsKey(i)) {
                            bean.setDefectPic(map.get(i));
                        }
                    }
                    instance.setRLStationDefectInfoList("RLStationDefectFragment", list);
                    getActivity().finish();
                } else {
                    // Online path: only the base info is sent here. The defect rows follow in
                    // updateOtherInfo when getData gets "保存成功". Without base info arguments, the
                    // click does nothing.
                    if (updateBaseInfo != null) {
                        upDateInformation(updateBaseInfo);
                    }
                }
            }
        });
    }
    /**
     * Returns true when the string has text; null and "" give false.
     */
    private boolean isNull(String str) {
        return !TextUtils.isEmpty(str);
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Copies each adapter row into a request bean. The picture is chosen in this order: the map
     * entry, then the bean's own non-empty defectPic, then "". For example, row 0 uploaded to url
     * U sends U; row 1 with no map entry and an empty defectPic sends "".
     */
    private void updateOtherInfo() {
        RunningLogDefectReq request = new RunningLogDefectReq();
        List<RunningLogDefectReq.DefectInfoListBean> list = new ArrayList<>();
        List<RunningLogDefectBean.DataBean.DefectInfoListBean> datas = adapter.getList();
        for (int i = 0; i < datas.size(); i++) {
            RunningLogDefectBean.DataBean.DefectInfoListBean bean = datas.get(i);
            RunningLogDefectReq.DefectInfoListBean infoListBean = new RunningLogDefectReq.DefectInfoListBean();
            list.add(infoListBean);

            infoListBean.setSite(bean.getSite());
            infoListBean.setDefects(bean.getDefects());
            infoListBean.setMethod(bean.getMethod());

            if (map.containsKey(i)) {
                infoListBean.setDefectPic(map.get(i));
            } else {
                if (isNull(bean.getDefectPic())) {
                    infoListBean.setDefectPic(bean.getDefectPic());
                } else {
                    infoListBean.setDefectPic("");
                }
            }

        }

        // The log id is the fragment's runningLogId.
        request.setRunningLogId((int) runningLogId);
        request.setDefectInfoList(list);
        // The request is serialized with Gson and handed to the presenter as a JSON string.
        String json = new Gson().toJson(request);
        presenter.doRequestUpdateRunLogDefectInfo(json);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picks are ignored, so no compression or dialog starts.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 5001:
                    // Camera result: the photo is written to the mFilePath set by getFile before
                    // launch, so the returned intent is not read.
                    compress(mFilePath);
                    break;
                case 5002:
                    // Album result: the content URI is resolved to a file path; a null path leaves
                    // mFilePath and the list unchanged.
                    String choosedImagePath = CameraUtils.getChoosedImagePath(getActivity(), data);
                    if (choosedImagePath != null) {
                        mFilePath = choosedImagePath;
                        compress(mFilePath);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Luban compresses asynchronously. onStart reuses or creates the loading dialog. The dialog is
     * closed by onError, by the IO failure paths in onSuccess, or else by uploadResult once the
     * upload answers.
     */
    private void compress(String filePath) {

        Luban.with(getActivity()).load(new File(filePath)) // 传人要压缩的图片列表

                .setCompressListener(new OnCompressListener() { // 设置回调
            @Override
            public void onStart() {
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(getActivity());
                }
                loadingDialog.show();
            }

            @Override
            public void onSuccess(File file) {
                // From here on mFilePath points at the compressed copy, not the source photo.
                mFilePath = file.getAbsolutePath();

                Picasso.with(getActivity()). // 传入上下文
                        load("file://" + mFilePath).// 加载图片路径
                        config(Bitmap.Config.RGB_565).// 图片格式
                        into(imageView);// 传入要填充的ImageView
                FileInputStream fis = null;
                try {
                    // An existing file is measured for the log. A missing one is created empty; if
                    // creation fails, the method returns before the row or upload is touched.
                    if (file.exists()) {
                        fis = new FileInputStream(file);


                        failSize = fis.available();  //returns an estimate of the number of bytes that can be read (or skipped over) from this input stream without blocking by the next invocation of a method for this input stream.
                        Log.e(TAG, "onSuccess: s----------" + Utils.formetFileSize(failSize));

                    } else {
                        boolean newFile = file.createNewFile();
                        if (!newFile) {
                            dismissLoadingDialog();
                            return;
                        }
                    }

                    Bitmap bitmap = BitmapFactory.decodeFile(mFilePath);
                    HashMap<Integer, Bitmap> imgMap = adapter.getImgMap();
                    // The tag must hold the row position as an Integer set on the view by the
                    // adapter; the cast unboxes it.
                    int currentPosition = (int) imageView.getTag();
                    // The local path is recorded first so a submit before the upload answers still
                    // has a picture; uploadResult swaps in the url on success.
                    map.put(currentPosition, mFilePath);
                    // The decoded bitmap is stored in the adapter's per-row image map so the row
                    // redraws with the new picture.
                    imgMap.put(currentPosition, bitmap);
                    adapter.setImgMap(imgMap);
                    adapter.notifyDataSetChanged();
                    // The row position travels with the upload and comes back as index in
                    // uploadResult.
                    presenter.uploadStationFile(file, currentPosition);
                } catch (FileNotFoundException e) {
                    Log.e(TAG, "onSuccess: " + e.toString());
                    dismissLoadingDialog();


                } catch (IOException e1) {
                    Log.e(TAG, "onSuccess: " + e1.toString());
                    dismissLoadingDialog();

                } finally {
                    // The stream is closed even when reading or measuring threw, and a close
                    // failure is only logged.
                    try {
                        if (fis != null)
                            fis.close();
                    } catch (IOException e1) {
                        Log.e(TAG, "onSuccess: " + e1.toString());
                    }
                }


            }

            @Override
            public void onError(Throwable e) {
                // Compression failure closes the dialog and shows a toast; map and the row image
                // stay as they were.
                dismissLoadingDialog();
                Toast.makeText(getActivity(), getString(R.string.pic_compress_failed), Toast.LENGTH_SHORT).show();

            }
        }).launch();
    }


    /**
     * When the upload fails, the local compressed path stored in compress stays in map for this
     * row.
     */
    @Override
    public void uploadResult(boolean successs, String url, int index) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // On success the url replaces the local path stored for this row in onSuccess, so a later
        // submit sends the url. The loading dialog shown in compress's onStart is closed here, or
        // in compress when compression fails.
        if (successs) {
            map.put(index, url);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Both presenters get this fragment as their view, so replies from both arrive in getData
        // and getDataFailed.
        super.onCreate(savedInstanceState);
        presenter = new RLStationDefectPresenter();
        presenter.onViewAttached(this);
        baseInfomationPresenter = new RLBaseInfomationPresenter();
        baseInfomationPresenter.onViewAttached(this);
        // getArguments must not be null, which newInstance ensures; a missing id defaults to -1,
        // the offline mode.
        runningLogId = getArguments().getLong("runningLogId", -1);
        // May be null, in which case the online submit sends nothing.
        updateBaseInfo = (RunningLogBaseInfo.DataBean) getArguments().getSerializable("RunningLogBaseInfo");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views and the input method service are grabbed here because onActivityCreated and the
        // listeners use them.
        View view = inflater.inflate(R.layout.fragment_rl_station_defect, container, false);
        listView = (ListView) view.findViewById(R.id.station_listView);
        btnSubmit = (Button) view.findViewById(R.id.btn_submit);

        inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        // The popup gets this fragment as its click listener, so its album, camera and cancel
        // buttons land in onClick.
        window = new PersonPagePopupWindow(getActivity(), this);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared Fresco image caches when the screen is destroyed.
        Fresco.getImagePipeline().clearCaches();
        if (presenter != null) {
            // The defect presenter is detached and cleared here.
            presenter.onViewDetached();
            presenter = null;
        }
    }

    @Override
    public void onClick(View v) {
        // Both picture buttons follow one pattern: if camera and storage are not both granted, a
        // confirm dialog explains why before the request is made. The album button then requests
        // storage only; the camera button requests both.
        switch (v.getId()) {
            case R.id.bt_pop_album:
                if (!PermissionUtils.isGranted("CAMERA", "STORAGE")) {
                    DialogUtils2.showConfirmDialog(getContext(), "", "请允许相机和存储权限，以便选择图片功能的正常使用", "确认", "取消", v1 -> {
                        PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                window.dismiss();
                                Intent intent = new Intent(Intent.ACTION_PICK,
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                // Request code 5002 routes the pick result to the album branch of
                                // onActivityResult.
                                startActivityForResult(intent, 5002);
                            }

                            @Override
                            public void onDenied() {
                                StringBuilder sb = new StringBuilder();
                                if (!PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                    sb.append(getString(R.string.nx_storage));
                                    sb.append(",");
                                }
                                // The missing permission names are joined with commas, and the
                                // trailing comma is cut. "X," becomes "X"; with nothing missing,
                                // Math.max keeps the cut at 0, giving "".
                                ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), sb.toString().substring(0, Math.max(0, sb.length() - 1))));

                            }
                        }).request();
                    });
                } else {
                    PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            window.dismiss();
                            Intent intent = new Intent(Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(intent, 5002);
                        }

                        @Override
                        public void onDenied() {
                            StringBuilder sb = new StringBuilder();
                            if (!PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                sb.append(getString(R.string.nx_storage));
                                sb.append(",");
                            }
                            ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), sb.toString().substring(0, Math.max(0, sb.length() - 1))));
                        }
                    }).request();
                }
                break;
            case R.id.bt_pop_camera:
                // The camera flow asks for camera and storage; onDenied lists each one still
                // missing.
                if (!PermissionUtils.isGranted("CAMERA", "STORAGE")) {
                    DialogUtils2.showConfirmDialog(getContext(), "", "请允许相机和存储权限，以便拍照功能的正常使用", "确认", "取消", v2 -> {
                        PermissionUtils.permission("CAMERA", "STORAGE").callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                window.dismiss();
                                Intent mIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                                // getFile both returns the output file and stores its path in
                                // mFilePath, which the 5001 result branch later compresses.
                                mIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(getFile()));
                                // Request code 5001 routes the capture result to the camera branch
                                // of onActivityResult.
                                startActivityForResult(mIntent, 5001);
                            }

                            @Override
                            public void onDenied() {
                                StringBuilder sb = new StringBuilder();
                                if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                                    sb.append(getString(R.string.nx_camera));
                                    sb.append(",");
                                }

                                if (!PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                    sb.append(getString(R.string.nx_storage));
                                    sb.append(",");
                                }
                                ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), sb.toString().substring(0, Math.max(0, sb.length() - 1))));

                            }
                        }).request();

                    });
                } else {
                    PermissionUtils.permission("CAMERA", "STORAGE").callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            window.dismiss();

                            Intent mIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                            mIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(getFile()));
                            startActivityForResult(mIntent, 5001);

                        }

                        @Override
                        public void onDenied() {
                            StringBuilder sb = new StringBuilder();
                            if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                                sb.append(getString(R.string.nx_camera));
                                sb.append(",");
                            }

                            if (!PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                sb.append(getString(R.string.nx_storage));
                                sb.append(",");
                            }
                            ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), sb.toString().substring(0, Math.max(0, sb.length() - 1))));

                        }
                    }).request();
                }
                break;
            case R.id.bt_pop_cancel:
                // Cancel only closes the popup; the remembered imageView stays set.
                window.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Uses external storage when mounted, otherwise the app cache dir. Both lead to a per-user
     * folder "iCleanPower/Picture/<userId>/user". The method returns null only when the folder was
     * missing and mkdirs failed.
     */
    private File getDirFile() {
        String state = Environment.getExternalStorageState();
        String CACHE_PATH;
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            CACHE_PATH = PathUtils.getExternalStoragePath();
        } else {
            CACHE_PATH = getActivity().getCacheDir().getAbsolutePath();
        }
        String path = CACHE_PATH + File.separator + "iCleanPower"
                + File.separator + "Picture" + File.separator + LocalData.getInstance().getUserId() + File.separator + "user";
        File file = new File(path);
        boolean mkdirs = true;
        if (!file.exists()) {
            mkdirs = file.mkdirs();
        }
        if (mkdirs) {
            return file;
        } else {
            return null;
        }
    }

    private File getFile() {
        // The current time in milliseconds plus "_user.jpg" gives each capture its own file name.
        String fileName = System.currentTimeMillis() + "_user.jpg";
        File dir = getDirFile();
        File file = new File(dir, fileName);
        // This side effect is what the camera result branch relies on to find the photo.
        mFilePath = file.getAbsolutePath();
        return file;
    }

    /**
     * Packs the log id (-1 for a new, offline log) and the base info into the arguments read by
     * onCreate. The bundle is attached before it is filled, which works because the same object is
     * stored.
     */
    public static RLStationDefectFragment newInstance(long runningLogId, RunningLogBaseInfo.DataBean infoBean2) {
        RLStationDefectFragment fragment = new RLStationDefectFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        args.putLong("runningLogId", runningLogId);
        args.putSerializable("RunningLogBaseInfo", infoBean2);
        return fragment;
    }


    /**
     * Wraps the base info fields as strings under the "runningLog" key. Numbers are joined with ""
     * to become strings, so 12 becomes "12". The reply comes back through getData. The local map
     * here is separate from the picture map field.
     */
    private void upDateInformation(RunningLogBaseInfo.DataBean updateBaseInfo) {
        Map<String, Object> map = new HashMap<String, Object>();
        Map<String, String> map2 = new HashMap<String, String>();
        map2.put("actualAttendance", "" + updateBaseInfo.getActualAttendance());
        map2.put("attendanceRates", "" + updateBaseInfo.getAttendanceRates());
        map2.put("createrID", "" + updateBaseInfo.getCreaterID());
        map2.put("createrName", updateBaseInfo.getCreaterName());
        map2.put("happenDate", "" + updateBaseInfo.getHappenDate());
        map2.put("id", "" + updateBaseInfo.getId());
        map2.put("operator", updateBaseInfo.getOperator());
        map2.put("reporter", updateBaseInfo.getReporter());
        map2.put("runningLogName", updateBaseInfo.getRunningLogName());
        map2.put("shouldAttendance", "" + updateBaseInfo.getShouldAttendance());
        map2.put("weather", updateBaseInfo.getWeather());
        map.put("runningLog", map2);
        String json = new Gson().toJson(map);
        baseInfomationPresenter.updateRunLogInformation(json);
    }
}
