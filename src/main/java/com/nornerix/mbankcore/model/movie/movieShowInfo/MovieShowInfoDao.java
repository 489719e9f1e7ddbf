/*
 * Declares no members, so anything parsed into it is dropped.
 */
package com.nornerix.mbankcore.model.movie.movieShowInfo;

public class MovieShowInfoDao {
}
