/*
 * Declares the read-only accessors shared by the angmar_common message and its builder: a has and
 * get pair for each of the four fields, plus a ByteString view of each of the two string fields.
 */
package com.jalrirex.proto.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public abstract interface AngmarCommon$angmar_commonOrBuilder extends MessageOrBuilder
{
  public abstract boolean hasMsgType();

  public abstract String getMsgType();

  public abstract ByteString getMsgTypeBytes();

  public abstract boolean hasMsgRequest();

  public abstract String getMsgRequest();

  public abstract ByteString getMsgRequestBytes();

  public abstract boolean hasMsgData();

  public abstract ByteString getMsgData();

  public abstract boolean hasMsgResponse();

  public abstract int getMsgResponse();
}
