/*
 * Protobuf message with two string fields (msgType #2, msgRequest #3), a bytes field (msgData #4)
 * and an int32 (msgResponse #5). The first three are required. Values come from
 * AngmarCommonBuilder through buildPartial or from PARSER, which calls the parsing constructor.
 * Presence is tracked in bitField0_, which drives isInitialized, getSerializedSize and writeTo.
 * The string fields store either a String or a ByteString and cache whichever form was last
 * requested. Field lookup by reflection goes through AngmarCommon's descriptor and accessor table,
 * which AngmarCommonDescriptorAssigner fills.
 */
package com.jalrirex.protollib.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class AngmarCommon$angmar_common extends
    GeneratedMessage implements
    AngmarCommonOrBuilder {
  /**
   * Only unknown fields are taken here; buildPartial copies the field values and presence bits
   * afterwards.
   */
  private AngmarCommon$angmar_common(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Used only for the default instance; its fields are set afterwards by initFields in the static
   * block.
   */
  private AngmarCommon$angmar_common(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
  
  private static final AngmarCommon$angmar_common defaultInstance;
  public static AngmarCommon$angmar_common getDefaultInstance() {
    return defaultInstance;
  }
  
  @Override
  public AngmarCommon$angmar_common getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet
      getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tags until tag 0 (end of input) or until parseUnknownField reports an end-group tag, and
   * sets the presence bit for each known field it reads.
   */
  private AngmarCommon$angmar_common(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    initFields();
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left 3 bits, ORed with the wire type; 18 = 2<<3|2 is
        // field 2, length-delimited.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unrecognised fields are kept so that writeTo emits them again on re-serialization.
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 18: {
            bitField0_ |= 0x00000001;
            msgType_ = input.readBytes();
            break;
          }
          case 26: {
            bitField0_ |= 0x00000002;
            msgRequest_ = input.readBytes();
            break;
          }
          case 34: {
            bitField0_ |= 0x00000004;
            msgData_ = input.readBytes();
            break;
          }
          // 40 = 5<<3|0, so field 5 is read as a varint.
          case 40: {
            bitField0_ |= 0x00000008;
            msgResponse_ = input.readInt32();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly parsed message so that callers such as the builder's mergeFrom can
      // keep what was read.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs in finally so that the unknown fields are frozen even when parsing fails.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return AngmarCommon.descriptor;
  }
  @Override
  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return AngmarCommon.fieldAccessorTable
        .ensureFieldAccessorsInitialized(AngmarCommon$angmar_common.class, AngmarCommonBuilder.class);
  }
  
  /**
   * Every parseFrom and parseDelimitedFrom overload below delegates to this parser.
   */
  public static Parser<AngmarCommon$angmar_common> PARSER =
      new AbstractParser<AngmarCommon$angmar_common>() {
    public AngmarCommon$angmar_common parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new AngmarCommon$angmar_common(input, extensionRegistry);
    }
  };
  @Override
  public Parser<AngmarCommon$angmar_common> getParserForType() {
    return PARSER;
  }
  
  /**
   * Bit 0x1 marks msgType, 0x2 msgRequest, 0x4 msgData and 0x8 msgResponse; the has methods test
   * these bits, not whether a value differs from its default.
   */
  int bitField0_;
  public static final int MSG_TYPE_FIELD_NUMBER = 2;
  /**
   * A parsed value starts as a ByteString; a builder-set value starts as a String.
   */
  Object msgType_;
  
  public boolean hasMsgType() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  
  /**
   * Decodes the bytes as UTF-8, but caches the String only when the bytes are valid UTF-8, so
   * invalid input is decoded again on each call and the original bytes are kept.
   */
  public String getMsgType() {
    Object ref = msgType_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        msgType_ = s;
      }
      return s;
    }
  }
  
  /**
   * The reverse direction: a String is encoded once and the ByteString replaces it for later size
   * and write calls.
   */
  public ByteString
      getMsgTypeBytes() {
    Object ref = msgType_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      msgType_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  
  public static final int MSG_REQUEST_FIELD_NUMBER = 3;
  Object msgRequest_;
  
  public boolean hasMsgRequest() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  
  /**
   * Same lazy decoding and caching as getMsgType, applied to field 3.
   */
  public String getMsgRequest() {
    Object ref = msgRequest_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        msgRequest_ = s;
      }
      return s;
    }
  }
  
  /**
   * Same encode-and-cache behaviour as getMsgTypeBytes.
   */
  public ByteString
      getMsgRequestBytes() {
    Object ref = msgRequest_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      msgRequest_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  
  public static final int MSG_DATA_FIELD_NUMBER = 4;
  ByteString msgData_;
  
  public boolean hasMsgData() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  
  public ByteString getMsgData() {
    return msgData_;
  }
  
  public static final int MSG_RESPONSE_FIELD_NUMBER = 5;
  int msgResponse_;
  
  public boolean hasMsgResponse() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  
  public int getMsgResponse() {
    return msgResponse_;
  }
  
  /**
   * Values returned when a field is absent: empty strings, empty bytes and 0.
   */
  private void initFields() {
    msgType_ = "";
    msgRequest_ = "";
    msgData_ = ByteString.EMPTY;
    msgResponse_ = 0;
  }
  /**
   * -1 means not yet checked, 0 means missing required fields, 1 means complete.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // For example, a message with only msgType and msgData set stops at the msgRequest check, so
    // the builder's build throws; msgResponse is never checked.
    if (!hasMsgType()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasMsgRequest()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasMsgData()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fills the memoized size before any field is written.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeBytes(2, getMsgTypeBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeBytes(3, getMsgRequestBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeBytes(4, msgData_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeInt32(5, msgResponse_);
    }
    // Unknown fields go after the known fields.
    getUnknownFields().writeTo(output);
  }
  
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each present string field costs a tag, a length prefix and its bytes; for example, msgType
    // "abc" adds 1 + 1 + 3 = 5 bytes.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeBytesSize(2, getMsgTypeBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeBytesSize(3, getMsgRequestBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeBytesSize(4, msgData_);
    }
    // Encoded as a varint, so a negative msgResponse takes 10 bytes.
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeInt32Size(5, msgResponse_);
    }
    // The total is memoized, so later calls skip the whole computation.
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  @java.lang.Override
  protected Object writeReplace()
      throws java.io.ObjectStreamException {
    return super.writeReplace();
  }
  
  public static AngmarCommon$angmar_common parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static AngmarCommon$angmar_common parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static AngmarCommon$angmar_common parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static AngmarCommon$angmar_common parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static AngmarCommon$angmar_common parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static AngmarCommon$angmar_common parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, which allows several messages to be read one after another
   * from a single stream.
   */
  public static AngmarCommon$angmar_common parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static AngmarCommon$angmar_common parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static AngmarCommon$angmar_common parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static AngmarCommon$angmar_common parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  
  public static AngmarCommonBuilder newBuilder() { return AngmarCommonBuilder.create(); }
  @Override
  public AngmarCommonBuilder newBuilderForType() { return newBuilder(); }
  /**
   * Copies only the fields set in the prototype into a new builder.
   */
  public static AngmarCommonBuilder newBuilder(AngmarCommon$angmar_common prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public AngmarCommonBuilder toBuilder() { return newBuilder(this); }

  protected AngmarCommonBuilder newBuilderForParent(
      GeneratedMessage.BuilderParent parent) {
    AngmarCommonBuilder builder = new AngmarCommonBuilder(parent);
    return builder;
  }

  @Override
  protected Message.Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    return newBuilderForParent(parent);
  }

  static {
    // The default instance is built without a builder and then given default values; mergeFrom
    // treats it as empty by identity.
    defaultInstance = new AngmarCommon$angmar_common(true);
    defaultInstance.initFields();
  }

  /**
   * Mutable builder holding the same four fields and presence bits as the message until
   * buildPartial copies them out.
   */
  public static final class AngmarCommonBuilder extends
      GeneratedMessage.Builder<AngmarCommonBuilder> {
    private int bitField0_;
    private Object msgType_ = "";
    private Object msgRequest_ = "";
    private ByteString msgData_ = ByteString.EMPTY;
    private int msgResponse_;

    private AngmarCommonBuilder() {}
    AngmarCommonBuilder(GeneratedMessage.BuilderParent parent) { super(parent); }
    static AngmarCommonBuilder create() { return new AngmarCommonBuilder(); }

    @Override
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return getDefaultInstance().internalGetFieldAccessorTable();
    }
    @Override
    public AngmarCommonBuilder clone() { return create().mergeFrom(buildPartial()); }
    @Override
    public AngmarCommon$angmar_common getDefaultInstanceForType() { return getDefaultInstance(); }
    @Override
    public AngmarCommon$angmar_common build() {
      // Throws when required fields are missing; buildPartial performs no such check.
      AngmarCommon$angmar_common result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }
    @Override
    public AngmarCommon$angmar_common buildPartial() {
      // The result takes the current references and presence bits, so later setter calls on this
      // builder replace its own fields without changing the built message.
      AngmarCommon$angmar_common result = new AngmarCommon$angmar_common(this);
      result.msgType_ = msgType_;
      result.msgRequest_ = msgRequest_;
      result.msgData_ = msgData_;
      result.msgResponse_ = msgResponse_;
      result.bitField0_ = bitField0_;
      onBuilt();
      return result;
    }
    @Override
    public AngmarCommonBuilder mergeFrom(Message other) {
      if (other instanceof AngmarCommon$angmar_common) {
        return mergeFrom((AngmarCommon$angmar_common) other);
      }
      super.mergeFrom(other);
      return this;
    }
    public AngmarCommonBuilder mergeFrom(AngmarCommon$angmar_common other) {
      // Merging the shared default instance changes nothing, so this returns early.
      if (other == getDefaultInstance()) return this;
      // Only fields set in the other message overwrite this builder; unset ones leave existing
      // values, and unknown fields are combined.
      if (other.hasMsgType()) {
        bitField0_ |= 0x00000001;
        msgType_ = other.msgType_;
      }
      if (other.hasMsgRequest()) {
        bitField0_ |= 0x00000002;
        msgRequest_ = other.msgRequest_;
      }
      if (other.hasMsgData()) {
        setMsgData(other.getMsgData());
      }
      if (other.hasMsgResponse()) {
        setMsgResponse(other.getMsgResponse());
      }
      mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }
    @Override
    public final boolean isInitialized() {
      // 0x7 covers the msgType, msgRequest and msgData bits; msgResponse (0x8) is optional.
      return (bitField0_ & 0x00000007) == 0x00000007;
    }
    @Override
    public AngmarCommonBuilder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      AngmarCommon$angmar_common parsedMessage = null;
      try {
        // On failure the partial message is merged in finally before the exception is rethrown, so
        // the fields read so far stay in the builder.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (AngmarCommon$angmar_common) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Setting a field always sets its presence bit, so even an empty string is written out and
     * counts as present for required checks.
     */
    public AngmarCommonBuilder setMsgType(String value) {
      bitField0_ |= 0x00000001;
      msgType_ = value;
      onChanged();
      return this;
    }
    public AngmarCommonBuilder setMsgRequest(String value) {
      bitField0_ |= 0x00000002;
      msgRequest_ = value;
      onChanged();
      return this;
    }
    public AngmarCommonBuilder setMsgData(ByteString value) {
      bitField0_ |= 0x00000004;
      msgData_ = value;
      onChanged();
      return this;
    }
    public AngmarCommonBuilder setMsgResponse(int value) {
      bitField0_ |= 0x00000008;
      msgResponse_ = value;
      onChanged();
      return this;
    }
  }
}
