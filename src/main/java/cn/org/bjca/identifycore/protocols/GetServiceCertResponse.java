/*
 * Read-only view of the reply, with no setters. If nothing filled data, getData returns null, so
 * check it before calling getCert.
 */
package cn.org.bjca.identifycore.protocols;

/**
 * 下载服务证书应答：{"status":"200","data":{"cert":"Base64证书"}}
 */
public class GetServiceCertResponse {
    private String status;
    private Data data;

    public String getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String cert;

        public String getCert() {
            return cert;
        }
    }
}
