/*
 * Manages a list of category names kept only in memory, starting from four fixed names. The
 * RecyclerView adapter reads typeList directly, so every change to the list is followed by
 * notifyDataSetChanged. The add row appends a numbered placeholder, each row's delete icon removes
 * its own entry, and the edit icon makes that row's text field editable.
 */
package com.galtevel.newPart.energySchool;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.NxBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class TypeActivity extends NxBaseActivity implements View.OnClickListener {
    private RecyclerView recyclerView;
    private LinearLayout addNewLayout;
    /**
     * Shared between the activity and TypeAdapter2; getItemCount and onBindViewHolder both read it
     * by position.
     */
    private List<String> typeList = new ArrayList<>();
    private TypeAdapter2 adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_type;
    }

    @Override
    protected void initView() {
      tv_right.setText("确定");
      tv_title.setText("管理分类");
      tv_right.setOnClickListener(this);
      typeList.add("电力运维");
      typeList.add("光伏发电");
      typeList.add("电力知识");
      typeList.add("安全视频");
      recyclerView = (RecyclerView)findViewById(R.id.recyclerView);
      addNewLayout = (LinearLayout)findViewById(R.id.ll_add_new);
      addNewLayout.setOnClickListener(this);
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TypeActivity.this);
      linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
      recyclerView.setLayoutManager(linearLayoutManager);
      adapter = new TypeAdapter2();
      recyclerView.setAdapter(adapter);

    }

    @Override
    public void onClick(View v) {
       switch (v.getId()){
           case R.id.ll_add_new:
               // The suffix is the current size, so it can repeat. With the four starting names a
               // tap adds 新增：4, making five; deleting one row and tapping again adds 新增：4 a second
               // time.
               typeList.add("新增：" + typeList.size());
               adapter.notifyDataSetChanged();
               break;
       }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    private class TypeAdapter2 extends RecyclerView.Adapter<TypeViewHolder> {

        @Override
        public void onBindViewHolder( final TypeViewHolder holder, final int position) {
            holder.nameEdit.setText(typeList.get(position));
            holder.nameEdit.setTag(position);
            // Disabled on every bind because rows are recycled: a view whose field was enabled
            // through the edit icon would otherwise stay editable when shown for another entry.
            holder.nameEdit.setEnabled(false);

            holder.deleteImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured when the row is bound. The full notifyDataSetChanged
                    // rebinds the rows, so the remaining listeners get their new positions before
                    // the next tap.
                    typeList.remove(position);
                    adapter.notifyDataSetChanged();

                }
            });
            holder.editImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.nameEdit.setEnabled(true);
                    holder.nameEdit.setFocusable(true);

                }
            });

        }

        @Override
        public TypeViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
            View view = View.inflate(TypeActivity.this, R.layout.layout_manager, null);
            return new TypeViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return typeList.size();
        }

    }
    class TypeViewHolder extends RecyclerView.ViewHolder{
        private EditText nameEdit;
        private ImageView deleteImage;
        private ImageView editImage;
        TypeViewHolder(View itemView){
            super(itemView);
            this.nameEdit = (EditText)itemView.findViewById(R.id.tv_name);
            this.deleteImage = (ImageView) itemView.findViewById(R.id.img_delete);
            this.editImage = (ImageView)itemView.findViewById(R.id.img_edit);
            nameEdit.setEnabled(false);//设置EditText不可编辑
        }

    }

}
