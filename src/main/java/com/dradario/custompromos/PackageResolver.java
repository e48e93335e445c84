/*
 * Abstracts a check for a package by name and a version-code lookup.
 */
package com.dradario.custompromos;

public interface PackageResolver {

  class NameNotFoundException extends Exception {
  }

  boolean hasPackage(String packageName);

  int getVersionCode();

}
