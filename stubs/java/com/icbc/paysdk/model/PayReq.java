// Stand-in for com.icbc.paysdk.model.PayReq (ICBC payment SDK, not served by any registry): an ICBC order for WeChat / UnionPay payment,
// carrying the signed order the server made.
package com.icbc.paysdk.model;

public class PayReq {
    private String interfaceName, interfaceVersion, tranData, merSignMsg, merCert;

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
