/*
 * Holds one immutable client session record and converts it to and from the protobuf wire format.
 * The record has eight fields: six text fields plus the ints channel and userId. The private
 * stream constructor fills the fields and sets one presence bit each in bitField0_, and it keeps
 * tags it does not match in unknownFields. isInitialized requires all eight bits. writeTo and
 * getSerializedSize emit only fields whose bit is set, and the size and initialization results are
 * memoized on first use.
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

public final class MobileAnalysis$client_session extends GeneratedMessage
  implements MobileAnalysis$client_sessionOrBuilder
{
  private static final long serialVersionUID = 0L;
  /**
   * Tags not matched while parsing; they are written after the known fields.
   */
  private final fg unknownFields;
  /**
   * -1 means not checked yet, 0 means a required field is missing, and 1 means all are present;
   * once set, it is not recomputed.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 until getSerializedSize first runs, then the cached byte count.
   */
  private int memoizedSerializedSize = -1;
  /**
   * One bit per field in field-number order, 0x1 for appkey up to 0x80 for datetime. For example,
   * channel (field 4) plus userId (field 7) gives 0x8 | 0x40 = 0x48.
   */
  int bitField0_;
  /**
   * Text fields hold a String or an h; their getters may replace one form with the other.
   */
  Object appkey_;
  Object uuid_;
  Object sessionid_;
  int channel_;
  Object appVersion_;
  Object deviceInfo_;
  int userId_;
  Object datetime_;
  
  /**
   * Copies only the unknown fields from the builder; the values and bits stay at Java defaults
   * unless set afterwards.
   */
  private MobileAnalysis$client_session(cw<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  
  /**
   * For the default instance only; the static block later fills its fields through initFields.
   */
  private MobileAnalysis$client_session(boolean noInit)
  {
    this.unknownFields = fg.b();
  }
  
  public static final int APPKEY_FIELD_NUMBER = 1;
  
  public boolean hasAppkey()
  {
    return (this.bitField0_ & 0x1) == 1;
  }
  
  /**
   * Returns a stored String directly. An h is decoded with e(), and the String is stored back only
   * when bs.f() is true, so otherwise each call decodes again.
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
   * Turns a stored String into an h with h.a and keeps the h, so writeTo and getSerializedSize
   * convert each field at most once.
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
  
  /**
   * Bit 0x2, field 2.
   */
  public boolean hasUuid()
  {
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
  
  /**
   * Bit 0x4, field 3.
   */
  public boolean hasSessionid()
  {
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
  
  public static final int CHANNEL_FIELD_NUMBER = 4;
  
  /**
   * Bit 0x8, field 4.
   */
  public boolean hasChannel()
  {
    return (this.bitField0_ & 0x8) == 8;
  }
  
  /**
   * Holds 0 from initFields until field 4 is read, so hasChannel is needed to tell an absent
   * channel from a sent 0.
   */
  public int getChannel()
  {
    return this.channel_;
  }
  
  public static final int APP_VERSION_FIELD_NUMBER = 5;
  
  /**
   * Bit 0x10 (16), field 5.
   */
  public boolean hasAppVersion()
  {
    return (this.bitField0_ & 0x10) == 16;
  }
  
  public String getAppVersion()
  {
    Object ref = this.appVersion_;
    if ((ref instanceof String))
    {
      return (String)ref;
    }
    h bs = (h)ref;
    String s = bs.e();
    if (bs.f()) {
      this.appVersion_ = s;
    }
    return s;
  }
  
  public h getAppVersionBytes()
  {
    Object ref = this.appVersion_;
    if ((ref instanceof String))
    {
      h b = h.a((String)ref);
      this.appVersion_ = b;
      return b;
    }
    return (h)ref;
  }
  
  public static final int DEVICE_INFO_FIELD_NUMBER = 6;
  
  /**
   * Bit 0x20 (32), field 6.
   */
  public boolean hasDeviceInfo()
  {
    return (this.bitField0_ & 0x20) == 32;
  }
  
  public String getDeviceInfo()
  {
    Object ref = this.deviceInfo_;
    if ((ref instanceof String))
    {
      return (String)ref;
    }
    h bs = (h)ref;
    String s = bs.e();
    if (bs.f()) {
      this.deviceInfo_ = s;
    }
    return s;
  }
  
  public h getDeviceInfoBytes()
  {
    Object ref = this.deviceInfo_;
    if ((ref instanceof String))
    {
      h b = h.a((String)ref);
      this.deviceInfo_ = b;
      return b;
    }
    return (h)ref;
  }
  
  public static final int USER_ID_FIELD_NUMBER = 7;
  
  /**
   * Bit 0x40 (64), field 7.
   */
  public boolean hasUserId()
  {
    return (this.bitField0_ & 0x40) == 64;
  }
  
  public int getUserId()
  {
    return this.userId_;
  }
  
  public static final int DATETIME_FIELD_NUMBER = 8;
  
  /**
   * Bit 0x80 (128), field 8, the highest field number in this message.
   */
  public boolean hasDatetime()
  {
    return (this.bitField0_ & 0x80) == 128;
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
   * Resets every value to its default without touching bitField0_. The parser runs it before
   * reading, and the static block runs it for the default instance.
   */
  private void initFields()
  {
    this.appkey_ = "";
    this.uuid_ = "";
    this.sessionid_ = "";
    this.channel_ = 0;
    this.appVersion_ = "";
    this.deviceInfo_ = "";
    this.userId_ = 0;
    this.datetime_ = "";
  }
  
  /**
   * Loops over tags, setting a field's bit and value for each known tag. A repeated field keeps
   * its last value. Reading stops on tag 0 or when parseUnknownField returns false.
   */
  private MobileAnalysis$client_session(l input, cq extensionRegistry)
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
        // For example, channel is 32 = 4 << 3 | 0, userId is 56 = 7 << 3 | 0 and datetime is 66 =
        // 8 << 3 | 2; a known field number with an unexpected wire type misses these cases.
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
        case 32: 
          this.bitField0_ |= 0x8;
          this.channel_ = input.g();
          break;
        case 42: 
          this.bitField0_ |= 0x10;
          this.appVersion_ = input.l();
          break;
        case 50: 
          this.bitField0_ |= 0x20;
          this.deviceInfo_ = input.l();
          break;
        case 56: 
          this.bitField0_ |= 0x40;
          this.userId_ = input.g();
          break;
        case 66: 
          this.bitField0_ |= 0x80;
          this.datetime_ = input.l();
          break;
        // Anything unmatched is given to parseUnknownField, and a false result ends the loop.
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
      // The exception carries this partial message, with whatever fields were read before the
      // error.
      throw e.setUnfinishedMessage(this);
    }
    catch (IOException e)
    {
      // Other I/O errors are converted to InvalidProtocolBufferException, which keeps the message
      // text and attaches the partial message.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      // Runs on every exit, so the final unknownFields is always assigned, even for the partial
      // message attached to an exception.
      this.unknownFields = unknownFields$Builder.a();
      makeExtensionsImmutable();
    }
  }
  
  public static final ca getDescriptor()
  {
    // This descriptor is index 0 of the list MobileAnalysis's assigner reads.
    return MobileAnalysis.internal_static_mobile_analysis_client_session_descriptor;
  }
  
  protected dd internalGetFieldAccessorTable()
  {
    return MobileAnalysis.internal_static_mobile_analysis_client_session_fieldAccessorTable.a(MobileAnalysis$client_session.class, MobileAnalysis$client_session$Builder.class);
  }
  
  /**
   * Shared by every static parse method and getParserForType; the field is public and not final.
   */
  public static ej<MobileAnalysis$client_session> PARSER = new MobileAnalysis$client_session$1();
  
  public ej<MobileAnalysis$client_session> getParserForType()
  {
    return PARSER;
  }
  
  /**
   * All eight presence bits are required. The first missing one stores 0 and returns false, and
   * any later call returns the stored answer.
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
    if (!hasChannel())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasAppVersion())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasDeviceInfo())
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
   * Caches the size through getSerializedSize, then passes present fields to output in
   * field-number order and ends with the unknown fields.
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
      // The two int fields, channel and userId, go to output as ints; the text fields go through
      // their h getters.
      output.a(4, this.channel_);
    }
    if ((this.bitField0_ & 0x10) == 16) {
      output.a(5, getAppVersionBytes());
    }
    if ((this.bitField0_ & 0x20) == 32) {
      output.a(6, getDeviceInfoBytes());
    }
    if ((this.bitField0_ & 0x40) == 64) {
      output.a(7, this.userId_);
    }
    if ((this.bitField0_ & 0x80) == 128) {
      output.a(8, getDatetimeBytes());
    }
    getUnknownFields().writeTo(output);
  }
  
  /**
   * Adds the CodedOutputStream value for each present field and the unknown fields' size, and
   * caches the total for all later calls.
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
      size += CodedOutputStream.e(4, this.channel_);
    }
    if ((this.bitField0_ & 0x10) == 16) {
      size += CodedOutputStream.c(5, getAppVersionBytes());
    }
    if ((this.bitField0_ & 0x20) == 32) {
      size += CodedOutputStream.c(6, getDeviceInfoBytes());
    }
    if ((this.bitField0_ & 0x40) == 64) {
      size += CodedOutputStream.e(7, this.userId_);
    }
    if ((this.bitField0_ & 0x80) == 128) {
      size += CodedOutputStream.c(8, getDatetimeBytes());
    }
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }
  
  /**
   * Java serialization uses GeneratedMessage's replacement object.
   */
  protected Object writeReplace()
  {
    return super.writeReplace();
  }
  
  /**
   * Every presence bit is 0 on this instance, and its fields get their defaults only when the
   * static block at the end runs.
   */
  private static final MobileAnalysis$client_session defaultInstance = new MobileAnalysis$client_session(true);
  
  public MobileAnalysis$client_session getDefaultInstanceForType()
  {
    return defaultInstance;
  }
  
  public static MobileAnalysis$client_session getDefaultInstance()
  {
    return defaultInstance;
  }
  
  public final fg getUnknownFields()
  {
    return this.unknownFields;
  }
  
  /**
   * Each static parse overload forwards to PARSER; the Delimited forms expect a length prefix.
   */
  public static MobileAnalysis$client_session parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(input);
  }
  
  public static MobileAnalysis$client_session parseDelimitedFrom(InputStream input, cq extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  
  public static MobileAnalysis$client_session parseFrom(h data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }
  
  public static MobileAnalysis$client_session parseFrom(h data, cq extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  
  public static MobileAnalysis$client_session parseFrom(l input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }
  
  public static MobileAnalysis$client_session parseFrom(l input, cq extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  
  public static MobileAnalysis$client_session parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }
  
  public static MobileAnalysis$client_session parseFrom(InputStream input, cq extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  
  public static MobileAnalysis$client_session parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }
  
  public static MobileAnalysis$client_session parseFrom(byte[] data, cq extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  
  public static MobileAnalysis$client_session$Builder newBuilder()
  {
    return MobileAnalysis$client_session$Builder.create();
  }
  
  public MobileAnalysis$client_session$Builder newBuilderForType()
  {
    return newBuilder();
  }
  
  /**
   * Starts a fresh builder and merges the prototype into it; toBuilder uses this with the current
   * message.
   */
  public static MobileAnalysis$client_session$Builder newBuilder(MobileAnalysis$client_session prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }
  
  public MobileAnalysis$client_session$Builder toBuilder()
  {
    return newBuilder(this);
  }
  
  /**
   * Uses the given parent directly instead of going through create().
   */
  protected MobileAnalysis$client_session$Builder newBuilderForType(cy parent)
  {
    MobileAnalysis$client_session$Builder builder = new MobileAnalysis$client_session$Builder(parent);
    return builder;
  }
  
  /**
   * Runs after defaultInstance is built, because static initializers run in textual order.
   */
  static
  {
    defaultInstance.initFields();
  }
}
