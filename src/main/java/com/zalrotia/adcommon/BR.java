/*
 * Integer ids for data-binding variables; setVariable in ActivityBaseBinding accepts only 1, which
 * is baseViewModel.
 */
package com.zalrotia.adcommon;

public class BR {
  public static final int _all = 0;

  public static final int baseViewModel = 1;

  public static final int content = 2;

  public static final int hsaChose = 3;

  public static final int isAd = 4;
}
