/*
 * Holds fixed error code and message pairs for a null context or app id.
 */
package com.zj.zjsdkplug.internal.y;

import android.util.Pair;

public interface ErrorCodes {

	Pair<Integer, String> CONTEXT_NULL = new Pair<>(
			90001, "context is null"
	);

	Pair<Integer, String> APP_ID_NULL = new Pair<>(
			90002, "appId is null"
	);


}
