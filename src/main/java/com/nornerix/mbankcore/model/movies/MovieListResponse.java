/*
 * Empty class, so a reply read into it keeps no data.
 */
package com.nornerix.mbankcore.model.movies;

public class MovieListResponse {
}
