/*
 * Annotation type holding eight integer constants valued one through eight.
 */
package com.zj.zjsdkplug.internal.y1;

public @interface AdTypeFlags {

	int TYPE_1 = 1;

	int TYPE_2 = 2;

	int TYPE_3 = 3;

	int TYPE_4 = 4;

	int TYPE_5 = 5;

	int TYPE_6 = 6;

	int TYPE_7 = 7;

	int TYPE_8 = 8;
}
