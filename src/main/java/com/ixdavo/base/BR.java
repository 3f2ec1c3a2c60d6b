/*
 * Integer ids for data binding variables, one per name, running from 0 for _all to 9 for
 * viewModel, with no id shared.
 */
package com.ixdavo.base;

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
