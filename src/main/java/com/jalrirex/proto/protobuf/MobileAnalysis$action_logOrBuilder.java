/*
 * Declares the read side of an action log: for each of the ten fields, a has method, a typed
 * getter, and for text fields an h getter. MobileAnalysis$action_log implements it.
 */
package com.jalrirex.proto.protobuf;

import com.google.protobuf.ei;
import com.google.protobuf.h;

public abstract interface MobileAnalysis$action_logOrBuilder
  extends ei
{
  /**
   * Each has method reports presence; the matching getter still returns a default when it is
   * false.
   */
  public abstract boolean hasAppkey();
  
  public abstract String getAppkey();
  
  /**
   * The h getter and the String getter read the same stored value, and either may convert it.
   */
  public abstract h getAppkeyBytes();
  
  public abstract boolean hasUuid();
  
  public abstract String getUuid();
  
  public abstract h getUuidBytes();
  
  public abstract boolean hasSessionid();
  
  public abstract String getSessionid();
  
  public abstract h getSessionidBytes();
  
  public abstract boolean hasCtx();
  
  public abstract String getCtx();
  
  public abstract h getCtxBytes();
  
  public abstract boolean hasPagename();
  
  public abstract String getPagename();
  
  public abstract h getPagenameBytes();
  
  public abstract boolean hasAction();
  
  public abstract String getAction();
  
  public abstract h getActionBytes();
  
  public abstract boolean hasExtendinfo();
  
  public abstract String getExtendinfo();
  
  public abstract h getExtendinfoBytes();
  
  public abstract boolean hasUserId();
  
  /**
   * userId is the only int field, so it has no h getter.
   */
  public abstract int getUserId();
  
  public abstract boolean hasDatetime();
  
  public abstract String getDatetime();
  
  public abstract h getDatetimeBytes();
  
  /**
   * The one field here that MobileAnalysis$action_log does not require.
   */
  public abstract boolean hasEndDatetime();
  
  public abstract String getEndDatetime();
  
  public abstract h getEndDatetimeBytes();
}
