/*
 * Holds int constants numbered 0 to 9, with _all as 0 and the other names in alphabetical order.
 */
package com.ixdavo.ihome;

public class BR {
  public static final int _all = 0;
  public static final int dialog = 1;
  public static final int errorMessage = 2;
  public static final int fragment = 3;
  public static final int hasColor = 4;
  public static final int hasLevel = 5;
  public static final int isMainAccount = 6;
  public static final int isWorker = 7;
  public static final int view = 8;
  public static final int viewModel = 9;
}
