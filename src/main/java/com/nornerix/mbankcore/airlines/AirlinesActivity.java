package com.nornerix.mbankcore.airlines;

import com.nornerix.mbankcore.base.BaseActivity;

/**
 * Skeleton of the airline results, reservation and ticket screen (J28). TopUpActivity starts it
 * with the Parcels extras "service", "flightRequest" and "flightAvailability".
 */
public class AirlinesActivity extends BaseActivity {
}
