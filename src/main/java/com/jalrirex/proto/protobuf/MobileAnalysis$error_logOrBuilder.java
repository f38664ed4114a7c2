/*
 * Declares the read side of an error log: a has method and a getter for each of the seven fields,
 * plus an h getter for each text field. MobileAnalysis$error_log implements it.
 */
package com.jalrirex.proto.protobuf;

import com.google.protobuf.ei;
import com.google.protobuf.h;

public abstract interface MobileAnalysis$error_logOrBuilder
  extends ei
{
  public abstract boolean hasAppkey();
  
  public abstract String getAppkey();
  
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
  
  public abstract boolean hasErrmsg();
  
  public abstract String getErrmsg();
  
  public abstract h getErrmsgBytes();
  
  /**
   * userId is the only int field, so it has no h getter.
   */
  public abstract boolean hasUserId();
  
  public abstract int getUserId();
  
  public abstract boolean hasDatetime();
  
  public abstract String getDatetime();
  
  public abstract h getDatetimeBytes();
}
