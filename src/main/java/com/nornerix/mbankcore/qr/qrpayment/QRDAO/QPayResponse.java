package com.nornerix.mbankcore.qr.qrpayment.QRDAO;

public class QPayResponse {
}
