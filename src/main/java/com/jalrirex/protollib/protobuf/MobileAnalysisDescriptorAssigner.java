/*
 * Protobuf descriptor callback that stores the built file descriptor in MobileAnalysis and wires
 * three message types by position: index 0 is the client session, 1 the action log and 2 the error
 * log, each with its own field accessor table.
 */
package com.jalrirex.protollib.protobuf;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

 final class MobileAnalysisDescriptorAssigner implements
      Descriptors.FileDescriptor.InternalDescriptorAssigner {
    public ExtensionRegistry assignDescriptors(
        Descriptors.FileDescriptor root) {
      MobileAnalysis.descriptor = root;
      // Message types are taken by their index in the file descriptor, so the order of the message
      // types in the file must match these indices.
      MobileAnalysis.clientSessionDescriptor =
        MobileAnalysis.getDescriptor().getMessageTypes().get(0);
      MobileAnalysis.clientSessionFieldAccessorTable = new
        GeneratedMessage.FieldAccessorTable(
          MobileAnalysis.clientSessionDescriptor,
          new java.lang.String[] { "Appkey", "Uuid", "Sessionid", "Channel", "AppVersion", "DeviceInfo", "UserId", "Datetime", });
      MobileAnalysis.actionLogDescriptor =
        MobileAnalysis.getDescriptor().getMessageTypes().get(1);
      MobileAnalysis.actionLogFieldAccessorTable = new
        GeneratedMessage.FieldAccessorTable(
          MobileAnalysis.actionLogDescriptor,
          new java.lang.String[] { "Appkey", "Uuid", "Sessionid", "Ctx", "Pagename", "Action", "Extendinfo", "UserId", "Datetime", "EndDatetime", });
      MobileAnalysis.errorLogDescriptor =
        MobileAnalysis.getDescriptor().getMessageTypes().get(2);
      MobileAnalysis.errorLogFieldAccessorTable = new
        GeneratedMessage.FieldAccessorTable(
          MobileAnalysis.errorLogDescriptor,
          new java.lang.String[] { "Appkey", "Uuid", "Sessionid", "Ctx", "Errmsg", "UserId", "Datetime", });
      // Null means there are no extensions to register.
      return null;
    }
  }
