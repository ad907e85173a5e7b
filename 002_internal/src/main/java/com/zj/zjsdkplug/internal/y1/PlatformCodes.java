/*
 * Annotation type holding seventeen integer constants valued zero through sixteen, each value
 * matching the number in its name.
 */
package com.zj.zjsdkplug.internal.y1;

public @interface PlatformCodes {

	int CODE_0 = 0;

	int CODE_1 = 1;

	int CODE_2 = 2;

	int CODE_3 = 3;

	int CODE_4 = 4;

	int CODE_5 = 5;

	int CODE_6 = 6;

	int CODE_7 = 7;

	int CODE_8 = 8;

	int CODE_9 = 9;

	int CODE_10 = 10;

	int CODE_11 = 11;

	int CODE_12 = 12;

	int CODE_13 = 13;

	int CODE_14 = 14;

	int CODE_15 = 15;

	int CODE_16 = 16;

}
