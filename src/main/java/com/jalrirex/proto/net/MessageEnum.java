/*
 * Enum with no constants; AppSocket's explicit import of protollib's MessageEnum takes precedence
 * over it.
 */
package com.jalrirex.proto.net;

public enum MessageEnum {
}
