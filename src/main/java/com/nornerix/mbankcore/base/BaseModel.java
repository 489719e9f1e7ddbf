package com.nornerix.mbankcore.base;

/**
 * Marks the classes that fetch a screen's data from the server, the database or SMS.
 */
public interface BaseModel {
}
