/*
 * Holds one communication-point record. Its name field carries a JSON object string whose keys
 * give the name in several languages. getCommunPointNameForLanguage parses that string into a map
 * once and keeps it. On each call it then picks the entry that matches the device language
 * captured when the object was built. toString returns that localized name, so printing the bean
 * also triggers the parse.
 */
package com.huawei.solarsafe.bean.user.login;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Locale;

public class GamePointBean {
    private boolean isForbidden;
    private String communPointName;
    private String communPointNameForLanguage;
    private int serviceId;
    private String domainName;
    private String description;


    private HashMap<String, String> communPointNameMap;
    /**
     * Read once per instance from the default locale, so a later locale change is not seen by
     * objects that already exist.
     */
    private String language = Locale.getDefault().getLanguage();


    public String getCommunPointName() {
        return communPointName;
    }


    public String getCommunPointNameForLanguage() {
        // Parsing happens only while the map is null, so a map supplied through
        // setCommunPointNameMap is used as given and communPointName is not read.
        if (communPointNameMap == null) {
            Gson gson = new Gson();
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            // Every backslash is removed before parsing, so an escaped string such as
            // {\"ENCommunicatPointName\":\"Gate 1\"} becomes valid JSON with one key.
            communPointNameMap = gson.fromJson(communPointName.replace("\\",""), type);
        }
        // The first matching branch wins and the test uses contains, not equals. For example "en"
        // selects ENCommunicatPointName, while "de" falls through to an empty string. A language
        // whose key is absent from the map yields null.
        if (language.contains("zh")) {
            communPointNameForLanguage = communPointNameMap.get("CNCommunicatPointName");
        } else if (language.contains("ja")) {
            communPointNameForLanguage = communPointNameMap.get("JPCommunicatPointName");
        } else if (language.contains("en")) {
            communPointNameForLanguage = communPointNameMap.get("ENCommunicatPointName");
        } else if (language.contains("it")) {
            communPointNameForLanguage = communPointNameMap.get("ITCommunicatPointName");
        } else if (language.contains("nl")) {
            communPointNameForLanguage = communPointNameMap.get("NLCommunicatPointName");
        } else if (language.contains("pt")) {
            communPointNameForLanguage = communPointNameMap.get("PTCommunicatPointName");
        }else{
            communPointNameForLanguage = "";
        }
        return communPointNameForLanguage;
    }


    public HashMap<String, String> getCommunPointNameMap() {
        return communPointNameMap;
    }

    public String getDescription() {
        return description;
    }

    public String getDomainName() {
        return domainName;
    }

    public int getServiceId() {
        return serviceId;
    }

    public boolean isIsForbidden() {
        return isForbidden;
    }


    public void setCommunPointName(String communPointName) {
        this.communPointName = communPointName;
    }


    public void setCommunPointNameMap(HashMap<String, String> communPointNameMap) {
        this.communPointNameMap = communPointNameMap;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public void setIsForbidden(boolean isForbidden) {
        this.isForbidden = isForbidden;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    @Override
    public String toString() {
        // Delegates to the localized getter, so its result follows the same language rules and
        // parsing.
        return getCommunPointNameForLanguage();
    }
}
