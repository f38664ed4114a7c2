/*
 * Read-access type for AngmarCommon$angmar_common; declares nothing beyond MessageOrBuilder.
 */
package com.jalrirex.protollib.protobuf;

import com.google.protobuf.MessageOrBuilder;

public interface AngmarCommonOrBuilder extends
             MessageOrBuilder {
}
