/*
 * Declares the server endpoint paths for user, role and domain lookups, together with the request
 * methods that the person-management model implements. Map-based methods send key-value
 * parameters. Save and update take a request document the caller has already serialised. Every
 * method reports its outcome through the supplied okhttp Callback, not through a return value.
 */
package com.huawei.solarsafe.model.personmanagement;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public interface IPersonManagementModel extends BaseModel{
    String URL_COUNTUSERBYNAME = "/user/countUsersByName";
    String URL_QUERYROLES = "/role/queryRoles";
    String URL_QUERYUSERROLES = "/role/queryUserRoles ";
    String URL_QUERYUSERS = "/user/queryUsers";
    String URL_NEW_SAVEUSER = "/user/saveUser";

    String URL_USER_UPDATEUSER = "/user/updateUser";

    String URL_DOMAINQUERYBYUSERID = "/domain/queryDomainByUserId";
    String URL_DOMAIN_QUERY_USER_DOMAIN_STARES = "/domain/queryUserDomainStaRes";
    String URL_QUERYUSERDOMAINS = "/domain/queryUserDomains";



    void requestCountUsersByName(Map<String, String> parameters, Callback callback);
    void requestQueryRoles(Map<String, String> parameters, Callback callback);
    void requestQueryUserRoles(Map<String, String> parameters, Callback callback);
    void requestQueryUsersList(Map<String, String> parameters, Callback callback);
    void requestSaveUser(String requestDoc, Callback callback);
    void requestUpdateUser(String requestDoc, Callback callback);
}
