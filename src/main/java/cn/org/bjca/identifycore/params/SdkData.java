/*
 * Collects identity fields, transId, authMode and photo and anti-attack data as strings. The
 * Context is given once through the constructor and has no getter or setter. transId, photoData
 * and antiAttackData have setters only, so nothing in this class reads them back.
 */
package cn.org.bjca.identifycore.params;

import android.content.Context;

/**
 * 采集完成后的数据包，序列化为JSON后加密成信封
 */
public class SdkData {
    // 不参与序列化
    private transient Context context;
    private String name;
    private String idNumber;
    private String validFrom;
    private String validEnd;
    private String transId;
    private String authMode;
    private String photoData;
    private String antiAttackData;

    /**
     * A Context is required at construction, and no other method replaces it.
     */
    public SdkData(Context context) {
        this.context = context;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public String getValidEnd() {
        return validEnd;
    }

    public void setValidEnd(String validEnd) {
        this.validEnd = validEnd;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getAuthMode() {
        return authMode;
    }

    public void setAuthMode(String authMode) {
        this.authMode = authMode;
    }

    public void setPhotoData(String photoData) {
        this.photoData = photoData;
    }

    public void setAntiAttackData(String antiAttackData) {
        this.antiAttackData = antiAttackData;
    }
}
