/*
 * Displays contacts in a RecyclerView in the order it is given. Each row shows a letter header
 * when it is the first of its group, the name's pinyin initials and the name, plus a delete button
 * for users with the management right. The activity fills it either by copying a full sorted list
 * or by adopting a filtered one, and uses getPositionForLetter for side-bar jumps. Row taps and
 * delete taps go to the registered listener as the bound position or the contact's id.
 */
package com.galtevel.newPart.contact;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.customviews.SwipeMenuLayout;
import com.galtevel.newPart.bean.ContactBean;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.baselibrary.utils.PinyinHelper;

import java.util.ArrayList;
import java.util.List;

public class SortAdapter extends RecyclerView.Adapter<SortAdapter.ViewHolder> {
    /**
     * updateFilteredContacts can replace this list with the caller's own list object.
     */
    private List<ContactBean.ListBean> contacts = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    private OnItemActionListener itemActionListener;


    public SortAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public ContactBean.ListBean getContact(int position) {
        return contacts.get(position);
    }

    /**
     * 获取首字母对应的position
     *
     * @param sortLetter 首字母
     *
     * @return 首字母第一次出现的位置，没有则返回-1
     */
    public int getPositionForLetter(int sortLetter) {
        // Scans from the top and returns the first match; with contacts sorted by letter, that is
        // the start of the group. onBindViewHolder calls this once per bound row, so each bind
        // scans the list.
        for (int i = 0; i < getItemCount(); i++) {
            int sortLetters = contacts.get(i).getSortLetters().toUpperCase().charAt(0);
            if (sortLetters == sortLetter) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 获取联系人首字母
     */
    public int getSortLetterAt(int position) {
        return contacts.get(position).getSortLetters().charAt(0);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A row shows the header only when it is the first contact with its letter. For example,
        // with letters A, A, B, only rows 0 and 2 show headers.
        if (position == getPositionForLetter(getSortLetterAt(position))) {// 当前位置
            holder.tagView.setVisibility(View.VISIBLE);
            holder.tagView.setText(contacts.get(position).getSortLetters());//首字母展示
        } else {
            holder.tagView.setVisibility(View.GONE);
        }

        // Click and delete handlers are attached only after a listener has been set.
        if (null != itemActionListener) {
            holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is captured at bind time and refers to the row as it was bound.
                    itemActionListener.onItemClick(holder.itemView, position);
                }
            });
            // Without the management right the delete button is hidden; the right is checked again
            // on click before any delete.
            if (!PermissionChecker.getInstance().hasAuth("app_contactList_manage")) {
                holder.deleteButton.setVisibility(View.GONE);
            } else {
                holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (PermissionChecker.getInstance().hasAuth("app_contactList_manage")) {
                            // The id is passed as text, and the activity ignores an empty id.
                            itemActionListener.onDeleteClick("" + contacts.get(position).getId());
                        } else {
                            AppToast.showResToast(R.string.nx_shortcut_noRight);
                        }
                    }
                });
            }
        }

        holder.initialView.setText(PinyinHelper.getPinyinInitials(contacts.get(position).getCustomerName()));
        holder.nameView.setText(this.contacts.get(position).getCustomerName());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    public void setItemActionListener(OnItemActionListener itemActionListener) {
        this.itemActionListener = itemActionListener;
    }

    /**
     * Copies the given list, so later changes to the caller's list do not reach the adapter.
     */
    public void setContacts(List<ContactBean.ListBean> contactList) {
        contacts.clear();
        contacts.addAll(contactList);
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list object instead of copying it, so a later setContacts clears and
     * refills that same object.
     */
    public void updateFilteredContacts(List<ContactBean.ListBean> filteredContacts) {
        this.contacts = filteredContacts;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tagView, nameView, initialView;
        SwipeMenuLayout menuLayout;
        Button deleteButton;
        LinearLayout contentLayout;

        public ViewHolder(View view) {
            super(view);
            this.tagView = (TextView) view.findViewById(R.id.tag);
            this.nameView = (TextView) view.findViewById(R.id.contact_tv);
            this.initialView = (TextView) view.findViewById(R.id.contact_img_tv);
            this.menuLayout = (SwipeMenuLayout) view.findViewById(R.id.contact_menu);
            this.deleteButton = (Button) view.findViewById(R.id.delete_btn);
            this.contentLayout = (LinearLayout) view.findViewById(R.id.content_view_ll);
        }
    }

    /**
     * Callbacks for row taps and delete taps; onDeleteClick receives the contact id as text.
     */
    public interface OnItemActionListener {
        void onDeleteClick(String id);

        void onItemClick(View view, int position);
    }
}
