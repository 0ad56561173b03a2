/*
 * A Serializable holder for SIM card, SIM power, total and endian values, all kept as strings.
 */
package com.huawei.solarsafe.bean.device;

import java.io.Serializable;

public class ParamsInfo
  implements Serializable
{
  /**
   * Fixed so that serialized instances stay readable while the fields stay compatible.
   */
  private static final long serialVersionUID = 5785358046019716213L;
  private String simCard;
  private String simPower;
  private String total;
  private String endian;
  
  public String getEndian()
  {
    return this.endian;
  }
  
  public String getSimCard()
  {
    return this.simCard;
  }
  
  public String getSimPower()
  {
    return this.simPower;
  }
  
  public String getTotal()
  {
    return this.total;
  }
  
  public void setEndian(String endian)
  {
    this.endian = endian;
  }
  
  public void setSimPower(String simPower)
  {
    this.simPower = simPower;
  }
  
  public void setTotal(String total)
  {
    this.total = total;
  }
  
  public String toString()
  {
    // Prints only simCard and endian; simPower and total are left out.
    return "ParamsInfo{simCard='" + this.simCard + '\'' + ", endian='" + this.endian + '\'' + '}';
  }
}
