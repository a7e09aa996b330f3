// Stand-in for com.tencent.stat.MtaSDkException (Tencent MTA analytics, not served by any
// registry): thrown when analytics cannot start.
package com.tencent.stat;

public class MtaSDkException extends Exception {
}
