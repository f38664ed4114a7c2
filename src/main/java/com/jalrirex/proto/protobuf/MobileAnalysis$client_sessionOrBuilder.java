/*
 * Declares the read side of a client session: a has method and a getter for each of the eight
 * fields, plus an h getter for each text field. MobileAnalysis$client_session implements it.
 */
package com.jalrirex.proto.protobuf;

import com.google.protobuf.ei;
import com.google.protobuf.h;

public abstract interface MobileAnalysis$client_sessionOrBuilder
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
  
  /**
   * channel and userId are ints, so they have no h getter.
   */
  public abstract boolean hasChannel();
  
  public abstract int getChannel();
  
  public abstract boolean hasAppVersion();
  
  public abstract String getAppVersion();
  
  public abstract h getAppVersionBytes();
  
  public abstract boolean hasDeviceInfo();
  
  public abstract String getDeviceInfo();
  
  public abstract h getDeviceInfoBytes();
  
  public abstract boolean hasUserId();
  
  public abstract int getUserId();
  
  /**
   * A has method returning false still leaves the getter returning a default.
   */
  public abstract boolean hasDatetime();
  
  public abstract String getDatetime();
  
  public abstract h getDatetimeBytes();
}
