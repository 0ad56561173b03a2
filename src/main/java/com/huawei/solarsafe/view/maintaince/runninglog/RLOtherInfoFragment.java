/*
 * Edits the "other information" rows of a running log, where each row holds an illustration text
 * and a picture, and saves them either to local storage or to the server. onCreate reads
 * runningLogId (default -1) and the base-info bean from the arguments. When the id is not -1,
 * onActivityCreated asks RLOtherPresenter for existing rows, and getData later replaces the list
 * adapter with them. A picture starts from a row's ImageView and goes through the popup to the
 * camera or album, then to onActivityResult, then to compress and upload; the fields map,
 * mFilePath and imageView carry the row and its path across these asynchronous steps. Submitting
 * an existing log first updates its base info and, once that reports success, sends the rows.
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
import com.huawei.solarsafe.bean.runninglog.RunningLogOtherBean;
import com.huawei.solarsafe.bean.runninglog.RunningLogOtherReq;
import com.huawei.solarsafe.presenter.runninglog.RLBaseInfomationPresenter;
import com.huawei.solarsafe.presenter.runninglog.RLOtherPresenter;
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

public class RLOtherInfoFragment extends Fragment implements View.OnClickListener, IRLOtherView, IRLBaseInfomationView {

    private static final String TAG = "RLOtherInfoFragment";
    private ListView listView;
    private Button btnSubmit;
    private OtherAdapter adapter;
    private RLOtherPresenter presenter;
    private RLBaseInfomationPresenter baseInfomationPresenter;
    /**
     * Read in onCreate, where -1 means the log has no server id yet, so rows are cached locally
     * instead of being sent.
     */
    private long runningLogId ;
    /**
     * Refers to the same list that the adapter is built with, so rows added from the footer are
     * appended to what the adapter shows.
     */
    private List<RunningLogOtherBean.DataBean.OtherInfoListBean> otherInfoList;
    private InputMethodManager inputMethodManager;
    /**
     * Holds the row ImageView most recently picked in onImageSelected; compress reads its tag as
     * the row key, so only one pick can be in flight at a time.
     */
    private ImageView imageView;
    private ImageView imageAdd;
    private PersonPagePopupWindow window;
    /**
     * Set by getFile before the camera starts and by the album result, then overwritten with the
     * compressed file's path in compress.
     */
    private String mFilePath;
    /**
     * Maps a row position (the ImageView tag) to that row's picture path. It first stores the
     * local compressed path, and a successful upload then replaces it with the server path.
     * Submitting reads it by list index.
     */
    private HashMap<Integer,String> map = new HashMap<>();
    /**
     * Only logged after compression, as the byte count reported by FileInputStream.available.
     */
    private long failSize;
    private LoadingDialog loadingDialog;
    private LocalData instance;
    /**
     * The base-info bean passed to newInstance; submit sends it back through upDateInformation
     * only when it is not null.
     */
    private RunningLogBaseInfo.DataBean updateBaseInfo;

    public RLOtherInfoFragment() {
        instance = LocalData.getInstance();
    }

    /**
     * Luban runs the compression and reports back through the listener: onStart shows the loading
     * dialog, onError hides it and toasts, and onSuccess previews the result and starts the
     * upload. The dialog then stays up until uploadResult arrives or a file step fails.
     */
    private void compress(final String filePath) {
        Luban.with(getActivity())
                .load(new File(filePath))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        Toast.makeText(getActivity(), getString(R.string.pic_compress_failed), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onStart() {
                        // The dialog is created once and reused. uploadResult or onError dismisses it.
                        if (loadingDialog == null){
                            loadingDialog = new LoadingDialog(getActivity());
                        }
                        loadingDialog.show();
                    }

                    @Override
                    public void onSuccess(File file) {
                        // From here on the compressed output path replaces the source path in
                        // every later step.
                        mFilePath = file.getAbsolutePath();
                        Picasso.with(getActivity())
                                .load("file://"+mFilePath)
                                .config(Bitmap.Config.RGB_565)
                                .into(imageView);
                        FileInputStream fis = null;
                        try {
                            // A missing output file is created empty and processing continues; if
                            // creation fails, the dialog is dismissed and the upload never starts.
                            if(!file.exists()) {
                                boolean newFile = file.createNewFile();
                                if (!newFile) {
                                    dismissLoadingDialog();
                                    return;
                                }
                            } else {
                                fis = new FileInputStream(file);
                                failSize = fis.available();
                                Log.e(TAG, "onSuccess: s----------" + Utils.formetFileSize(failSize) );
                            }
                            // The decoded bitmap goes into the adapter's image map so the row
                            // redraws with it, separately from the Picasso preview above.
                            Bitmap bitmap = BitmapFactory.decodeFile(mFilePath);
                            HashMap<Integer, Bitmap> imgMap = adapter.getImgMap();
                            // The tag is the row key shared by map, the adapter's imgMap and the
                            // upload call, whose position comes back in uploadResult.
                            int tag = (int) imageView.getTag();

                            // Until the upload succeeds, the local path stands in for the row's
                            // picture, so a failed upload leaves a local path here.
                            map.put(tag,mFilePath);
                            imgMap.put(tag,bitmap);
                            adapter.setImgMap(imgMap);
                            adapter.notifyDataSetChanged();
                            // The upload result is asynchronous and arrives in uploadResult with
                            // the same tag as position.
                            presenter.uploadStationFile(mFilePath,tag);
                            } catch (FileNotFoundException e) {
                                Log.e(TAG, "onSuccess: " + e.toString());
                                dismissLoadingDialog();
                            } catch (IOException e) {
                                Log.e(TAG, "onSuccess: " + e.toString());
                                dismissLoadingDialog();
                            }finally {
                                if(fis != null) {
                                    try {
                                        fis.close();
                                    } catch (IOException e) {
                                        Log.e(TAG, "onSuccess: " + e.toString());
                                    }
                                }
                            }
                        }
                }).launch();
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Uses the app cache dir when external storage is not mounted, otherwise the external storage
     * root. It then appends the fixed folders, the current user id and "user", creates the tree if
     * needed, and returns null when mkdirs fails.
     */
    private File getDirFile() {
        String sb;
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // 检测sd是否可用
            sb = getActivity().getCacheDir().getAbsolutePath();
        } else {
            sb = PathUtils.getExternalStoragePath();
        }
        String str = File.separator;
        // With external storage at /sdcard and user id 42, this gives
        // /sdcard/iCleanPower/Picture/42/user.
        sb = sb +
                str +
                "iCleanPower" +
                str +
                "Picture" +
                str +
                LocalData.getInstance().getUserId() +
                str +
                "user";


        File file = new File(sb);
        /**
         * 判断文件是否存在，如果不存在就创建，否则什么事不做
         */
        if (!file.exists()) {
            boolean mkdirs = file.mkdirs();
            if (!mkdirs) {
                return null;
            }
        }
        return file;
    }

    /**
     * The file name is the current millisecond time plus "_user.jpg", so each capture gets a new
     * name. If getDirFile returns null, the File(File, String) constructor treats the name as a
     * path relative to the working directory.
     */
    private File getFile() {
        String filePath = System.currentTimeMillis() + "_user.jpg";
        File file = getDirFile();

        File mFile = new File(file, filePath);
        // Setting mFilePath here is what lets the camera result (5001) find the photo, because the
        // capture intent carries no path back.
        mFilePath = mFile.getAbsolutePath();
        return mFile;
    }

    private void initData() {
        requestData();
    }

    /**
     * Builds the starting list only when getData has not already filled otherInfoList. It restores
     * rows cached under TAG by a previous local submit, or else starts with one empty row. It then
     * adds the footer and wires the add, image and submit listeners.
     */
    private void initListView() {
        if (otherInfoList == null) {
            List<RunningLogOtherBean.DataBean.OtherInfoListBean> list = instance.getRLOtherInfoList(TAG);
            // Cached rows mean a complete draft already exists, so submit is enabled and selected
            // at once.
            if (list.size() > 0){
                otherInfoList = list;
                btnSubmit.setEnabled(true);
                btnSubmit.setSelected(true);
            }else{
                otherInfoList = new ArrayList<>();
                otherInfoList.add(new RunningLogOtherBean.DataBean.OtherInfoListBean());
            }
            adapter = new OtherAdapter(getActivity(), otherInfoList,btnSubmit);
            listView.setAdapter(adapter);
        }

        // The footer is added every time this method runs, including when getData has already
        // built the adapter.
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.rl_add, null, false);
        listView.addFooterView(footerView);

        imageAdd = (ImageView) footerView.findViewById(R.id.img_add);
        imageAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks within 300 ms of the previous one are dropped, so a double tap adds only
                // one empty row.
                if (!ClickThrottle.isWithinInterval(300)) {
                    otherInfoList.add(new RunningLogOtherBean.DataBean.OtherInfoListBean());
                    adapter.setList(otherInfoList);
                    adapter.setLastIndex(-1);
                    adapter.notifyDataSetChanged();
                    // Scrolling to size() targets the footer position, which keeps the new last
                    // row and the add button in view.
                    listView.smoothScrollToPosition(otherInfoList.size());
                }
            }
        });
        // This listener is lost when getData swaps in a new adapter, which is why getData
        // registers an identical one.
        adapter.setOnImageSelectedListener(new OtherAdapter.OnImageSelectedListener() {
            @Override
            public void onImageSelected(View iv, int postion) {
                if(iv instanceof ImageView){
                    imageView = (ImageView) iv;
                    inputMethodManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                    // The keyboard is hidden first so the popup is not covered. Its buttons route
                    // to this fragment's onClick because the window was created with this as
                    // listener.
                    window.showAtLocation(getView(), Gravity.CENTER, 0, 0);
                }
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new log, where the id is -1, is saved only to LocalData. Index i matches the
                // image tag key used in map, so row i gets the picture stored under key i.
                if (runningLogId == -1 ){
                    List<RunningLogOtherBean.DataBean.OtherInfoListBean> adapterList = adapter.getList();
                    for (int i = 0; i < adapterList.size(); i++) {
                        RunningLogOtherBean.DataBean.OtherInfoListBean otherBean = adapterList.get(i);
                        if (map.containsKey(i)) {
                            otherBean.setOtherPic(map.get(i));
                        }
                    }
                    // initListView restores this list on the next open, so rows and pictures
                    // survive until a later submit.
                    instance.setRLOtherInfoList(TAG,adapterList);

                    getActivity().finish();
                }else {
                    // Editing is a two-step chain: the base info goes first, and its success
                    // string in getData triggers updateOtherInfo.
                    if (updateBaseInfo != null) {
                        upDateInformation(updateBaseInfo);
                    }
                }
            }
        });
    }
    /**
     * Returns true when the string is non-empty, which is the opposite of what its name suggests;
     * every caller uses it as "has text".
     */
    private boolean isNull(String string) {
        return !TextUtils.isEmpty(string);
    }

    /**
     * The Bundle is filled after setArguments, which still works because the fragment keeps the
     * same Bundle object.
     */
    public static RLOtherInfoFragment newInstance(long runningLogId, RunningLogBaseInfo.DataBean dataBean) {
        RLOtherInfoFragment fragment = new RLOtherInfoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        args.putLong("runningLogId",runningLogId);
        args.putSerializable("RunningLogBaseInfo",dataBean);
        return fragment;
    }

    /**
     * 修改运行日志
     * see {@link #getData(Object)} :请求更新日志基本信息
     *
     * @param dataBean object
     */
    private void upDateInformation(RunningLogBaseInfo.DataBean dataBean) {
        // The request body has the shape {"runningLog": {...}}. Numeric fields are turned into
        // strings by concatenation with "", and the string fields are copied as they are.
        Map<String, Object> req = new HashMap<>();
        Map<String, String> runningLog = new HashMap<>();
        runningLog.put("actualAttendance", "" + dataBean.getActualAttendance());
        runningLog.put("attendanceRates", "" + dataBean.getAttendanceRates());
        runningLog.put("createrID", "" + dataBean.getCreaterID());
        runningLog.put("createrName", dataBean.getCreaterName());
        runningLog.put("happenDate", "" + dataBean.getHappenDate());
        runningLog.put("id", "" + dataBean.getId());
        runningLog.put("operator", dataBean.getOperator());
        runningLog.put("reporter", dataBean.getReporter());
        runningLog.put("runningLogName", dataBean.getRunningLogName());
        runningLog.put("shouldAttendance", "" + dataBean.getShouldAttendance());
        runningLog.put("weather", dataBean.getWeather());
        req.put("runningLog", runningLog);
        // Sent through the base-info presenter, whose reply reaches this fragment's getData.
        String json = new Gson().toJson(req);
        baseInfomationPresenter.updateRunLogInformation(json);
    }

    /**
     * 保存运行日志其他信息
     */
    private void updateOtherInfo() {
        // Picture for each row, in order: the entry in map (new upload), else the row's existing
        // non-empty picture, else "". The log id is the fragment's runningLogId.
        RunningLogOtherReq req = new RunningLogOtherReq();
        List<RunningLogOtherReq.OtherInfoListBean> list = new ArrayList<>();

        List<RunningLogOtherBean.DataBean.OtherInfoListBean> adapterList = adapter.getList();
        // For example, if map holds {1: "/srv/a.jpg"} and row 0 already had "/srv/old.jpg" while
        // row 2 had none, the rows send "/srv/old.jpg", "/srv/a.jpg" and "".
        for (int i = 0; i < adapterList.size(); i++) {
            RunningLogOtherBean.DataBean.OtherInfoListBean otherBean = adapterList.get(i);

            RunningLogOtherReq.OtherInfoListBean bean = new RunningLogOtherReq.OtherInfoListBean();
            list.add(bean);
            bean.setIllustration(otherBean.getIllustration());
            if (map.containsKey(i)) {
                bean.setOtherPic(map.get(i));
            } else {
                if (isNull(otherBean.getOtherPic())) {
                    bean.setOtherPic(otherBean.getOtherPic());
                }else {
                    bean.setOtherPic("");
                }
            }
        }
        // The long id is narrowed to int because that is the type the request setter takes.
        req.setRunningLogId((int) runningLogId);
        req.setOtherInfoList(list);

        String json = new Gson().toJson(req);
        presenter.doRequestUpdateRunLogOtherInfo(json);
    }

    public Button getBtnSubmit() {
        return btnSubmit;
    }

    /**
     * Both presenters report here, so the type and value of o pick the branch. A
     * RunningLogOtherBean replaces the list and adapter, the exact save-success string starts the
     * second save step, and any other non-empty string is toasted before the activity closes.
     */
    @Override
    public void getData(Object o) {
        if (o == null) {
            return;
        }
        if (o instanceof RunningLogOtherBean) {
            // The server list replaces otherInfoList, so the footer's add button appends to the
            // server rows from now on.
            otherInfoList = ((RunningLogOtherBean) o).getData().getOtherInfoList();
            adapter = new OtherAdapter(getActivity(), otherInfoList, btnSubmit);
            listView.setAdapter(adapter);
            btnSubmit.setEnabled(true);
            btnSubmit.setClickable(true);
            adapter.setOnImageSelectedListener(new OtherAdapter.OnImageSelectedListener() {
                @Override
                public void onImageSelected(View iv, int postion) {
                    if(iv instanceof ImageView){
                        imageView = (ImageView) iv;
                        inputMethodManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                        window.showAtLocation(getView(), Gravity.CENTER, 0, 0);
                    }
                }
            });
        } else if ("保存成功".equals(o)) {
            // This check has to come before the generic String branch; otherwise the success
            // string would be toasted and the activity closed before the rows were saved.
            updateOtherInfo();
        } else if (o instanceof String) {
            // Reached for other presenter messages, such as the result of the second save step. An
            // empty message does nothing.
            String message = (String) o;
            if(isNull(message)){
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                getActivity().finish();
            }
        }

    }

    @Override
    public void getDataFailed(String s) {
        // Uses the application context, so the toast still works if the fragment has been detached
        // by the time the failure arrives.
        if (isNull(s)) {
            Toast.makeText(MyApplication.getContext(), s, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The request starts before the list is built. If a reply reached getData before
        // initListView, the local fallback list would be skipped.
        initData();
        initListView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picks are ignored, and mFilePath keeps its last value.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // The camera writes straight to the file that getFile prepared, so no intent data
                // is read here.
                case 5001:
                    compress(mFilePath);
                    break;
                case 5002:
                    // The image path is resolved from the returned intent. A null path skips
                    // compression.
                    String choosedImagePath = CameraUtils.getChoosedImagePath(getActivity(), data);
                    if (choosedImagePath != null) {
                        mFilePath = choosedImagePath;
                        compress(mFilePath);
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {

        // The popup window supplies these ids: cancel closes it, and camera and album each need
        // permissions before their intent is started.
        switch (v.getId()) {
            default:
                break;
            case R.id.bt_pop_cancel:
                window.dismiss();
                break;
            case R.id.bt_pop_camera:
                // Without both permission groups, a confirm dialog explains the need first and
                // then requests them. When they are already granted, the request is made straight
                // away and reaches onGranted.
                if (!PermissionUtils.isGranted("CAMERA", "STORAGE")) {
                    DialogUtils2.showConfirmDialog(getContext(), "",
                            "请允许相机和存储权限，以便拍照功能的正常使用",
                            "确认", "取消", v1 -> PermissionUtils.permission("CAMERA", "STORAGE").callback(new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onDenied() {
                                    StringBuilder sb = new StringBuilder();
                                    if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                                        sb.append(getString(R.string.nx_camera)).append(",");
                                    }
                                    if (!PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                        sb.append(getString(R.string.nx_storage)).append(",");
                                    }
                                    // Missing names are joined with trailing commas, and the last
                                    // comma is cut off. If both are missing, "camera,storage,"
                                    // becomes "camera,storage"; if none are missing, Math.max
                                    // keeps the substring end at 0 and gives "".
                                    ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), sb.toString().substring(0, Math.max(0, sb.length() - 1))));
                                }

                                @Override
                                public void onGranted() {
                                    window.dismiss();
                                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                                    // getFile sets mFilePath as a side effect, and the 5001 result
                                    // depends on it.
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(getFile()));
                                    startActivityForResult(intent, 5001);
                                }
                            }).request());
                } else {
                    PermissionUtils.permission("CAMERA", "STORAGE").callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onDenied() {
                            StringBuilder sb = new StringBuilder();
                            if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                                sb.append(getString(R.string.nx_camera)).append(",");
                            }
                            if (!PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                sb.append(getString(R.string.nx_storage)).append(",");
                            }
                            ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), sb.toString().substring(0, Math.max(0, sb.length() - 1))));
                        }

                        @Override
                        public void onGranted() {
                            window.dismiss();
                            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(getFile()));
                            startActivityForResult(intent, 5001);
                        }
                    }).request();
                }


                break;
            case R.id.bt_pop_album:
                // Uses the same confirm-then-request flow as the camera branch, but only for
                // storage, and starts an image pick with request code 5002.
                if (!PermissionUtils.isGranted("STORAGE")) {
                    DialogUtils2.showConfirmDialog(getContext(), "",
                            "请允许存储权限，以便选择图片功能的正常使用",
                            "确认", "取消", v1 -> PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onDenied() {
                                    StringBuilder sb = new StringBuilder();
                                    if (!PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                        sb.append(getString(R.string.nx_storage)).append(",");
                                    }
                                    ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), sb.toString().substring(0, Math.max(0, sb.length() - 1))));
                                }

                                @Override
                                public void onGranted() {
                                    window.dismiss();
                                    // The picker browses external image media; the chosen entry
                                    // comes back as data in onActivityResult.
                                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    startActivityForResult(intent, 5002);
                                }
                            }).request());

                } else {
                    PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onDenied() {
                            StringBuilder sb = new StringBuilder();
                            if (!PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                sb.append(getString(R.string.nx_storage)).append(",");
                            }
                            ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), sb.toString().substring(0, Math.max(0, sb.length() - 1))));
                        }

                        @Override
                        public void onGranted() {
                            window.dismiss();
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(intent, 5002);
                        }
                    }).request();
                }


                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both presenters attach to this fragment as their view and are detached in onDestroy.
        presenter = new RLOtherPresenter();
        presenter.onViewAttached(this);
        baseInfomationPresenter = new RLBaseInfomationPresenter();
        baseInfomationPresenter.onViewAttached(this);

        // A missing id falls back to -1, which selects local-only saving.
        runningLogId = getArguments().getLong("runningLogId",-1);
        updateBaseInfo = (RunningLogBaseInfo.DataBean) getArguments().getSerializable("RunningLogBaseInfo");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rl_other_info, container, false);
        listView = (ListView) view.findViewById(R.id.other_listView);
        btnSubmit = (Button) view.findViewById(R.id.btn_submit);
        inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Created here so the popup exists before any row image can be tapped.
        window = new PersonPagePopupWindow(getActivity(), this);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the Fresco image caches for the whole app, not just this fragment's images.
        Fresco.getImagePipeline().clearCaches();
        if (presenter != null) {
            presenter.onViewDetached();
            presenter = null;
        }
        if (baseInfomationPresenter != null) {
            baseInfomationPresenter.onViewDetached();
            baseInfomationPresenter = null;
        }
    }

    @Override
    public void requestData() {
        // Only an existing log has server rows to load; a new log relies on the LocalData cache in
        // initListView.
        if (runningLogId != -1) {
            HashMap<String, Long> map = new HashMap<>();
            map.put("id", runningLogId);
            presenter.doRequestGetRunLogOtherInfo(map);
        }
    }

    @Override
    public void uploadResult(boolean success, String path, int position) {
        // Closes the dialog opened in compress.onStart, whether the upload succeeded or failed.
        if (loadingDialog  != null){
            if (loadingDialog.isShowing()){
                loadingDialog.dismiss();
            }
        }
        // path 服务器上的图片路径【成功时】，position ： Tag
        if (success) {
            // A successful upload replaces the local path stored for this tag with the server
            // path. On failure the local path stays in map.
            map.put(position, path);
        }
    }
}
