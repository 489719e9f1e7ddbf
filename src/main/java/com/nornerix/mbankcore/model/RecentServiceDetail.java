package com.nornerix.mbankcore.model;

/**
 * A recently used service; TopUpActivity only declares a field of this type.
 */
public class RecentServiceDetail {
}
