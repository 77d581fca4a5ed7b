/*
 * Callback taking a method name and its parameter string.
 */
package com.fenvabex.libmodumediation;

public interface ModooUnityInterface {
  void modooUnityCallback(String method, String param);
}
