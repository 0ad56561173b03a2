/*
 * Holds a node device's settings as strings and fills them from JSON. parseJson uses Gson to map
 * the whole object onto a second NodeDevEntity and scans the keys node1Serial to node80Serial to
 * build NodeItem label/value pairs. Parsed values are read through getNodeDevEntity(), because
 * parseJson leaves this instance's own scalar fields untouched. The item list is shared by both
 * objects.
 */
package com.huawei.solarsafe.bean.device;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NodeDevEntity extends BaseEntity
{
  private String serialNumber;
  private String bandWidth;
  private String pattern;
  private String codingRate;
  private String bandNumber;
  private String expandFactor;
  private String address;
  private String baudRate;
  private String onlineNumber;
  private String state;
  /**
   * Holds the Gson-built copy; it stays null until parseJson gets a non-null object or
   * setNodeDevEntity is called.
   */
  private NodeDevEntity nodeDevEntity = null;
  /**
   * Replaced by a new list on each successful parseJson, so earlier items are dropped rather than
   * merged.
   */
  private List<NodeItem> nodeItems = null;
  
  public boolean parseJson(JSONObject jsonObject)
    throws Exception
  {
    if (jsonObject == null) {
      return false;
    }
    Gson gson = new Gson();
    // A Gson exception propagates out of parseJson, and then nodeItems keeps its earlier value.
    this.nodeDevEntity = gson.fromJson(jsonObject.toString(), NodeDevEntity.class);
    this.nodeItems = new ArrayList();
    // Collect the serial numbers of nodes 1..80 that are present in the JSON
    for (int i = 1; i < 81; i++) {
      // optString gives an empty string for a missing key, so absent nodes are skipped. For
      // example, node3Serial=123 and node7Serial=456 give two items, labelled 3 and 7, in
      // ascending order.
      if (!TextUtils.isEmpty(jsonObject.optString(String.format("node%dSerial", new Object[] { Integer.valueOf(i) })))) {
        NodeItem item = new NodeItem();
        item.setName(String.format("节点序列号 %d", new Object[] { Integer.valueOf(i) }));
        // optLong falls back to 0 when the value cannot be read as a number, so a non-numeric
        // serial still adds an item with value 0.
        item.setValue(jsonObject.optLong(String.format("node%dSerial", new Object[] { Integer.valueOf(i) })));
        this.nodeItems.add(item);
      }
    }
    // Hands the same list object to the copy, so changes made through either getter show in both.
    this.nodeDevEntity.setNodeItems(this.nodeItems);
    
    return true;
  }
  
  public String getAddress()
  {
    return this.address;
  }
  
  public String getBandNumber()
  {
    return this.bandNumber;
  }
  
  public String getBandWidth()
  {
    return this.bandWidth;
  }
  
  public String getBaudRate()
  {
    return this.baudRate;
  }
  
  public String getCodingRate()
  {
    return this.codingRate;
  }
  
  public String getExpandFactor()
  {
    return this.expandFactor;
  }
  
  public NodeDevEntity getNodeDevEntity()
  {
    return this.nodeDevEntity;
  }
  
  public List<NodeItem> getNodeItems()
  {
    return this.nodeItems;
  }
  
  public String getOnlineNumber()
  {
    return this.onlineNumber;
  }
  
  public String getPattern()
  {
    return this.pattern;
  }
  
  public String getSerialNumber()
  {
    return this.serialNumber;
  }
  
  public String getState()
  {
    return this.state;
  }
  
  public void setAddress(String address)
  {
    this.address = address;
  }
  
  public void setBandNumber(String bandNumber)
  {
    this.bandNumber = bandNumber;
  }
  
  public void setBandWidth(String bandWidth)
  {
    this.bandWidth = bandWidth;
  }
  
  public void setBaudRate(String baudRate)
  {
    this.baudRate = baudRate;
  }
  
  public void setCodingRate(String codingRate)
  {
    this.codingRate = codingRate;
  }
  
  public void setExpandFactor(String expandFactor)
  {
    this.expandFactor = expandFactor;
  }
  
  public void setNodeDevEntity(NodeDevEntity nodeDevEntity)
  {
    this.nodeDevEntity = nodeDevEntity;
  }
  
  public void setNodeItems(List<NodeItem> nodeItems)
  {
    this.nodeItems = nodeItems;
  }
  
  public void setOnlineNumber(String onlineNumber)
  {
    this.onlineNumber = onlineNumber;
  }
  
  public void setPattern(String pattern)
  {
    this.pattern = pattern;
  }
  
  public void setSerialNumber(String serialNumber)
  {
    this.serialNumber = serialNumber;
  }
  
  public void setServerRet(ServerRet serverRet) {}
  
  public void setState(String state)
  {
    this.state = state;
  }
  
  /**
   * Non-static inner class, so each item needs an enclosing NodeDevEntity. name is the display
   * label and value is the serial read as a long.
   */
  public class NodeItem
  {
    String name;
    long value;
    
    public NodeItem() {}
    
    public String getName()
    {
      return this.name;
    }
    
    public long getValue()
    {
      return this.value;
    }
    
    public void setName(String name)
    {
      this.name = name;
    }
    
    public void setValue(long value)
    {
      this.value = value;
    }
  }
}
