package com.nornerix.mbankcore.topup.wlink;

public class WLinkPayResponse {
}
