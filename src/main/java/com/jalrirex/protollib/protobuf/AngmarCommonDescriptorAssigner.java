/*
 * Callback the protobuf runtime runs once the file descriptor is built: it stores the root in
 * AngmarCommon, takes the first message type as the message descriptor, and builds the accessor
 * table.
 */
package com.jalrirex.protollib.protobuf;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

final class AngmarCommonDescriptorAssigner implements
      Descriptors.FileDescriptor.InternalDescriptorAssigner {
    public ExtensionRegistry assignDescriptors(
        Descriptors.FileDescriptor root) {
      AngmarCommon.fileDescriptor = root;
      AngmarCommon.descriptor =
        AngmarCommon.getFileDescriptor().getMessageTypes().get(0);
      // Each name resolves to the matching accessor methods, for example "MsgType" to getMsgType
      // and setMsgType.
      AngmarCommon.fieldAccessorTable = new
        GeneratedMessage.FieldAccessorTable(
          AngmarCommon.descriptor,
          new java.lang.String[] { "MsgType", "MsgRequest", "MsgData", "MsgResponse", });
      // Null means there are no extensions to register.
      return null;
    }
  }
