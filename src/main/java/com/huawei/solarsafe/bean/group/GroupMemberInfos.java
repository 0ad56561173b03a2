/*
 * Turns a group-member response into two display lists: masters under one shared header, and
 * members grouped by the first letter of their name. parseJson reads curUserType, decodes each
 * list with Gson, registers every person with YunUserInfoManager under a portrait URI built from
 * HttpClient.apiUrl, then labels, counts and sorts. The others list and the groups count map are
 * fields, so they carry over between calls on the same object. Call parseJson before the getters,
 * which return null until a list has been decoded.
 */
package com.huawei.solarsafe.bean.group;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.utils.YunUserInfoManager;
import com.galtevel.energy.view.login.InstallerRegisterActivity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;
import com.obsatro.netlibrary.net.HttpClient;

import io.rong.imlib.model.UserInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.sourceforge.pinyin4j.PinyinHelper;

import org.json.JSONObject;

/**
 * 获取群成员
 */
public class GroupMemberInfos extends BaseEntity {

    private List<MemberEntity> groupMaster;

    private List<MemberEntity> groupMember;

    private int curUserType;

    /**
     * Holds members whose name gives no letter; they are pulled out of groupMember and appended
     * after sorting so the "#" section comes last.
     */
    private List<MemberEntity> others = new ArrayList<>();

    /**
     * Maps each section label to its member count; filled during the loop and read only after it,
     * when every label is already a key.
     */
    private Map<String,Integer> groups = new HashMap<>();

    private String KEY_MASTER = "GroupMaster";

    private String KEY_MEMBER = "GroupMember";

    private String KEY_USER_TYPE = "curUserType";

    public int getCurUserType() {
        return curUserType;
    }

    public List<MemberEntity> getGroupMaster() {
        return groupMaster;
    }

    public List<MemberEntity> getGroupMember() {
        return groupMember;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if(jsonObject == null){
            return false;
        }
        SafeJson safeJson = new SafeJson(jsonObject);


        //用户类型
        curUserType = safeJson.optInt(KEY_USER_TYPE);

        Gson gson = new Gson();
        Type type = new TypeToken<List<MemberEntity>>() {
        }.getType();

        //群主，管理员
        String groupMasterString = safeJson.optString(KEY_MASTER);
        if(!TextUtils.isEmpty(groupMasterString)){
            groupMaster = gson.fromJson(groupMasterString,type);

            for (MemberEntity memberEntity : groupMaster) {
                // The time query parameter is the current millisecond, so each parse gives a
                // different portrait URI.
                com.huawei.solarsafe.utils.YunUserInfoManager.getInstance().putUserInfo(new UserInfo("" + memberEntity.getUserId(), memberEntity.getUserName(), Uri.parse(HttpClient.apiUrl + "/user/getImage?userId=" + memberEntity.getUserId() + "&time=" + System.currentTimeMillis())));
                // Every master gets the same label, e.g. three masters give "群主、管理员(3人)"; the
                // count is known up front because the whole list is already decoded.
                memberEntity.setGroupName("群主、管理员" + "(" + groupMaster.size() + "人)");
            }
            // Sorts masters by ascending userType; equal types keep their decoded order since
            // Collections.sort is stable.
            Collections.sort(groupMaster, new GroupUserTypeeComparator());
        }

        //成员信息
        String groupMemberString = safeJson.optString(KEY_MEMBER);
        if(!(TextUtils.isEmpty(groupMemberString) || "N/A".equals(groupMemberString))){
            groupMember = gson.fromJson(groupMemberString,type);

            Iterator<MemberEntity> memberIterator = groupMember.iterator();
            while (memberIterator.hasNext()) {
                MemberEntity memberEntity = memberIterator.next();

                YunUserInfoManager.getInstance().putUserInfo(new UserInfo("" + memberEntity.getUserId(), memberEntity.getUserName(), Uri.parse(HttpClient.apiUrl + "/user/getImage?userId=" + memberEntity.getUserId() + "&time=" + System.currentTimeMillis())));
                String userName = memberEntity.getUserName();
                // An empty or missing userName goes under "#".
                boolean hasName = !TextUtils.isEmpty(userName);
                char[] nameChar = hasName ? userName.toCharArray() : null;
                // pinyin4j returns null for a character with no Hanyu reading, which sends such
                // names to the later checks; for a character with several readings only the first
                // is used.
                String[] nameArray = hasName ? PinyinHelper.toHanyuPinyinStringArray(nameChar[0]) : null;
                if(nameArray != null){
                    char[] nameChars = nameArray[0].toCharArray();
                    // Example: "张三" gives a first reading starting "zhang", so the label is "Z".
                    String firstNameStr = String.valueOf(nameChars[0]).toUpperCase();
                    memberEntity.setGroupName(firstNameStr);
                    if(groups.get(firstNameStr) == null){
                        groups.put(firstNameStr,1);
                    }else{
                        groups.put(firstNameStr,groups.get(firstNameStr) + 1);
                    }
                    continue;
                }
                //判断是否是字母
                if(hasName && InstallerRegisterActivity.isLettersOnly(String.valueOf(nameChar[0]))){
                    String firstNameStr = String.valueOf(nameChar[0]).toUpperCase();
                    memberEntity.setGroupName(firstNameStr);
                    if(groups.get(firstNameStr) == null){
                        groups.put(firstNameStr,1);
                    }else{
                        groups.put(firstNameStr,groups.get(firstNameStr) + 1);
                    }
                    continue;
                }

                memberEntity.setGroupName("#");
                others.add(memberEntity);
                // Removing through the iterator avoids the ConcurrentModificationException that
                // removing from the list inside the loop would cause.
                memberIterator.remove();
                //统计人数
                if(groups.get("#") == null){
                    groups.put("#",1);
                }else{
                    groups.put("#",groups.get("#") + 1);
                }
            }

            //排序
            Collections.sort(groupMember, new GroupNameComparator());
            // '#' sorts before letters in String order, so adding these members only after the
            // sort keeps them at the end.
            groupMember.addAll(others);
            for (MemberEntity memberEntity : groupMember) {
                // Counts are appended only now because a section's total is known after the full
                // pass, e.g. two "A" names both become "A(2人)"; labels were compared before this
                // suffix was added.
                memberEntity.setGroupName(memberEntity.getGroupName() + "(" + groups.get(memberEntity.getGroupName()) + "人)");
            }
        }


        return true;
    }

    public void setCurUserType(int curUserType) {
        this.curUserType = curUserType;
    }

    public void setGroupMaster(List<MemberEntity> groupMaster) {
        this.groupMaster = groupMaster;
    }

    public void setGroupMember(List<MemberEntity> groupMember) {
        this.groupMember = groupMember;
    }
}
