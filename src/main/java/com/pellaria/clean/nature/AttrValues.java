/*
 * Five public int constants whose values 0 through 4 match the digit in each name.
 */
package com.pellaria.clean.nature;

public class AttrValues {

    public static final int value_4 = 4;

    public static final int value_2 = 2;

    public static final int value_3 = 3;

    public static final int value_0 = 0;

    public static final int value_1 = 1;
}
