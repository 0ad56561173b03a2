/*
 * Lists help pages unpacked from the bundled help_version.zip asset and opens the chosen one in
 * MyWebViewActivity. initView picks a storage root, builds PATH under it, deletes any earlier copy
 * and calls scan. scan creates the folder, extracts the zip into it, collects the files into
 * mFiles and sorts them by a number read from each name. The adapter reads mFiles directly, so the
 * list is filled before the adapter is set. onDestroy deletes the folder again, so each visit
 * extracts a fresh copy.
 */
package com.huawei.solarsafe.view.personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.base.MyWebViewActivity;
import com.huawei.solarsafe.view.BaseActivity;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class VersionContentActivity extends BaseActivity {

    private static final String TAG = "HelpDocumentActivity";
    /**
     * Filled by searchFiles and sorted by scan; the adapter's positions index directly into this
     * list.
     */
    private List<File> mFiles=new ArrayList<>();
    private SimpleItemAdapter mAdapter;
    private String absolutePath;
    /**
     * Ends with a separator, so entry names from the zip are appended to it directly.
     */
    public String PATH;
    List<String> rightsList;
    /**
     * A failed delete only shows a toast; the caller goes on deleting the rest.
     */
    private void del(File file){
        if (!file.delete()){
            Toast.makeText(VersionContentActivity.this, "error occurred onDelete", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Deletes depth first, removing a folder's children before the folder itself, because
     * File.delete fails on a non-empty folder.
     */
    private void delete(File file){
        if (!file.exists()) return;
        if (file.isDirectory()&&file.listFiles()!=null){
            for (File myFile : file.listFiles()) {
                if (myFile.isDirectory()){
                    delete(myFile);
                }else {
                    del(myFile);
                }
            }
        }
        del(file);

    }

    /**
     * Example: "1.2.3 News.htm" loses its dots to become "123 Newshtm", and its first three
     * characters parse to 123. Fewer than three characters, or non-digits among them, throw; the
     * error leaves scan through the sort and is logged in initView.
     */
    private static int getNum(File file){//获取文件名前缀的数字前缀
        String name = file.getName();
        String digits = name.replaceAll("\\.", "");
        return Integer.parseInt(digits.substring(0, 3));
    }

    /**
     * Example: "120 News.htm" is shown as "120 News"; a name shorter than four characters throws.
     */
    private static String getTitle(File file){//返回要显示的标题,去掉文件名最后4个字符
        String name = file.getName();
        name = name.substring(0, name.length() - 4);
        return name;
    }

    /**
     * If the folder is missing, it is created, filled from the asset, and scanned again if it
     * still exists; a failed extraction removes it. If mkdirs fails, nothing is listed.
     */
    private void scan() {
        File file = new File(PATH);
        boolean exists = file.exists();
        if (exists && file.isDirectory())//存在,并且是文件夹
            searchFiles(file);
        else if (file.mkdirs()) {//不存在目录就创建目录
            unzip();
            // The second call finds the folder and lists it; both calls then sort mFiles, the
            // outer one on a list that is already sorted.
            if (file.exists()) scan();
        }
        // Sorts in descending order: rhs minus lhs puts the highest number first, e.g. 130 before
        // 120. The sort also runs when nothing was listed.
        Collections.sort(mFiles, new Comparator<File>() {

            @Override
            public int compare(File lhs, File rhs) {
                return getNum(rhs) - getNum(lhs);
            }
        });

    }

    private void searchFiles(File file) {
        File[] files = file.listFiles();
        if (files != null && files.length > 0) {
            // A single entry is treated as a wrapping folder and its contents are listed instead,
            // which matches a zip whose files all sit under one top folder.
            if (files.length == 1) {
                files = files[0].listFiles();
            }
            // Only plain files are kept; folders at this level are skipped, not searched.
            for (File item : files) {
                if (item.isFile())
                    mFiles.add(item);
            }
        }
    }

    private class SimpleItemAdapter extends RecyclerView.Adapter<SimpleItemAdapter.ViewHolder> implements View.OnClickListener{


        @Override
        public int getItemCount() {
            return mFiles.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder,int position) {
            File file = mFiles.get(position);
            holder.content.setText(getTitle(file));
            // The position is stored as a tag so one shared listener can tell which file was
            // tapped.
            holder.itemView.setOnClickListener(this);
            holder.itemView.setTag(position);
        }

        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            File file = mFiles.get(position);
            Intent intent = new Intent(VersionContentActivity.this, MyWebViewActivity.class);
            intent.putExtra("data","file://" + file.getAbsolutePath());
            intent.putExtra("title", getTitle(file));
            startActivity(intent);
        }

        @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_item, parent, false));
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView content;

            public ViewHolder(View view) {
                super(view);
                content = (TextView) view.findViewById(R.id.content);
            }
        }
    }

    private void unzip()   {
        InputStream inputStream= null;
        ZipInputStream zipInputStream= null;
        ByteArrayOutputStream baos= null;
        FileOutputStream fout= null;
        try {
            inputStream = getAssets().open("help_version.zip");
            byte readBuffer[] = new byte[1024];
            zipInputStream =new ZipInputStream( new BufferedInputStream(inputStream));
            ZipEntry ze;
            // Folder entries are created under PATH. File entries are read fully into memory and
            // then written to PATH plus the entry name, so the folder of each file must already
            // exist when its entry is reached.
            while((ze=zipInputStream.getNextEntry())!=null){

                if(ze.isDirectory()){
                    // A failed mkdirs only shows a toast; extraction continues, and a later write
                    // into that folder then fails and ends in the catch.
                    if(!new File(PATH + ze.getName()).mkdirs()) {
                        Toast.makeText(this, "mkdirs error !", Toast.LENGTH_LONG).show();
                    }
                } else {
                    baos = new ByteArrayOutputStream();
                    int readLen;
                    while ((readLen=zipInputStream.read(readBuffer))!=-1){
                        baos.write(readBuffer,0,readLen);
                    }
                    byte[] fileBytes = baos.toByteArray();

                    String entryName = ze.getName();

                    // With a null or empty PATH the entry name is used as a path relative to the
                    // process's working directory.
                    if(null==PATH||PATH.length()==0){
                        fout = new FileOutputStream(entryName);
                    }else{
                        fout = new FileOutputStream(PATH + entryName);
                    }
                    fout.write(fileBytes);
                    fout.flush();
                    fout.close();
                    fout = null;
                }
            }
        } catch (Exception e) {
            // The partly extracted folder is removed, so a later launch extracts again.
            FileUtils.delete(PATH);
            Log.e(TAG, "unzip: " +e.getMessage());
            Toast.makeText(this,R.string.should_haoya,Toast.LENGTH_LONG).show();
        }finally {
            if(null!=zipInputStream) {
                try {
                    zipInputStream.close();
                } catch (IOException e) {
                    Log.e(TAG, "unzip: " + e.getMessage());
                }
            }
            if(null!=baos) {
                try {
                    baos.close();
                } catch (IOException e) {
                    Log.e(TAG, "unzip: " +e.getMessage());
                }
            }
            if(null!=fout) {
                try {
                    fout.close();
                } catch (IOException e) {
                    Log.e(TAG, "unzip: " + e.getMessage());
                }
            }
            if(null!=inputStream) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    Log.e(TAG, "unzip: " + e.getMessage());
                }
            }
        }
    }
    @Override
    protected void initView() {
        tv_title.setText("功能介绍");
            // Mounted external storage uses the path from PathUtils.getExternalStoragePath(); otherwise the app cache directory
            // is used.
            Boolean externalReadAccess = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (externalReadAccess){
            absolutePath = PathUtils.getExternalStoragePath();
        }else{
            absolutePath = getCacheDir().getAbsolutePath();
        }
        // Example: a root of /storage/emulated/0 gives
        // /storage/emulated/0/iCleanPowerVersion/help/.
        PATH = absolutePath+ File.separator+"iCleanPowerVersion"+File.separator+"help"+File.separator;
        RecyclerView recyclerView= (RecyclerView) findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Removing any copy left from an earlier visit makes scan extract the asset again.
        delete(new File(PATH));
        try {
            // Exceptions from scan, such as a name getNum cannot parse, are logged, and the list
            // shows whatever mFiles holds.
            scan();
        } catch (Exception e) {
            Log.e(TAG, "initView: "+e.toString());
        }

        // The adapter is set after scan, so the first layout already sees the filled list.
        recyclerView.setAdapter( mAdapter= new SimpleItemAdapter());

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void onDestroy() {
        // Removes the extracted pages when the screen is destroyed; initView extracts them again
        // on the next start.
        delete(new File(PATH));
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_version_content;
    }
}
