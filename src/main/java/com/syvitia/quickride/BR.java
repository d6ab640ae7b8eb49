/*
 * Assigns fixed int ids from 0 to 12 to names such as adapter, model and viewModel. Names that
 * differ only in case, such as viewHolder and viewholder, get separate ids.
 */
package com.syvitia.quickride;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int callBackListener = 2;

  public static final int dialogue = 3;

  public static final int fragment = 4;

  public static final int model = 5;

  public static final int position = 6;

  public static final int rentalPackageViewHolder = 7;

  public static final int view = 8;

  public static final int viewHolder = 9;

  public static final int viewModel = 10;

  public static final int viewholder = 11;

  public static final int viewmodel = 12;
}
