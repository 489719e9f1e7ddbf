package com.nornerix.mbankcore.profile.model;

/**
 * Answer to a profile image upload; NetworkService has no upload endpoint, so nothing fills it.
 */
public class ProfileImageUploadResponse {
}
