package com.misarix.gs.pojo.responsebody;

/**
 * 积分兑换记录. No screen reads its members yet, so only the type exists.
 */
public class ExchangeRecordResponse {
}
