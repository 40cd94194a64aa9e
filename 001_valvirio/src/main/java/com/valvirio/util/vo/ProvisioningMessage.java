/*
 * Carries a user id, a service, a service order number and a filtered copy of the map given to the
 * constructor. The constructor fills a fresh HashMap, so later changes to the caller's map don't
 * reach it. setChangedValues, by contrast, stores whatever map it receives without copying it.
 */
package com.valvirio.util.vo;

import com.valvirio.customercare.vo.ServiceValue;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

public class ProvisioningMessage implements Serializable {
   protected Integer userId;

   protected Map<Object,Object> changedValues;

   protected ServiceValue service;

   protected BigInteger serviceOrderNumber;

   public ProvisioningMessage(Integer userId, Map<Object,Object> oldValues, ServiceValue service,
         BigInteger serviceOrderNumber) {
      this.userId = userId;
      changedValues = new HashMap<>();
      // A null map throws NullPointerException here. A null key is kept, because only String keys
      // can match the prefix test.
      for (Object key : oldValues.keySet()) {
         // keys with the "sprint-cca-" prefix are not carried over
         if ((key != null) && (key instanceof String)
               && ((String) key).startsWith("sprint-cca-")) {
         } else {
            changedValues.put(key, oldValues.get(key));
         }
      }
      this.service = service;
      this.serviceOrderNumber = serviceOrderNumber;
   }

   public Integer getUserId() {
      return userId;
   }

   public void setUserId(Integer userId) {
      this.userId = userId;
   }

   public Map<Object, Object> getChangedValues() {
      return changedValues;
   }

   public void setChangedValues(Map<Object, Object> changedValues) {
      this.changedValues = changedValues;
   }

   public ServiceValue getService() {
      return this.service;
   }

   public void setService(ServiceValue service) {
      this.service = service;
   }

   public BigInteger getServiceOrderNumber() {
      return this.serviceOrderNumber;
   }

   public void setServiceOrderNumber(BigInteger serviceOrderNumber) {
      this.serviceOrderNumber = serviceOrderNumber;
   }
}
