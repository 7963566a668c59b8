/*
 * Assigns fixed integer identifiers 0 to 9 to named fields, with _all taking 0 and the other names
 * numbered alphabetically from 1.
 */
package com.ixlatix.storagesmartentry;

public class BR {
  public static final int _all = 0;

  public static final int activityLog = 1;

  public static final int device = 2;

  public static final int model = 3;

  public static final int onAddClicked = 4;

  public static final int showAddButton = 5;

  public static final int showSearchButton = 6;

  public static final int title = 7;

  public static final int unit = 8;

  public static final int viewModel = 9;
}
