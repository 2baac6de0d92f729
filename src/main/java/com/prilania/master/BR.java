/*
 * Assigns each bindable property name a fixed integer id, with _all as zero.
 */
package com.prilania.master;

public class BR {
    public static final int _all = 0;

    public static final int device = 1;

    public static final int fileEntity = 2;

    public static final int isSelected = 3;

    public static final int onClickListener = 4;
}
