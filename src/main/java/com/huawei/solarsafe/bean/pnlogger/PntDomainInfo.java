/*
 * Parses a JSON "data" array of domains with Gson, then links the non-station domains into a tree
 * by level, with the first entry of the lowest sorted level as root. parseJson stores the flat
 * list and calls handleDomain, which groups entries by level string, sorts the levels, and sets
 * each domain's children from the next level. dimainInfo flattens the same non-station entries
 * into an id and name string, and getStartDomain and getSize expose the tree root and the level
 * count.
 */
package com.huawei.solarsafe.bean.pnlogger;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public class PntDomainInfo extends BaseEntity implements Serializable{
    private static final long serialVersionUID = 9142357772962889375L;

    private List<DomainInfo> domainInfos;
    private DomainInfo startDomain; //最大的域
    private int size;//域的层级数

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        Gson gson = new Gson();
        // getJSONArray throws if "data" is missing or is not an array, so parseJson then fails
        // with an exception instead of returning false.
        String jsonStr = jsonObject.getJSONArray("data").toString();
        Type listType = new TypeToken<List<DomainInfo>>(){}.getType();
        List<DomainInfo> domainlist = gson.fromJson(jsonStr, listType);
        this.domainInfos = domainlist;
        handleDomain(domainlist);
        return true;
    }

    /**
     * Builds the tree in place on the DomainInfo objects of the list; a null or empty list leaves
     * startDomain null and size 0.
     */
    private void handleDomain(List<DomainInfo> list ){
        if(list != null && list.size() > 0) {
            HashMap<String,ArrayList<DomainInfo>> map = new HashMap<>();
            for(DomainInfo info: list){
                // Each entry needs a non-null model, since equals is called on it; entries whose
                // model is "STATION" never enter the tree.
                if (info.getModel().equals("STATION")){//剔除电站
                    continue;
                }
                // Entries that share the same level string end up in one bucket, in their original
                // list order.
                String  key = info.getLevel();
                if (map.get(key)!=null){
                    ArrayList<DomainInfo>listE = map.get(key);
                    listE.add(info);
                }else {
                    ArrayList<DomainInfo> itemE = new ArrayList<>();
                    itemE.add(info);
                    map.put(key,itemE);
                }
            }
            Set<String> keys = map.keySet();
            // size counts distinct levels, so domains at levels "1", "2" and "2" give size 2.
            size = keys.size();
            String mapKey ;
            ArrayList<String> kestList = new ArrayList<>(keys.size());
            for (Iterator<String> it = keys.iterator();it.hasNext();){
                mapKey =it.next();
                kestList.add(mapKey);
            }
            // Levels sort as text, not numbers, so "1","2","3" order as expected, and the first
            // key after sorting becomes the root level.
            Collections.sort(kestList);
            int count = kestList.size();
            // Stops before the last level, whose domains get no children assigned; with a single
            // level the loop does not run and startDomain stays null.
            for (int i = 0 ;i<count-1;i++){//倒数第二个
                if (i == 0){
                    // The root is the first domain of the first level, and it takes the whole next
                    // level as children without any pid check.
                    startDomain = map.get(kestList.get(i)).get(0);
                    startDomain.setChildDomains(map.get(kestList.get(i+1)));
                }else {
                    ArrayList<DomainInfo> itemE = map.get(kestList.get(i));//父级域合集
                    for (DomainInfo info:itemE){
                        ArrayList<DomainInfo> listE = map.get(kestList.get(i+1));
                        ArrayList<DomainInfo>  listF = new ArrayList<>();
                        for (DomainInfo tempInfo:listE){
                            // From the second level on, a child is linked only when its pid equals
                            // the parent's id, e.g. parent id "7" collects the next-level entries
                            // whose pid is "7".
                            if (info.getId().equals(tempInfo.getPid())){
                                listF.add(tempInfo);
                            }
                        }
                        info.setChildDomains(listF);
                    }
                }
            }
            // Only the grouping map is cleared; the linked DomainInfo objects stay reachable
            // through startDomain.
            map.clear();
        }
    }

    /**
     * 返回非电站域的 "id,name," 拼接串
     * @return
     */
    public String dimainInfo(){
        // Output ends with a trailing comma, e.g. ids "a1","b2" with names "Root","Sub" give
        // "a1,Root,b2,Sub,", and it is empty when there are no domains.
        StringBuffer stringBuffer = new StringBuffer();
        if (domainInfos != null && domainInfos.size() > 0){
            for(DomainInfo info :domainInfos){
                if (info.getModel().equals("STATION")){//剔除电站
                    continue;
                }
                stringBuffer.append(info.getId()+",");
                stringBuffer.append(info.getName()+",");
            }
        }
        return stringBuffer.toString();
    }

    public int getSize() {
        return size;
    }

    public DomainInfo getStartDomain() {
        return startDomain;
    }

    @Override
    public String toString() {
        return "PntDomainInfo{" +
                "domainInfos=" + domainInfos +
                ", startDomain=" + startDomain +
                ", size=" + size +
                '}';
    }
}
