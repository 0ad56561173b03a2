/*
 * A response envelope: a success flag, failCode, message and params around a DataBean that carries
 * one module's ratings and metadata. Nothing in the class parses input. Values arrive only through
 * the setters, and fields that are never set keep Java defaults.
 */
package com.huawei.solarsafe.bean.device;

public class PvData
{
  /**
   * getData returns null until setData is called, so callers reading DataBean fields must check
   * for it.
   */
  private DataBean data;
  /**
   * Defaults to 0 when never set, so 0 alone does not show that a code was supplied.
   */
  private int failCode;
  /**
   * message and params are typed Object, so they hold any value without conversion, and callers
   * must cast or inspect them.
   */
  private Object message;
  private Object params;
  /**
   * Stays false until setSuccess(true) is called, so a fresh envelope reads as unsuccessful.
   */
  private boolean success;
  
  public DataBean getData()
  {
    return this.data;
  }
  
  public int getFailCode()
  {
    return this.failCode;
  }
  
  public Object getMessage()
  {
    return this.message;
  }
  
  public Object getParams()
  {
    return this.params;
  }
  
  public boolean isSuccess()
  {
    return this.success;
  }
  
  public void setData(DataBean data)
  {
    this.data = data;
  }
  
  public void setFailCode(int failCode)
  {
    this.failCode = failCode;
  }
  
  public void setMessage(Object message)
  {
    this.message = message;
  }
  
  public void setParams(Object params)
  {
    this.params = params;
  }
  
  public void setSuccess(boolean success)
  {
    this.success = success;
  }
  
  /**
   * A static nested class, so it can be created without an enclosing PvData and attached later
   * through setData.
   */
  public static class DataBean
  {
    /**
     * An int count, so unlike the double ratings it cannot hold fractions. It is 0 when unset.
     */
    private int cellsNumPerModule;
    private double componentsNominalVoltage;
    /**
     * createTime and updateTime are longs that read 0 when never set, and no conversion is applied
     * here.
     */
    private long createTime;
    /**
     * The temperature coefficients for current, maximum power and voltage are plain doubles stored
     * as given, with no units or scaling applied in this class.
     */
    private double currentTempCoef;
    private double fillFactor;
    private double firstDegradationDrate;
    /**
     * An int id that is 0 until setId is called, which a caller cannot tell apart from a real id
     * of 0.
     */
    private int id;
    /**
     * The string fields manufacturer, moduleType, moduleVersion and standardPower read null until
     * set.
     */
    private String manufacturer;
    private double maxPowerPointCurrent;
    private double maxPowerPointVoltage;
    private double maxPowerTempCoef;
    private double moduleRatio;
    private String moduleType;
    private String moduleVersion;
    private double nominalCurrentComponent;
    /**
     * The first and second degradation rates are stored independently, and no ordering or relation
     * between them is checked.
     */
    private double secondDegradationDrate;
    /**
     * Kept as a String while the other electrical ratings are doubles, so callers must parse it
     * before any arithmetic.
     */
    private String standardPower;
    private long updateTime;
    private double voltageTempCoef;
    
    public int getCellsNumPerModule()
    {
      return this.cellsNumPerModule;
    }
    
    public double getComponentsNominalVoltage()
    {
      return this.componentsNominalVoltage;
    }
    
    public long getCreateTime()
    {
      return this.createTime;
    }
    
    public double getCurrentTempCoef()
    {
      return this.currentTempCoef;
    }
    
    public double getFillFactor()
    {
      return this.fillFactor;
    }
    
    public double getFirstDegradationDrate()
    {
      return this.firstDegradationDrate;
    }
    
    public int getId()
    {
      return this.id;
    }
    
    public String getManufacturer()
    {
      return this.manufacturer;
    }
    
    public double getMaxPowerPointCurrent()
    {
      return this.maxPowerPointCurrent;
    }
    
    public double getMaxPowerPointVoltage()
    {
      return this.maxPowerPointVoltage;
    }
    
    public double getMaxPowerTempCoef()
    {
      return this.maxPowerTempCoef;
    }
    
    public double getModuleRatio()
    {
      return this.moduleRatio;
    }
    
    public String getModuleType()
    {
      return this.moduleType;
    }
    
    public String getModuleVersion()
    {
      return this.moduleVersion;
    }
    
    public double getNominalCurrentComponent()
    {
      return this.nominalCurrentComponent;
    }
    
    public double getSecondDegradationDrate()
    {
      return this.secondDegradationDrate;
    }
    
    public String getStandardPower()
    {
      return this.standardPower;
    }
    
    public long getUpdateTime()
    {
      return this.updateTime;
    }
    
    public double getVoltageTempCoef()
    {
      return this.voltageTempCoef;
    }
    
    public void setCellsNumPerModule(int cellsNumPerModule)
    {
      this.cellsNumPerModule = cellsNumPerModule;
    }
    
    public void setComponentsNominalVoltage(double componentsNominalVoltage)
    {
      this.componentsNominalVoltage = componentsNominalVoltage;
    }
    
    public void setCreateTime(long createTime)
    {
      this.createTime = createTime;
    }
    
    public void setCurrentTempCoef(double currentTempCoef)
    {
      this.currentTempCoef = currentTempCoef;
    }
    
    public void setFillFactor(double fillFactor)
    {
      this.fillFactor = fillFactor;
    }
    
    public void setFirstDegradationDrate(double firstDegradationDrate)
    {
      this.firstDegradationDrate = firstDegradationDrate;
    }
    
    public void setId(int id)
    {
      this.id = id;
    }
    
    public void setManufacturer(String manufacturer)
    {
      this.manufacturer = manufacturer;
    }
    
    public void setMaxPowerPointCurrent(double maxPowerPointCurrent)
    {
      this.maxPowerPointCurrent = maxPowerPointCurrent;
    }
    
    public void setMaxPowerPointVoltage(double maxPowerPointVoltage)
    {
      this.maxPowerPointVoltage = maxPowerPointVoltage;
    }
    
    public void setMaxPowerTempCoef(double maxPowerTempCoef)
    {
      this.maxPowerTempCoef = maxPowerTempCoef;
    }
    
    public void setModuleRatio(double moduleRatio)
    {
      this.moduleRatio = moduleRatio;
    }
    
    public void setModuleType(String moduleType)
    {
      this.moduleType = moduleType;
    }
    
    public void setModuleVersion(String moduleVersion)
    {
      this.moduleVersion = moduleVersion;
    }
    
    public void setNominalCurrentComponent(double nominalCurrentComponent)
    {
      this.nominalCurrentComponent = nominalCurrentComponent;
    }
    
    public void setSecondDegradationDrate(double secondDegradationDrate)
    {
      this.secondDegradationDrate = secondDegradationDrate;
    }
    
    public void setStandardPower(String standardPower)
    {
      this.standardPower = standardPower;
    }
    
    public void setUpdateTime(long updateTime)
    {
      this.updateTime = updateTime;
    }
    
    public void setVoltageTempCoef(double voltageTempCoef)
    {
      this.voltageTempCoef = voltageTempCoef;
    }
  }
}
