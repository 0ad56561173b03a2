/*
 * Declares an empty model that only marks itself as a BaseModel.
 */
package com.huawei.solarsafe.model.groupmanagment;

import com.huawei.solarsafe.model.BaseModel;

public class GroupListModel implements BaseModel {
}
