/*
 * Holds one immutable error log record and converts it to and from the protobuf wire format. The
 * record has seven fields: six text fields and an int userId. The private stream constructor
 * parses input, sets a presence bit per field in bitField0_, and keeps tags it does not match as
 * unknown fields. isInitialized requires all seven bits. writeTo and getSerializedSize emit only
 * fields whose bit is set, and getSerializedSize memoizes its total, as isInitialized does its
 * answer.
 */
package com.jalrirex.proto.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ca;
import com.google.protobuf.cq;
import com.google.protobuf.cw;
import com.google.protobuf.cy;
import com.google.protobuf.dd;
import com.google.protobuf.ej;
import com.google.protobuf.fg;
import com.google.protobuf.fi;
import com.google.protobuf.h;
import com.google.protobuf.l;

import java.io.IOException;
import java.io.InputStream;

public final class MobileAnalysis$error_log extends GeneratedMessage
  implements MobileAnalysis$error_logOrBuilder
{
  private static final long serialVersionUID = 0L;
  /**
   * Unmatched tags from parsing; they are written after the known fields.
   */
  private final fg unknownFields;
  /**
   * -1 means not yet checked; after the first check, 0 means a field is missing and 1 means all
   * fields are present.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 until the first getSerializedSize call, then the cached total.
   */
  private int memoizedSerializedSize = -1;
  /**
   * Bits 0x1 through 0x40 mark fields 1 through 7. For example, errmsg (field 5) plus datetime
   * (field 7) gives 0x10 | 0x40 = 0x50.
   */
  int bitField0_;
  /**
   * Text fields hold a String or an h, swapped by their getters as they convert.
   */
  Object appkey_;
  Object uuid_;
  Object sessionid_;
  Object ctx_;
  Object errmsg_;
  int userId_;
  Object datetime_;
  
  /**
   * Only the unknown fields come from the builder here; the values and bits stay at Java defaults
   * unless assigned afterwards.
   */
  private MobileAnalysis$error_log(cw<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  
  /**
   * Used for the default instance, whose fields the static block fills later.
   */
  private MobileAnalysis$error_log(boolean noInit)
  {
    this.unknownFields = fg.b();
  }
  
  public static final int APPKEY_FIELD_NUMBER = 1;
  
  public boolean hasAppkey()
  {
    return (this.bitField0_ & 0x1) == 1;
  }
  
  /**
   * A stored String is returned directly. An h is decoded with e() and stored back as a String
   * only when bs.f() is true.
   */
  public String getAppkey()
  {
    Object ref = this.appkey_;
    if ((ref instanceof String))
    {
      return (String)ref;
    }
    h bs = (h)ref;
    String s = bs.e();
    if (bs.f()) {
      this.appkey_ = s;
    }
    return s;
  }
  
  /**
   * Replaces a stored String with the h from h.a, so serialization converts each field at most
   * once.
   */
  public h getAppkeyBytes()
  {
    Object ref = this.appkey_;
    if ((ref instanceof String))
    {
      h b = h.a((String)ref);
      this.appkey_ = b;
      return b;
    }
    return (h)ref;
  }
  
  public static final int UUID_FIELD_NUMBER = 2;
  
  public boolean hasUuid()
  {
    // Bit 0x2, field 2.
    return (this.bitField0_ & 0x2) == 2;
  }
  
  public String getUuid()
  {
    Object ref = this.uuid_;
    if ((ref instanceof String))
    {
      return (String)ref;
    }
    h bs = (h)ref;
    String s = bs.e();
    if (bs.f()) {
      this.uuid_ = s;
    }
    return s;
  }
  
  public h getUuidBytes()
  {
    Object ref = this.uuid_;
    if ((ref instanceof String))
    {
      h b = h.a((String)ref);
      this.uuid_ = b;
      return b;
    }
    return (h)ref;
  }
  
  public static final int SESSIONID_FIELD_NUMBER = 3;
  
  public boolean hasSessionid()
  {
    // Bit 0x4, field 3.
    return (this.bitField0_ & 0x4) == 4;
  }
  
  public String getSessionid()
  {
    Object ref = this.sessionid_;
    if ((ref instanceof String))
    {
      return (String)ref;
    }
    h bs = (h)ref;
    String s = bs.e();
    if (bs.f()) {
      this.sessionid_ = s;
    }
    return s;
  }
  
  public h getSessionidBytes()
  {
    Object ref = this.sessionid_;
    if ((ref instanceof String))
    {
      h b = h.a((String)ref);
      this.sessionid_ = b;
      return b;
    }
    return (h)ref;
  }
  
  public static final int CTX_FIELD_NUMBER = 4;
  
  public boolean hasCtx()
  {
    // Bit 0x8, field 4.
    return (this.bitField0_ & 0x8) == 8;
  }
  
  public String getCtx()
  {
    Object ref = this.ctx_;
    if ((ref instanceof String))
    {
      return (String)ref;
    }
    h bs = (h)ref;
    String s = bs.e();
    if (bs.f()) {
      this.ctx_ = s;
    }
    return s;
  }
  
  public h getCtxBytes()
  {
    Object ref = this.ctx_;
    if ((ref instanceof String))
    {
      h b = h.a((String)ref);
      this.ctx_ = b;
      return b;
    }
    return (h)ref;
  }
  
  public static final int ERRMSG_FIELD_NUMBER = 5;
  
  public boolean hasErrmsg()
  {
    // Bit 0x10 (16), field 5.
    return (this.bitField0_ & 0x10) == 16;
  }
  
  public String getErrmsg()
  {
    Object ref = this.errmsg_;
    if ((ref instanceof String))
    {
      return (String)ref;
    }
    h bs = (h)ref;
    String s = bs.e();
    if (bs.f()) {
      this.errmsg_ = s;
    }
    return s;
  }
  
  public h getErrmsgBytes()
  {
    Object ref = this.errmsg_;
    if ((ref instanceof String))
    {
      h b = h.a((String)ref);
      this.errmsg_ = b;
      return b;
    }
    return (h)ref;
  }
  
  public static final int USER_ID_FIELD_NUMBER = 6;
  
  public boolean hasUserId()
  {
    // Bit 0x20 (32), field 6.
    return (this.bitField0_ & 0x20) == 32;
  }
  
  public int getUserId()
  {
    // Holds 0 until field 6 is read, so hasUserId separates an absent id from a sent 0.
    return this.userId_;
  }
  
  public static final int DATETIME_FIELD_NUMBER = 7;
  
  public boolean hasDatetime()
  {
    // Bit 0x40 (64), field 7, the last field.
    return (this.bitField0_ & 0x40) == 64;
  }
  
  public String getDatetime()
  {
    Object ref = this.datetime_;
    if ((ref instanceof String))
    {
      return (String)ref;
    }
    h bs = (h)ref;
    String s = bs.e();
    if (bs.f()) {
      this.datetime_ = s;
    }
    return s;
  }
  
  public h getDatetimeBytes()
  {
    Object ref = this.datetime_;
    if ((ref instanceof String))
    {
      h b = h.a((String)ref);
      this.datetime_ = b;
      return b;
    }
    return (h)ref;
  }
  
  /**
   * Sets the defaults that the parser starts from and that the default instance ends up with;
   * bitField0_ is left unchanged.
   */
  private void initFields()
  {
    this.appkey_ = "";
    this.uuid_ = "";
    this.sessionid_ = "";
    this.ctx_ = "";
    this.errmsg_ = "";
    this.userId_ = 0;
    this.datetime_ = "";
  }
  
  /**
   * Reads tags until tag 0 or a false parseUnknownField. Each known tag sets its bit and
   * overwrites the value, so the last copy of a repeated field wins.
   */
  private MobileAnalysis$error_log(l input, cq extensionRegistry)
    throws InvalidProtocolBufferException
  {
    initFields();
    fi unknownFields$Builder = fg.a();
    try
    {
      boolean done = false;
      while (!done)
      {
        // Each tag is (field number << 3) | wire type.
        int tag = input.a();
        // For example, userId is 48 = 6 << 3 | 0 and datetime is 58 = 7 << 3 | 2.
        switch (tag)
        {
        case 0: 
          done = true;
          break;
        case 10: 
          this.bitField0_ |= 0x1;
          this.appkey_ = input.l();
          break;
        case 18: 
          this.bitField0_ |= 0x2;
          this.uuid_ = input.l();
          break;
        case 26: 
          this.bitField0_ |= 0x4;
          this.sessionid_ = input.l();
          break;
        case 34: 
          this.bitField0_ |= 0x8;
          this.ctx_ = input.l();
          break;
        case 42: 
          this.bitField0_ |= 0x10;
          this.errmsg_ = input.l();
          break;
        case 48: 
          this.bitField0_ |= 0x20;
          this.userId_ = input.g();
          break;
        case 58: 
          this.bitField0_ |= 0x40;
          this.datetime_ = input.l();
          break;
        // Unmatched tags go to parseUnknownField; a false result stops the loop.
        default: 
          if (!parseUnknownField(input, unknownFields$Builder, extensionRegistry, tag)) {
            done = true;
          }
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException e)
    {
      // Attaches the partly read message to the exception.
      throw e.setUnfinishedMessage(this);
    }
    catch (IOException e)
    {
      // Other I/O errors are rewrapped with their message text and the partial message attached.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      // Runs on every exit, so the final unknownFields is always assigned, even for a failed
      // parse.
      this.unknownFields = unknownFields$Builder.a();
      makeExtensionsImmutable();
    }
  }
  
  public static final ca getDescriptor()
  {
    // Index 2 of the message list read by MobileAnalysis's assigner.
    return MobileAnalysis.internal_static_mobile_analysis_error_log_descriptor;
  }
  
  protected dd internalGetFieldAccessorTable()
  {
    return MobileAnalysis.internal_static_mobile_analysis_error_log_fieldAccessorTable.a(MobileAnalysis$error_log.class, MobileAnalysis$error_log$Builder.class);
  }
  
  /**
   * The one parser behind every static parse method; the field is public and not final.
   */
  public static ej<MobileAnalysis$error_log> PARSER = new MobileAnalysis$error_log$1();
  
  public ej<MobileAnalysis$error_log> getParserForType()
  {
    return PARSER;
  }
  
  /**
   * All seven bits are required. The first missing bit stores 0, and later calls reuse the stored
   * answer.
   */
  public final boolean isInitialized()
  {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    if (!hasAppkey())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasUuid())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasSessionid())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasCtx())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasErrmsg())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasUserId())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasDatetime())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  /**
   * Caches the size first, then writes present fields in ascending field order followed by the
   * unknown fields.
   */
  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      output.a(1, getAppkeyBytes());
    }
    if ((this.bitField0_ & 0x2) == 2) {
      output.a(2, getUuidBytes());
    }
    if ((this.bitField0_ & 0x4) == 4) {
      output.a(3, getSessionidBytes());
    }
    if ((this.bitField0_ & 0x8) == 8) {
      output.a(4, getCtxBytes());
    }
    if ((this.bitField0_ & 0x10) == 16) {
      output.a(5, getErrmsgBytes());
    }
    if ((this.bitField0_ & 0x20) == 32) {
      // userId goes to output as an int; the text fields go through their h getters.
      output.a(6, this.userId_);
    }
    if ((this.bitField0_ & 0x40) == 64) {
      output.a(7, getDatetimeBytes());
    }
    getUnknownFields().writeTo(output);
  }
  
  /**
   * Totals the CodedOutputStream value for each present field plus the unknown fields, and caches
   * the sum.
   */
  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      size += CodedOutputStream.c(1, getAppkeyBytes());
    }
    if ((this.bitField0_ & 0x2) == 2) {
      size += CodedOutputStream.c(2, getUuidBytes());
    }
    if ((this.bitField0_ & 0x4) == 4) {
      size += CodedOutputStream.c(3, getSessionidBytes());
    }
    if ((this.bitField0_ & 0x8) == 8) {
      size += CodedOutputStream.c(4, getCtxBytes());
    }
    if ((this.bitField0_ & 0x10) == 16) {
      size += CodedOutputStream.c(5, getErrmsgBytes());
    }
    if ((this.bitField0_ & 0x20) == 32) {
      size += CodedOutputStream.e(6, this.userId_);
    }
    if ((this.bitField0_ & 0x40) == 64) {
      size += CodedOutputStream.c(7, getDatetimeBytes());
    }
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }
  
  /**
   * Java serialization is handed to GeneratedMessage.
   */
  protected Object writeReplace()
  {
    return super.writeReplace();
  }
  
  /**
   * All presence bits are 0 here; its defaults are set by the static block at the end.
   */
  private static final MobileAnalysis$error_log defaultInstance = new MobileAnalysis$error_log(true);
  
  public MobileAnalysis$error_log getDefaultInstanceForType()
  {
    return defaultInstance;
  }
  
  public static MobileAnalysis$error_log getDefaultInstance()
  {
    return defaultInstance;
  }
  
  public final fg getUnknownFields()
  {
    return this.unknownFields;
  }
  
  /**
   * Each overload forwards to PARSER; the Delimited forms expect a length prefix.
   */
  public static MobileAnalysis$error_log parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(input);
  }
  
  public static MobileAnalysis$error_log parseDelimitedFrom(InputStream input, cq extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  
  public static MobileAnalysis$error_log parseFrom(h data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }
  
  public static MobileAnalysis$error_log parseFrom(h data, cq extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  
  public static MobileAnalysis$error_log parseFrom(l input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }
  
  public static MobileAnalysis$error_log parseFrom(l input, cq extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  
  public static MobileAnalysis$error_log parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }
  
  public static MobileAnalysis$error_log parseFrom(InputStream input, cq extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  
  public static MobileAnalysis$error_log parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }
  
  public static MobileAnalysis$error_log parseFrom(byte[] data, cq extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  
  public static MobileAnalysis$error_log$Builder newBuilder()
  {
    return MobileAnalysis$error_log$Builder.create();
  }
  
  public MobileAnalysis$error_log$Builder newBuilderForType()
  {
    return newBuilder();
  }
  
  /**
   * Merges the prototype into a fresh builder; toBuilder calls this with the current message.
   */
  public static MobileAnalysis$error_log$Builder newBuilder(MobileAnalysis$error_log prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }
  
  public MobileAnalysis$error_log$Builder toBuilder()
  {
    return newBuilder(this);
  }
  
  /**
   * Uses the given parent directly rather than going through create().
   */
  protected MobileAnalysis$error_log$Builder newBuilderForType(cy parent)
  {
    MobileAnalysis$error_log$Builder builder = new MobileAnalysis$error_log$Builder(parent);
    return builder;
  }
  
  /**
   * Runs after defaultInstance exists, since static initializers run in textual order.
   */
  static
  {
    defaultInstance.initFields();
  }
}
