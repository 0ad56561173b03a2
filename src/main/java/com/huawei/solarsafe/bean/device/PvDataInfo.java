/*
 * Wraps a PvData as a BaseEntity. parseJson returns false without reading its argument, so pvData
 * is set only through setPvData.
 */
package com.huawei.solarsafe.bean.device;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

public class PvDataInfo
  extends BaseEntity
{
  private PvData pvData;
  
  public PvData getPvData()
  {
    return this.pvData;
  }
  
  public void setPvData(PvData pvData)
  {
    this.pvData = pvData;
  }
  
  public boolean parseJson(JSONObject jsonObject)
    throws Exception
  {
    return false;
  }
  
  public void setServerRet(ServerRet serverRet) {}
}
