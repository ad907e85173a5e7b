/*
 * An empty interface: no movie-ad interaction callbacks are declared here.
 */
package com.zj.zjsdk.api.v2.movie;

public interface ZJMovieInteractionListener {
}
