package com.jalrirex.model;

/**
 * 注册检查结果
 * 
 */
public class RegistrationCheckResult {
}
