/*
 * Holds a single string constant naming a permission within the app's package.
 */
package com.edu.milar.UlyssesAnnotated;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.edu.milar.UlyssesAnnotated.permission.C2D_MESSAGE";
  }
}
