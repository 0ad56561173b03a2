/*
 * Backs a list of people in which each row shows the person's name, a line with their monthly
 * sign-in count, and an avatar image. A row also shows a letter header when it is the first row of
 * its section. The section of a row is the character code of the first character of its sort
 * letter. getView asks getSectionForPosition for the row's section, then asks
 * getPositionForSection where that section begins, and shows the header only when the two match.
 * Tapping a row reports its name and id to the listener, if one is set.
 */
package com.galtevel.energy.view.home.signIn;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;

import java.util.List;

/**
 * The section lookups assume the list is already grouped by sort letter, and that every item has a
 * non-empty sort letter.
 */
public class SignInPersonAdapter extends BaseAdapter implements SectionIndexer {

    private List<SignInPersonItem> persons = null;
    private Context context;
    /**
     * May be null, in which case row taps do nothing.
     */
    private OnPersonClickListener itemClickListener;

    public interface OnPersonClickListener {
        void onItemClick(String userName, String id);
    }

    public void setItemClickListener(OnPersonClickListener listener) {
        this.itemClickListener = listener;
    }

    public SignInPersonAdapter(Context context, List<SignInPersonItem> persons) {
        this.context = context;
        this.persons = persons;
    }

    public int getCount() {
        return this.persons.size();
    }

    public Object getItem(int position) {
        return persons.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 viewHolder = null;
        // Final so that the click listener created below reports this row's person, not the person
        // of a recycled row.
        final SignInPersonItem mContent = persons.get(position);
        if (convertView == null) {
            viewHolder = new ViewHolder2();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_sign_in_person_item, null);
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.descText = (TextView) convertView.findViewById(R.id.tv_desc);
            viewHolder.catalog = (EditText) convertView.findViewById(R.id.catalog);
            viewHolder.container = (LinearLayout) convertView.findViewById(R.id.ll_container);
            viewHolder.avatarImage = (SimpleDraweeView) convertView.findViewById(R.id.iv_small_img);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder2) convertView.getTag();
        }
        // show the letter header only on the first item of each section
        int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            viewHolder.catalog.setVisibility(View.VISIBLE);
            viewHolder.catalog.setText(TextUtils.isEmpty(mContent.getSortLetters()) ? "" : mContent.getSortLetters());
        } else {
            viewHolder.catalog.setVisibility(View.GONE);
        }
        viewHolder.nameText.setText(TextUtils.isEmpty(mContent.getName()) ? "" : mContent.getName());
        // A new listener is set on every bind, so a recycled view always reports the person it
        // currently shows.
        viewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(mContent.getName(), mContent.getId());
                }
            }
        });
        viewHolder.descText.setText(String.format(context.getString(R.string.nx_shortcut_monthHasSignInTimes), mContent.getSignInCount()));
        viewHolder.avatarImage.setImageURI(Utils.getImageUri(mContent.getUserAvatar(), 2));
        return convertView;

    }

    final static class ViewHolder2 {
        TextView nameText;
        TextView descText;
        EditText catalog;
        LinearLayout container;
        SimpleDraweeView avatarImage;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * Scans rows in order and returns the first one whose upper-cased first sort character equals
     * the section code, or -1 if no row has it. The cost grows with the list length on every call.
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = persons.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the raw first character as an int, not upper-cased, so it matches
        // getPositionForSection only for sort letters that are already upper case or non-letters
        // such as "#".
        return persons.get(position).getSortLetters().charAt(0);
    }

}
