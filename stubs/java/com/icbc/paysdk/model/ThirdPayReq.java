// Stand-in for com.icbc.paysdk.model.ThirdPayReq (ICBC payment SDK, not served by any registry): an ICBC order for Alipay payment,
// carrying the signed order the server made.
package com.icbc.paysdk.model;

public class ThirdPayReq {
    private String interfaceName, interfaceVersion, tranData, merSignMsg, merCert;

    private String clientType;

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public void setInterfaceVersion(String interfaceVersion) {
        this.interfaceVersion = interfaceVersion;
    }

    public void setTranData(String tranData) {
        this.tranData = tranData;
    }

    public void setMerSignMsg(String merSignMsg) {
        this.merSignMsg = merSignMsg;
    }

    public void setMerCert(String merCert) {
        this.merCert = merCert;
    }
}
