/*
 * A bean for inverter, meter and use power readings plus a reflux state. parseJson maps the JSON
 * into a new PreventData through Gson and keeps it in preventData, leaving this instance's own
 * fields unchanged.
 */
package com.huawei.solarsafe.bean.device;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

public class PreventData
  extends BaseEntity
{
  private String inverterPower;
  private String meterPower;
  private PreventData preventData;
  private String usePower;
  /**
   * Stays -1 on this instance, because parseJson writes only preventData and the class has no
   * setter for it.
   */
  private int preventRefluxState = -1;
  
  public String getInverterPower()
  {
    return this.inverterPower;
  }
  
  public String getMeterPower()
  {
    return this.meterPower;
  }
  
  public PreventData getPreventData()
  {
    return this.preventData;
  }
  
  public int getPreventRefluxState()
  {
    return this.preventRefluxState;
  }
  
  public String getUsePower()
  {
    return this.usePower;
  }
  
  public boolean parseJson(JSONObject jsonObject)
    throws Exception
  {
    // A null object returns false and leaves preventData as it was.
    if (jsonObject == null) {
      return false;
    }
    Gson gson = new Gson();
    this.preventData = gson.fromJson(jsonObject.toString(), PreventData.class);
    
    return true;
  }
  
  public void setServerRet(ServerRet serverRet) {}
}
