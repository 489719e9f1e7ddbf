package com.nornerix.mbankcore.notification;

public class NotificationResponse {
}
