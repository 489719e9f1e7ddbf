package com.nornerix.mbankcore.profile.model;

import com.nornerix.mbankcore.model.CustomerDetail2;

/**
 * The customer of api/customerdetails, the same JSON as CustomerResponse's CustomerDetail2: the user
 * details stored as JSON in the preferences are read back as either type.
 */
public class Details extends CustomerDetail2 {
}
