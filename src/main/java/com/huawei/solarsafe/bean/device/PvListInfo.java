/*
 * A Serializable holder for a PvBean2 array that copies the array on both set and get.
 */
package com.huawei.solarsafe.bean.device;

import java.io.Serializable;

public class PvListInfo implements Serializable {
   private static final long serialVersionUID = -2450593085039254530L;

   private PvBean2[] pvList;

   // Returns a defensive copy
   public PvBean2[] getPvList() {
      return this.pvList == null ? null : this.pvList.clone();
   }

   public void setPvList(PvBean2[] pvList) {
      // clone is shallow: the array is new, but the PvBean2 elements are shared with the caller.
      this.pvList = pvList == null ? null : pvList.clone();
   }

}
